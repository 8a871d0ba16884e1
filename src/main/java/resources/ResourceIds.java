/*
 * Holds fixed resource data as static members of one final class with no methods and no instance
 * state: int constants whose values run from 0 to 0x42 (66), and int arrays of larger numbers.
 * Callers read the fields directly by name. The int constants are compile-time constants that
 * javac copies into each caller, while each array is one object built when the class initializes
 * and shared by every reader. Many int constants share a value, and many arrays share entries, so
 * a value or an entry does not point back to a single field.
 */
package resources;

/** Helper class that captures the styleables defined in the app package and its dependencies. */
public final class ResourceIds {
  /**
   * Because this is a compile-time constant, javac copies the value into every class that reads
   * it. Changing 0x0000005 here therefore reaches a caller only after that caller is recompiled.
   * The seven-digit hex form does not change the number: 0x0000005 is simply 5.
   */
  public static final int ID_A0 = 0x0000005;

  /**
   * Many constants equal 0x0000000 (0), among them ID_D6, ID_E, ID_F4, ID_I8 and ID_J2. Two of
   * them can never both be case labels in one switch, because duplicate case labels do not
   * compile.
   */
  public static final int ID_A3 = 0x0000000;

  /**
   * 0x0000019 is 1×16 + 9 = 25. ID_T7, ID_U0 and ID_c7 hold 25 as well, so code that compares
   * against this value cannot tell these names apart.
   */
  public static final int ID_A5 = 0x0000019;

  /**
   * The uppercase names ending in 7 rise by one per letter, starting here at 6. For example, ID_Z7
   * is 6 + 25 = 31, written 0x000001f.
   */
  public static final int ID_A7 = 0x0000006;

  /**
   * 0x000003c is 3×16 + 12 = 60. Only ID_A8 through ID_G8 reach 60 or more: they step 60, 61, 62,
   * 63, 64, 65, 66, ending at the largest value of any int constant here.
   */
  public static final int ID_A8 = 0x000003c;

  /**
   * The uppercase names ending in 0 rise by one per letter from 5 for ID_A0. The last one, ID_Z0,
   * is 5 + 25 = 30, written 0x000001e.
   */
  public static final int ID_B0 = 0x0000006;

  public static final int ID_B3 = 0x0000001;

  public static final int ID_B5 = 0x000001a;

  public static final int ID_B7 = 0x0000007;

  public static final int ID_B8 = 0x000003d;

  public static final int ID_C0 = 0x0000007;

  public static final int ID_C3 = 0x0000002;

  public static final int ID_C5 = 0x000001b;

  public static final int ID_C7 = 0x0000008;

  public static final int ID_C8 = 0x000003e;

  public static final int ID_D0 = 0x0000008;

  public static final int ID_D3 = 0x0000003;

  /**
   * The five-suffixed run jumps here from 0x000001b (27) for ID_C5 to 0x000001e (30). No uppercase
   * five-suffixed constant holds 28 or 29.
   */
  public static final int ID_D5 = 0x000001e;

  /**
   * The uppercase names ending in 6 begin here at 0 and rise by one per letter. That ends at ID_Z6
   * = 22 = 0x0000016, since D through Z span 22 steps.
   */
  public static final int ID_D6 = 0x0000000;

  public static final int ID_D7 = 0x0000009;

  public static final int ID_D8 = 0x000003f;

  /**
   * The single-letter uppercase names count from 0 for ID_E up to 0x000000b (11) for ID_P. The
   * count restarts at 0 for ID_T and again at 0 for ID_W.
   */
  public static final int ID_E = 0x0000000;

  public static final int ID_E0 = 0x0000009;

  public static final int ID_E3 = 0x0000004;

  public static final int ID_E5 = 0x000001f;

  public static final int ID_E6 = 0x0000001;

  public static final int ID_E7 = 0x000000a;

  public static final int ID_E8 = 0x0000040;

  public static final int ID_F = 0x0000001;

  public static final int ID_F0 = 0x000000a;

  public static final int ID_F3 = 0x0000005;

  public static final int ID_F4 = 0x0000000;

  public static final int ID_F5 = 0x0000020;

  public static final int ID_F6 = 0x0000002;

  public static final int ID_F7 = 0x000000b;

  public static final int ID_F8 = 0x0000041;

  public static final int ID_G = 0x0000002;

  public static final int ID_G0 = 0x000000b;

  public static final int ID_G3 = 0x0000006;

  public static final int ID_G4 = 0x0000001;

  public static final int ID_G5 = 0x0000021;

  public static final int ID_G6 = 0x0000003;

  public static final int ID_G7 = 0x000000c;

  public static final int ID_G8 = 0x0000042;

  public static final int ID_H = 0x0000003;

  public static final int ID_H0 = 0x000000c;

  public static final int ID_H3 = 0x0000007;

  public static final int ID_H4 = 0x0000002;

  public static final int ID_H5 = 0x0000022;

  public static final int ID_H6 = 0x0000004;

  public static final int ID_H7 = 0x000000d;

  public static final int ID_I = 0x0000004;

  public static final int ID_I0 = 0x000000d;

  public static final int ID_I3 = 0x0000008;

  public static final int ID_I4 = 0x0000003;

  public static final int ID_I6 = 0x0000005;

  public static final int ID_I7 = 0x000000e;

  /**
   * The eight-suffixed run that ended at ID_G8 = 66 does not continue. ID_I8 restarts at 0, and
   * ID_J8 and ID_K8 follow with 1 and 2.
   */
  public static final int ID_I8 = 0x0000000;

  public static final int ID_J = 0x0000005;

  public static final int ID_J0 = 0x000000e;

  public static final int ID_J2 = 0x0000000;

  public static final int ID_J3 = 0x0000009;

  public static final int ID_J4 = 0x0000004;

  public static final int ID_J6 = 0x0000006;

  public static final int ID_J7 = 0x000000f;

  public static final int ID_J8 = 0x0000001;

  public static final int ID_K = 0x0000006;

  public static final int ID_K0 = 0x000000f;

  public static final int ID_K2 = 0x0000001;

  public static final int ID_K6 = 0x0000007;

  public static final int ID_K7 = 0x0000010;

  public static final int ID_K8 = 0x0000002;

  public static final int ID_L = 0x0000007;

  public static final int ID_L0 = 0x0000010;

  public static final int ID_L2 = 0x0000002;

  /**
   * The three-suffixed run restarts here. ID_A3 through ID_J3 counted 0 to 9; ID_L3 begins again
   * at 0 and rises to ID_S3 = 7. ID_T3 then jumps to 0x000000b (11).
   */
  public static final int ID_L3 = 0x0000000;

  /**
   * Like the three-suffixed names, the four-suffixed run restarts at 0 here after ID_J4 = 4. It
   * then climbs by one per letter to ID_Y4 = 0x000000d (13).
   */
  public static final int ID_L4 = 0x0000000;

  public static final int ID_L6 = 0x0000008;

  public static final int ID_L7 = 0x0000011;

  public static final int ID_M = 0x0000008;

  public static final int ID_M0 = 0x0000011;

  public static final int ID_M2 = 0x0000003;

  public static final int ID_M3 = 0x0000001;

  public static final int ID_M4 = 0x0000001;

  public static final int ID_M6 = 0x0000009;

  public static final int ID_M7 = 0x0000012;

  public static final int ID_N = 0x0000009;

  public static final int ID_N0 = 0x0000012;

  public static final int ID_N3 = 0x0000002;

  public static final int ID_N4 = 0x0000002;

  public static final int ID_N6 = 0x000000a;

  public static final int ID_N7 = 0x0000013;

  public static final int ID_O = 0x000000a;

  public static final int ID_O0 = 0x0000013;

  public static final int ID_O3 = 0x0000003;

  public static final int ID_O4 = 0x0000003;

  public static final int ID_O5 = 0x0000000;

  public static final int ID_O6 = 0x000000b;

  public static final int ID_O7 = 0x0000014;

  public static final int ID_P = 0x000000b;

  public static final int ID_P0 = 0x0000014;

  /**
   * The one-suffixed uppercase names form short counts: ID_P1 and ID_Q1 give 0 and 1, then ID_S1
   * restarts at 0 and climbs to ID_Z1 = 7.
   */
  public static final int ID_P1 = 0x0000000;

  public static final int ID_P2 = 0x0000000;

  public static final int ID_P3 = 0x0000004;

  public static final int ID_P4 = 0x0000004;

  public static final int ID_P6 = 0x000000c;

  public static final int ID_P7 = 0x0000015;

  public static final int ID_Q0 = 0x0000015;

  public static final int ID_Q1 = 0x0000001;

  public static final int ID_Q2 = 0x0000001;

  public static final int ID_Q3 = 0x0000005;

  public static final int ID_Q4 = 0x0000005;

  public static final int ID_Q6 = 0x000000d;

  public static final int ID_Q7 = 0x0000016;

  public static final int ID_R0 = 0x0000016;

  public static final int ID_R2 = 0x0000002;

  public static final int ID_R3 = 0x0000006;

  public static final int ID_R4 = 0x0000006;

  public static final int ID_R6 = 0x000000e;

  public static final int ID_R7 = 0x0000017;

  public static final int ID_S0 = 0x0000017;

  public static final int ID_S1 = 0x0000000;

  public static final int ID_S3 = 0x0000007;

  public static final int ID_S4 = 0x0000007;

  public static final int ID_S6 = 0x000000f;

  public static final int ID_S7 = 0x0000018;

  public static final int ID_T = 0x0000000;

  public static final int ID_T0 = 0x0000018;

  public static final int ID_T1 = 0x0000001;

  public static final int ID_T2 = 0x0000000;

  public static final int ID_T3 = 0x000000b;

  public static final int ID_T4 = 0x0000008;

  public static final int ID_T5 = 0x0000000;

  public static final int ID_T6 = 0x0000010;

  public static final int ID_T7 = 0x0000019;

  public static final int ID_U = 0x0000001;

  public static final int ID_U0 = 0x0000019;

  public static final int ID_U1 = 0x0000002;

  public static final int ID_U2 = 0x0000001;

  public static final int ID_U3 = 0x000000c;

  public static final int ID_U4 = 0x0000009;

  public static final int ID_U6 = 0x0000011;

  public static final int ID_U7 = 0x000001a;

  public static final int ID_V0 = 0x000001a;

  public static final int ID_V1 = 0x0000003;

  public static final int ID_V2 = 0x0000002;

  public static final int ID_V4 = 0x000000a;

  public static final int ID_V5 = 0x0000000;

  public static final int ID_V6 = 0x0000012;

  public static final int ID_V7 = 0x000001b;

  public static final int ID_W = 0x0000000;

  public static final int ID_W0 = 0x000001b;

  public static final int ID_W1 = 0x0000004;

  public static final int ID_W2 = 0x0000003;

  public static final int ID_W3 = 0x0000000;

  public static final int ID_W4 = 0x000000b;

  public static final int ID_W6 = 0x0000013;

  public static final int ID_W7 = 0x000001c;

  public static final int ID_X = 0x0000001;

  public static final int ID_X0 = 0x000001c;

  public static final int ID_X1 = 0x0000005;

  public static final int ID_X2 = 0x0000004;

  public static final int ID_X3 = 0x0000001;

  public static final int ID_X4 = 0x000000c;

  public static final int ID_X6 = 0x0000014;

  public static final int ID_X7 = 0x000001d;

  public static final int ID_Y = 0x0000002;

  public static final int ID_Y0 = 0x000001d;

  public static final int ID_Y1 = 0x0000006;

  public static final int ID_Y2 = 0x0000005;

  public static final int ID_Y3 = 0x0000002;

  public static final int ID_Y4 = 0x000000d;

  public static final int ID_Y5 = 0x0000000;

  public static final int ID_Y6 = 0x0000015;

  public static final int ID_Y7 = 0x000001e;

  public static final int ID_Z = 0x0000003;

  public static final int ID_Z0 = 0x000001e;

  public static final int ID_Z1 = 0x0000007;

  public static final int ID_Z2 = 0x0000006;

  public static final int ID_Z5 = 0x0000001;

  public static final int ID_Z6 = 0x0000016;

  public static final int ID_Z7 = 0x000001f;

  /**
   * Lowercase names ending in 0 run from 4 here up to ID_q0 = 0x0000014 (20). ID_t0 then drops to
   * 3, and ID_v0 restarts at 0.
   */
  public static final int ID_a0 = 0x0000004;

  public static final int ID_a1 = 0x000001f;

  public static final int ID_a2 = 0x0000008;

  public static final int ID_a3 = 0x0000007;

  public static final int ID_a6 = 0x0000002;

  public static final int ID_a7 = 0x0000017;

  public static final int ID_a8 = 0x0000020;

  public static final int ID_b0 = 0x0000005;

  public static final int ID_b1 = 0x0000020;

  public static final int ID_b2 = 0x0000009;

  public static final int ID_b3 = 0x0000008;

  public static final int ID_b4 = 0x0000000;

  /**
   * The lowercase five-suffixed names count up by one from 0 here. ID_z5 ends at 24 (0x0000018),
   * since b through z span 24 steps.
   */
  public static final int ID_b5 = 0x0000000;

  public static final int ID_b6 = 0x0000003;

  public static final int ID_b7 = 0x0000018;

  public static final int ID_b8 = 0x0000021;

  public static final int ID_c0 = 0x0000006;

  public static final int ID_c1 = 0x0000021;

  public static final int ID_c2 = 0x000000a;

  public static final int ID_c3 = 0x0000009;

  public static final int ID_c4 = 0x0000001;

  public static final int ID_c5 = 0x0000001;

  public static final int ID_c6 = 0x0000004;

  public static final int ID_c7 = 0x0000019;

  public static final int ID_c8 = 0x0000022;

  public static final int ID_d0 = 0x0000007;

  public static final int ID_d1 = 0x0000022;

  public static final int ID_d2 = 0x000000b;

  public static final int ID_d3 = 0x000000a;

  public static final int ID_d5 = 0x0000002;

  public static final int ID_d6 = 0x0000005;

  public static final int ID_d8 = 0x0000023;

  public static final int ID_e0 = 0x0000008;

  public static final int ID_e1 = 0x0000023;

  public static final int ID_e2 = 0x000000c;

  public static final int ID_e3 = 0x000000b;

  public static final int ID_e4 = 0x0000000;

  public static final int ID_e5 = 0x0000003;

  public static final int ID_e6 = 0x0000006;

  public static final int ID_e7 = 0x0000000;

  public static final int ID_e8 = 0x0000024;

  public static final int ID_f0 = 0x0000009;

  public static final int ID_f1 = 0x0000024;

  /**
   * The lowercase two-suffixed run skips two values here. ID_e2 is 0x000000c (12) and ID_f2 is
   * 0x000000f (15), so 13 and 14 are not used by this run.
   */
  public static final int ID_f2 = 0x000000f;

  public static final int ID_f3 = 0x000000c;

  public static final int ID_f4 = 0x0000001;

  public static final int ID_f5 = 0x0000004;

  public static final int ID_f6 = 0x0000007;

  public static final int ID_f7 = 0x0000001;

  public static final int ID_f8 = 0x0000025;

  public static final int ID_g0 = 0x000000a;

  public static final int ID_g1 = 0x0000025;

  public static final int ID_g2 = 0x0000010;

  public static final int ID_g3 = 0x000000d;

  public static final int ID_g5 = 0x0000005;

  public static final int ID_g6 = 0x0000008;

  public static final int ID_g7 = 0x0000002;

  public static final int ID_g8 = 0x0000026;

  public static final int ID_h0 = 0x000000b;

  /**
   * ID_g1 is 0x0000025 (37) and ID_h1 is 0x0000027 (39), so no lowercase one-suffixed constant
   * holds 38. ID_h8 also holds 0x0000027, so the value 39 appears under two names.
   */
  public static final int ID_h1 = 0x0000027;

  public static final int ID_h3 = 0x000000e;

  public static final int ID_h4 = 0x0000000;

  public static final int ID_h5 = 0x0000006;

  public static final int ID_h6 = 0x0000009;

  public static final int ID_h7 = 0x0000003;

  public static final int ID_h8 = 0x0000027;

  public static final int ID_i0 = 0x000000c;

  public static final int ID_i1 = 0x0000028;

  public static final int ID_i2 = 0x0000000;

  public static final int ID_i3 = 0x000000f;

  public static final int ID_i4 = 0x0000001;

  public static final int ID_i5 = 0x0000007;

  public static final int ID_i7 = 0x0000004;

  public static final int ID_i8 = 0x0000028;

  public static final int ID_j0 = 0x000000d;

  public static final int ID_j1 = 0x0000029;

  public static final int ID_j3 = 0x0000010;

  public static final int ID_j4 = 0x0000002;

  public static final int ID_j5 = 0x0000008;

  public static final int ID_j7 = 0x0000005;

  public static final int ID_j8 = 0x0000029;

  public static final int ID_k0 = 0x000000e;

  public static final int ID_k2 = 0x0000000;

  /**
   * ID_j3 is 0x0000010 (16) and ID_k3 is 0x0000013 (19), so this run leaves out 17 and 18.
   */
  public static final int ID_k3 = 0x0000013;

  public static final int ID_k5 = 0x0000009;

  public static final int ID_k7 = 0x0000006;

  public static final int ID_k8 = 0x000002a;

  /**
   * The single-letter lowercase names count 0 to 7 from ID_l to ID_s, then restart at 0 with ID_v.
   */
  public static final int ID_l = 0x0000000;

  public static final int ID_l0 = 0x000000f;

  public static final int ID_l1 = 0x0000000;

  public static final int ID_l2 = 0x0000001;

  public static final int ID_l3 = 0x0000014;

  public static final int ID_l4 = 0x0000000;

  public static final int ID_l5 = 0x000000a;

  public static final int ID_l7 = 0x0000007;

  public static final int ID_l8 = 0x000002b;

  public static final int ID_m = 0x0000001;

  public static final int ID_m0 = 0x0000010;

  public static final int ID_m1 = 0x0000001;

  public static final int ID_m4 = 0x0000001;

  public static final int ID_m5 = 0x000000b;

  public static final int ID_m6 = 0x0000000;

  public static final int ID_m7 = 0x0000008;

  public static final int ID_m8 = 0x000002c;

  public static final int ID_n = 0x0000002;

  public static final int ID_n0 = 0x0000011;

  public static final int ID_n1 = 0x0000002;

  public static final int ID_n3 = 0x0000000;

  public static final int ID_n4 = 0x0000002;

  public static final int ID_n5 = 0x000000c;

  public static final int ID_n6 = 0x0000001;

  public static final int ID_n7 = 0x0000009;

  public static final int ID_n8 = 0x000002d;

  public static final int ID_o = 0x0000003;

  public static final int ID_o0 = 0x0000012;

  public static final int ID_o1 = 0x0000003;

  public static final int ID_o3 = 0x0000001;

  public static final int ID_o5 = 0x000000d;

  public static final int ID_o6 = 0x0000002;

  public static final int ID_o7 = 0x000000a;

  public static final int ID_o8 = 0x000002e;

  public static final int ID_p = 0x0000004;

  public static final int ID_p0 = 0x0000013;

  public static final int ID_p1 = 0x0000004;

  public static final int ID_p2 = 0x0000000;

  public static final int ID_p3 = 0x0000002;

  public static final int ID_p5 = 0x000000e;

  public static final int ID_p6 = 0x0000003;

  /**
   * The lowercase seven-suffixed run skips values here. ID_o7 is 0x000000a (10), ID_p7 is 12 and
   * ID_q7 is 0x000000e (14), so 11 and 13 are absent.
   */
  public static final int ID_p7 = 0x000000c;

  public static final int ID_p8 = 0x000002f;

  public static final int ID_q = 0x0000005;

  public static final int ID_q0 = 0x0000014;

  public static final int ID_q1 = 0x0000005;

  public static final int ID_q2 = 0x0000001;

  public static final int ID_q4 = 0x0000000;

  public static final int ID_q5 = 0x000000f;

  public static final int ID_q6 = 0x0000004;

  public static final int ID_q7 = 0x000000e;

  public static final int ID_q8 = 0x0000030;

  public static final int ID_r = 0x0000006;

  public static final int ID_r1 = 0x0000006;

  public static final int ID_r2 = 0x0000002;

  public static final int ID_r3 = 0x0000001;

  public static final int ID_r4 = 0x0000001;

  public static final int ID_r5 = 0x0000010;

  public static final int ID_r6 = 0x0000005;

  public static final int ID_r8 = 0x0000031;

  public static final int ID_s = 0x0000007;

  public static final int ID_s3 = 0x0000002;

  public static final int ID_s4 = 0x0000002;

  public static final int ID_s5 = 0x0000011;

  public static final int ID_s6 = 0x0000006;

  public static final int ID_s7 = 0x0000000;

  public static final int ID_s8 = 0x0000032;

  public static final int ID_t0 = 0x0000003;

  public static final int ID_t3 = 0x0000003;

  public static final int ID_t4 = 0x0000003;

  public static final int ID_t5 = 0x0000012;

  public static final int ID_t6 = 0x0000007;

  public static final int ID_t8 = 0x0000033;

  public static final int ID_u1 = 0x0000000;

  public static final int ID_u3 = 0x0000004;

  public static final int ID_u4 = 0x0000004;

  public static final int ID_u5 = 0x0000013;

  public static final int ID_u7 = 0x0000000;

  public static final int ID_u8 = 0x0000034;

  public static final int ID_v = 0x0000000;

  public static final int ID_v0 = 0x0000000;

  public static final int ID_v1 = 0x0000001;

  public static final int ID_v3 = 0x0000006;

  public static final int ID_v5 = 0x0000014;

  public static final int ID_v7 = 0x0000001;

  public static final int ID_v8 = 0x0000035;

  public static final int ID_w = 0x0000001;

  public static final int ID_w0 = 0x0000001;

  public static final int ID_w3 = 0x0000007;

  public static final int ID_w5 = 0x0000015;

  public static final int ID_w7 = 0x0000002;

  public static final int ID_w8 = 0x0000036;

  public static final int ID_x = 0x0000002;

  public static final int ID_x0 = 0x0000002;

  public static final int ID_x1 = 0x0000000;

  public static final int ID_x3 = 0x0000008;

  public static final int ID_x5 = 0x0000016;

  public static final int ID_x7 = 0x0000003;

  public static final int ID_x8 = 0x0000037;

  public static final int ID_y0 = 0x0000003;

  public static final int ID_y1 = 0x0000001;

  public static final int ID_y3 = 0x0000009;

  public static final int ID_y5 = 0x0000017;

  public static final int ID_y7 = 0x0000004;

  public static final int ID_y8 = 0x0000038;

  public static final int ID_z0 = 0x0000004;

  public static final int ID_z1 = 0x0000002;

  public static final int ID_z5 = 0x0000018;

  public static final int ID_z7 = 0x0000005;

  /**
   * ID_y8 is 0x0000038 (56) and ID_z8 is 0x000003b (59). No int constant holds 57 or 58. The
   * uppercase ID_A8 picks up at 60, so the eight-suffixed names from ID_a8 onward keep rising.
   */
  public static final int ID_z8 = 0x000003b;

  /**
   * Unlike the int constants, each array is an ordinary object created during class
   * initialization, and every reader gets that same instance; final fixes only the reference.
   * STYLEABLE_a has 29 entries, so a valid position is 0 to 28. Its entries rise in ascending
   * order from 0x7f03007b to 0x7f03056b.
   */
  public static final int[] STYLEABLE_a = new int[] {
      0x7f03007b,
      0x7f030082,
      0x7f030083,
      0x7f03017d,
      0x7f03017e,
      0x7f03017f,
      0x7f030180,
      0x7f030181,
      0x7f030182,
      0x7f0301aa,
      0x7f0301d2,
      0x7f0301d6,
      0x7f0301f7,
      0x7f03026f,
      0x7f030276,
      0x7f03027e,
      0x7f03027f,
      0x7f030283,
      0x7f030298,
      0x7f0302af,
      0x7f030330,
      0x7f0303c1,
      0x7f030402,
      0x7f030421,
      0x7f030422,
      0x7f0304c8,
      0x7f0304cc,
      0x7f03055e,
      0x7f03056b
  };

  /**
   * STYLEABLE_b has a single entry, so only position 0 is valid. The same value 0x10100b3 is the
   * first entry of STYLEABLE_F2, STYLEABLE_J1 and STYLEABLE_a5.
   */
  public static final int[] STYLEABLE_b = new int[] {
      0x10100b3
  };

  /**
   * This one-entry array holds 0x101013f, which also opens STYLEABLE_s0 and appears inside
   * STYLEABLE_E1, STYLEABLE_F1, STYLEABLE_H1, STYLEABLE_t7 and STYLEABLE_M8.
   */
  public static final int[] STYLEABLE_c = new int[] {
      0x101013f
  };

  /**
   * STYLEABLE_d has length 0. A loop over it runs zero times, and any indexed read, even at
   * position 0, throws ArrayIndexOutOfBoundsException.
   */
  public static final int[] STYLEABLE_d = new int[] {
  };

  /**
   * Of these six entries, five also appear in STYLEABLE_a: 0x7f03007b, 0x7f030082, 0x7f03026f,
   * 0x7f0304cc and 0x7f03056b. The entry 0x7f03013d is the one not found there.
   */
  public static final int[] STYLEABLE_e = new int[] {
      0x7f03007b,
      0x7f030082,
      0x7f03013d,
      0x7f03026f,
      0x7f0304cc,
      0x7f03056b
  };

  public static final int[] STYLEABLE_f = new int[] {
      0x7f030215,
      0x7f03029e
  };

  /**
   * The eight entries are in ascending order, so the single value below 0x7f030000, 0x10100f2,
   * sits at position 0 and the seven 0x7f03 entries follow it.
   */
  public static final int[] STYLEABLE_g = new int[] {
      0x10100f2,
      0x7f0300bc,
      0x7f0300bd,
      0x7f030321,
      0x7f030322,
      0x7f0303b5,
      0x7f030489,
      0x7f030497
  };

  /**
   * These six entries match STYLEABLE_w6 value for value and in the same order. The two fields are
   * still separate objects, so == between them is false while Arrays.equals returns true.
   */
  public static final int[] STYLEABLE_h = new int[] {
      0x101011c,
      0x1010194,
      0x1010195,
      0x1010196,
      0x101030c,
      0x101030d
  };

  /**
   * The last of the two entries, 0x1010199, is also the first entry of STYLEABLE_j and the only
   * entry of STYLEABLE_x6.
   */
  public static final int[] STYLEABLE_i = new int[] {
      0x10100d0,
      0x1010199
  };

  public static final int[] STYLEABLE_j = new int[] {
      0x1010199,
      0x1010449,
      0x101044a,
      0x101044b
  };

  public static final int[] STYLEABLE_k = new int[] {
      0x10100d4,
      0x101048f,
      0x1010540,
      0x7f0301f7,
      0x7f030216,
      0x7f030317,
      0x7f030318,
      0x7f0304be
  };

  /**
   * The four entries skip 0x7f0304ba between 0x7f0304b9 and 0x7f0304bb. That value appears instead
   * in STYLEABLE_K3.
   */
  public static final int[] STYLEABLE_t = new int[] {
      0x7f0304b8,
      0x7f0304b9,
      0x7f0304bb,
      0x7f0304bc
  };

  /**
   * Three consecutive values, 0x7f030313 to 0x7f030315, at positions 0 to 2.
   */
  public static final int[] STYLEABLE_u = new int[] {
      0x7f030313,
      0x7f030314,
      0x7f030315
  };

  public static final int[] STYLEABLE_y = new int[] {
      0x1010119,
      0x7f0304ae,
      0x7f03055c,
      0x7f03055d
  };

  public static final int[] STYLEABLE_z = new int[] {
      0x1010142,
      0x7f030557,
      0x7f030558,
      0x7f030559
  };

  /**
   * All seven entries lie below 0x7f030000: 0x1010034, a run from 0x101016d to 0x1010170, then
   * 0x1010392 and 0x1010393.
   */
  public static final int[] STYLEABLE_A = new int[] {
      0x1010034,
      0x101016d,
      0x101016e,
      0x101016f,
      0x1010170,
      0x1010392,
      0x1010393
  };

  /**
   * The 22 entries start with 0x1010034, the same first entry as STYLEABLE_A, STYLEABLE_u0,
   * STYLEABLE_k4, STYLEABLE_H8 and STYLEABLE_M8.
   */
  public static final int[] STYLEABLE_B = new int[] {
      0x1010034,
      0x7f030074,
      0x7f030075,
      0x7f030076,
      0x7f030077,
      0x7f030078,
      0x7f0301e2,
      0x7f0301e3,
      0x7f0301e4,
      0x7f0301e5,
      0x7f0301e7,
      0x7f0301e8,
      0x7f0301e9,
      0x7f0301ea,
      0x7f0301fd,
      0x7f030237,
      0x7f030256,
      0x7f03025f,
      0x7f0302cb,
      0x7f03031a,
      0x7f030508,
      0x7f03053f
  };

  /**
   * With 127 entries (positions 0 to 126), this is the largest array in the class. The run from
   * 0x7f030003 to 0x7f030023 skips 0x7f030010, which appears in STYLEABLE_w4 instead.
   */
  public static final int[] STYLEABLE_C = new int[] {
      0x1010057,
      0x10100ae,
      0x7f030003,
      0x7f030004,
      0x7f030005,
      0x7f030006,
      0x7f030007,
      0x7f030008,
      0x7f030009,
      0x7f03000a,
      0x7f03000b,
      0x7f03000c,
      0x7f03000d,
      0x7f03000e,
      0x7f03000f,
      0x7f030011,
      0x7f030012,
      0x7f030013,
      0x7f030014,
      0x7f030015,
      0x7f030016,
      0x7f030017,
      0x7f030018,
      0x7f030019,
      0x7f03001a,
      0x7f03001b,
      0x7f03001c,
      0x7f03001d,
      0x7f03001e,
      0x7f03001f,
      0x7f030020,
      0x7f030021,
      0x7f030022,
      0x7f030023,
      0x7f030028,
      0x7f030058,
      0x7f030059,
      0x7f03005a,
      0x7f03005b,
      0x7f030073,
      0x7f0300a2,
      0x7f0300b5,
      0x7f0300b6,
      0x7f0300b7,
      0x7f0300b8,
      0x7f0300b9,
      0x7f0300bf,
      0x7f0300c0,
      0x7f030108,
      0x7f030112,
      0x7f03014b,
      0x7f03014c,
      0x7f03014d,
      0x7f03014f,
      0x7f030150,
      0x7f030151,
      0x7f030152,
      0x7f030163,
      0x7f030165,
      0x7f030170,
      0x7f03018c,
      0x7f0301c9,
      0x7f0301ce,
      0x7f0301cf,
      0x7f0301d8,
      0x7f0301dd,
      0x7f0301ee,
      0x7f0301ef,
      0x7f0301f3,
      0x7f0301f4,
      0x7f0301f6,
      0x7f03027e,
      0x7f030291,
      0x7f03031d,
      0x7f03031e,
      0x7f03031f,
      0x7f030320,
      0x7f030323,
      0x7f030324,
      0x7f030325,
      0x7f030326,
      0x7f030327,
      0x7f030328,
      0x7f030329,
      0x7f03032a,
      0x7f03032b,
      0x7f0303de,
      0x7f0303df,
      0x7f0303e0,
      0x7f030401,
      0x7f030403,
      0x7f030429,
      0x7f03042d,
      0x7f03042e,
      0x7f03042f,
      0x7f03044f,
      0x7f030454,
      0x7f030456,
      0x7f030457,
      0x7f0304a2,
      0x7f0304a3,
      0x7f0304dc,
      0x7f03051f,
      0x7f030521,
      0x7f030522,
      0x7f030523,
      0x7f030525,
      0x7f030526,
      0x7f030527,
      0x7f030528,
      0x7f030533,
      0x7f030534,
      0x7f03056f,
      0x7f030570,
      0x7f030573,
      0x7f030574,
      0x7f03059b,
      0x7f0305ab,
      0x7f0305ac,
      0x7f0305ad,
      0x7f0305ae,
      0x7f0305af,
      0x7f0305b0,
      0x7f0305b1,
      0x7f0305b2,
      0x7f0305b3,
      0x7f0305b4
  };

  public static final int[] STYLEABLE_D = new int[] {
      0x7f03007c,
      0x7f030086,
      0x7f030087,
      0x7f030089,
      0x7f03008a,
      0x7f03008b,
      0x7f030280,
      0x7f030281,
      0x7f030361,
      0x7f0303c9,
      0x7f030599,
      0x7f03059a
  };

  public static final int[] STYLEABLE_Q = new int[] {
      0x1010139,
      0x7f030274,
      0x7f030299,
      0x7f03037f,
      0x7f030481,
      0x7f030483,
      0x7f03057d,
      0x7f030580,
      0x7f030582
  };

  /**
   * The 12 entries end with 0x7f0303d7, 0x7f0303d9 and 0x7f0303da. The same three values also
   * appear in STYLEABLE_V and STYLEABLE_x2.
   */
  public static final int[] STYLEABLE_R = new int[] {
      0x7f030084,
      0x7f0301f7,
      0x7f030229,
      0x7f03022a,
      0x7f03022b,
      0x7f03022c,
      0x7f03022d,
      0x7f030277,
      0x7f0303c0,
      0x7f0303d7,
      0x7f0303d9,
      0x7f0303da
  };

  public static final int[] STYLEABLE_S = new int[] {
      0x1010140,
      0x7f0302a9
  };

  /**
   * The 22 entries include every entry of STYLEABLE_x2, in the same order: 0x7f030336 to
   * 0x7f030338, then 0x7f0303d7, 0x7f0303d9, 0x7f0303da and 0x7f0303dd.
   */
  public static final int[] STYLEABLE_V = new int[] {
      0x101011f,
      0x1010120,
      0x1010440,
      0x7f030084,
      0x7f030095,
      0x7f030096,
      0x7f030097,
      0x7f030098,
      0x7f030099,
      0x7f03009b,
      0x7f03009c,
      0x7f03009d,
      0x7f030267,
      0x7f030336,
      0x7f030337,
      0x7f030338,
      0x7f0303d7,
      0x7f0303d9,
      0x7f0303da,
      0x7f0303dd,
      0x7f030464,
      0x7f030467
  };

  public static final int[] STYLEABLE_r0 = new int[] {
      0x7f03005f
  };

  /**
   * Of the 13 entries, positions 2 to 7 hold 0x7f0300c3 to 0x7f0300c9 without 0x7f0300c6, which
   * appears in STYLEABLE_K3 instead.
   */
  public static final int[] STYLEABLE_s0 = new int[] {
      0x101013f,
      0x1010140,
      0x7f0300c3,
      0x7f0300c4,
      0x7f0300c5,
      0x7f0300c7,
      0x7f0300c8,
      0x7f0300c9,
      0x7f030183,
      0x7f030184,
      0x7f030186,
      0x7f030187,
      0x7f030189
  };

  /**
   * Holds 42 entries, so valid positions are 0 to 41. The first seven lie below 0x7f030000, and
   * the last few include the pair 0x7f030464 and 0x7f030467 that also forms STYLEABLE_d4.
   */
  public static final int[] STYLEABLE_u0 = new int[] {
      0x1010034,
      0x1010095,
      0x1010098,
      0x10100ab,
      0x101011f,
      0x101014f,
      0x10101e5,
      0x7f03010b,
      0x7f03010c,
      0x7f030110,
      0x7f030111,
      0x7f030113,
      0x7f030114,
      0x7f030115,
      0x7f030117,
      0x7f030118,
      0x7f030119,
      0x7f03011a,
      0x7f03011b,
      0x7f03011c,
      0x7f03011d,
      0x7f030122,
      0x7f030123,
      0x7f030124,
      0x7f030126,
      0x7f030136,
      0x7f030137,
      0x7f030138,
      0x7f030139,
      0x7f03013a,
      0x7f03013b,
      0x7f03013c,
      0x7f030209,
      0x7f030275,
      0x7f030284,
      0x7f030289,
      0x7f03043d,
      0x7f030464,
      0x7f030467,
      0x7f030485,
      0x7f030535,
      0x7f030544
  };

  /**
   * The seven entries include 0x7f030458 and 0x7f03049a, which STYLEABLE_m3 holds too, there at
   * positions 1 and 2.
   */
  public static final int[] STYLEABLE_k1 = new int[] {
      0x7f03010a,
      0x7f03011e,
      0x7f03011f,
      0x7f030120,
      0x7f030458,
      0x7f030498,
      0x7f03049a
  };

  public static final int[] STYLEABLE_s1 = new int[] {
      0x7f03029a,
      0x7f03029c,
      0x7f03029d
  };

  public static final int[] STYLEABLE_t1 = new int[] {
      0x7f030132,
      0x7f030135
  };

  /**
   * Its middle entry, 0x7f030355, is the only entry of STYLEABLE_N5.
   */
  public static final int[] STYLEABLE_w1 = new int[] {
      0x7f030133,
      0x7f030355,
      0x7f030459
  };

  public static final int[] STYLEABLE_A1 = new int[] {
      0x7f030141,
      0x7f030142,
      0x7f030143,
      0x7f03018a,
      0x7f030218,
      0x7f030219,
      0x7f03021a,
      0x7f03021b,
      0x7f03021c,
      0x7f03021d,
      0x7f03021e,
      0x7f03021f,
      0x7f030228,
      0x7f030261,
      0x7f030364,
      0x7f030445,
      0x7f030447,
      0x7f0304bf,
      0x7f03055e,
      0x7f030560,
      0x7f030561,
      0x7f030568,
      0x7f03056e
  };

  public static final int[] STYLEABLE_B1 = new int[] {
      0x7f0302d5,
      0x7f0302d6
  };

  public static final int[] STYLEABLE_C1 = new int[] {
      0x10101a5,
      0x101031f,
      0x1010647,
      0x7f030060,
      0x7f0302c7
  };

  public static final int[] STYLEABLE_D1 = new int[] {
      0x1010107,
      0x7f0300ba,
      0x7f0300c1,
      0x7f0300c2
  };

  /**
   * With 124 entries, positions run 0 to 123. The long run from 0x7f0302d7 to 0x7f030304 has no
   * gaps here, but it omits 0x7f030305, which STYLEABLE_J1 holds.
   */
  public static final int[] STYLEABLE_E1 = new int[] {
      0x10100c4,
      0x10100d0,
      0x10100dc,
      0x10100f4,
      0x10100f5,
      0x10100f7,
      0x10100f8,
      0x10100f9,
      0x10100fa,
      0x101011f,
      0x1010120,
      0x101013f,
      0x1010140,
      0x101031f,
      0x1010320,
      0x1010321,
      0x1010322,
      0x1010323,
      0x1010324,
      0x1010325,
      0x1010326,
      0x1010327,
      0x1010328,
      0x10103b5,
      0x10103b6,
      0x10103fa,
      0x1010440,
      0x7f030064,
      0x7f030065,
      0x7f030090,
      0x7f030091,
      0x7f030092,
      0x7f030103,
      0x7f030178,
      0x7f030179,
      0x7f0301e1,
      0x7f030242,
      0x7f030243,
      0x7f030244,
      0x7f030245,
      0x7f030246,
      0x7f030247,
      0x7f030248,
      0x7f030249,
      0x7f03024a,
      0x7f03024b,
      0x7f03024c,
      0x7f03024d,
      0x7f03024e,
      0x7f030250,
      0x7f030251,
      0x7f030252,
      0x7f030253,
      0x7f030254,
      0x7f03026b,
      0x7f0302d7,
      0x7f0302d8,
      0x7f0302d9,
      0x7f0302da,
      0x7f0302db,
      0x7f0302dc,
      0x7f0302dd,
      0x7f0302de,
      0x7f0302df,
      0x7f0302e0,
      0x7f0302e1,
      0x7f0302e2,
      0x7f0302e3,
      0x7f0302e4,
      0x7f0302e5,
      0x7f0302e6,
      0x7f0302e7,
      0x7f0302e8,
      0x7f0302e9,
      0x7f0302ea,
      0x7f0302eb,
      0x7f0302ec,
      0x7f0302ed,
      0x7f0302ee,
      0x7f0302ef,
      0x7f0302f0,
      0x7f0302f1,
      0x7f0302f2,
      0x7f0302f3,
      0x7f0302f4,
      0x7f0302f5,
      0x7f0302f6,
      0x7f0302f7,
      0x7f0302f8,
      0x7f0302f9,
      0x7f0302fa,
      0x7f0302fb,
      0x7f0302fc,
      0x7f0302fd,
      0x7f0302fe,
      0x7f0302ff,
      0x7f030300,
      0x7f030301,
      0x7f030302,
      0x7f030303,
      0x7f030304,
      0x7f030306,
      0x7f030307,
      0x7f030308,
      0x7f030309,
      0x7f03030a,
      0x7f03030b,
      0x7f03030c,
      0x7f03030d,
      0x7f03030e,
      0x7f030311,
      0x7f030316,
      0x7f0303af,
      0x7f0303b0,
      0x7f0303e6,
      0x7f0303f1,
      0x7f0303fa,
      0x7f030423,
      0x7f030424,
      0x7f030425,
      0x7f030585,
      0x7f030587,
      0x7f030589,
      0x7f0305a1
  };

  /**
   * Holds 115 entries, so the last position is 114. Like STYLEABLE_E1, it keeps the run 0x7f0302d7
   * to 0x7f030304 unbroken, including 0x7f0302f9 and 0x7f030300.
   */
  public static final int[] STYLEABLE_F1 = new int[] {
      0x10100c4,
      0x10100d5,
      0x10100d6,
      0x10100d7,
      0x10100d8,
      0x10100d9,
      0x10100dc,
      0x10100f4,
      0x10100f5,
      0x10100f6,
      0x10100f7,
      0x10100f8,
      0x10100f9,
      0x10100fa,
      0x101011f,
      0x1010120,
      0x101013f,
      0x1010140,
      0x10103b3,
      0x10103b4,
      0x10103b5,
      0x10103b6,
      0x1010440,
      0x101053b,
      0x101053c,
      0x7f030090,
      0x7f030091,
      0x7f030092,
      0x7f030103,
      0x7f03012a,
      0x7f03012b,
      0x7f03012c,
      0x7f03012d,
      0x7f03012e,
      0x7f030175,
      0x7f030178,
      0x7f030179,
      0x7f030242,
      0x7f030243,
      0x7f030244,
      0x7f030245,
      0x7f030246,
      0x7f030247,
      0x7f030248,
      0x7f030249,
      0x7f03024a,
      0x7f03024b,
      0x7f03024c,
      0x7f03024d,
      0x7f03024e,
      0x7f030250,
      0x7f030251,
      0x7f030252,
      0x7f030253,
      0x7f030254,
      0x7f03026b,
      0x7f0302cf,
      0x7f0302d7,
      0x7f0302d8,
      0x7f0302d9,
      0x7f0302da,
      0x7f0302db,
      0x7f0302dc,
      0x7f0302dd,
      0x7f0302de,
      0x7f0302df,
      0x7f0302e0,
      0x7f0302e1,
      0x7f0302e2,
      0x7f0302e3,
      0x7f0302e4,
      0x7f0302e5,
      0x7f0302e6,
      0x7f0302e7,
      0x7f0302e8,
      0x7f0302e9,
      0x7f0302ea,
      0x7f0302eb,
      0x7f0302ec,
      0x7f0302ed,
      0x7f0302ee,
      0x7f0302ef,
      0x7f0302f0,
      0x7f0302f1,
      0x7f0302f2,
      0x7f0302f3,
      0x7f0302f4,
      0x7f0302f5,
      0x7f0302f6,
      0x7f0302f7,
      0x7f0302f8,
      0x7f0302f9,
      0x7f0302fa,
      0x7f0302fb,
      0x7f0302fc,
      0x7f0302fd,
      0x7f0302fe,
      0x7f0302ff,
      0x7f030300,
      0x7f030301,
      0x7f030302,
      0x7f030303,
      0x7f030304,
      0x7f030306,
      0x7f030307,
      0x7f030308,
      0x7f030309,
      0x7f03030a,
      0x7f03030b,
      0x7f03030c,
      0x7f03030d,
      0x7f03030e,
      0x7f030311,
      0x7f030312,
      0x7f030316
  };

  public static final int[] STYLEABLE_G1 = new int[] {
      0x7f03017b,
      0x7f0303f6
  };

  /**
   * Holds 122 entries, so the last position is 121. Unlike STYLEABLE_E1 and STYLEABLE_F1, its
   * 0x7f0302d7 run skips both 0x7f0302e9 and 0x7f030300, so the entries after each gap sit one
   * position earlier than a gap-free count would give.
   */
  public static final int[] STYLEABLE_H1 = new int[] {
      0x10100c4,
      0x10100d0,
      0x10100dc,
      0x10100f4,
      0x10100f5,
      0x10100f7,
      0x10100f8,
      0x10100f9,
      0x10100fa,
      0x101011f,
      0x1010120,
      0x101013f,
      0x1010140,
      0x10101b5,
      0x10101b6,
      0x101031f,
      0x1010320,
      0x1010321,
      0x1010322,
      0x1010323,
      0x1010324,
      0x1010325,
      0x1010326,
      0x1010327,
      0x1010328,
      0x10103b5,
      0x10103b6,
      0x10103fa,
      0x1010440,
      0x7f030064,
      0x7f030065,
      0x7f030090,
      0x7f030091,
      0x7f030092,
      0x7f030103,
      0x7f030174,
      0x7f030178,
      0x7f030179,
      0x7f0301c7,
      0x7f0301e1,
      0x7f030242,
      0x7f030243,
      0x7f030244,
      0x7f030245,
      0x7f030246,
      0x7f030247,
      0x7f030248,
      0x7f030249,
      0x7f03024a,
      0x7f03024b,
      0x7f03024c,
      0x7f03024d,
      0x7f03024e,
      0x7f030250,
      0x7f030251,
      0x7f030252,
      0x7f030253,
      0x7f030254,
      0x7f03026b,
      0x7f0302d7,
      0x7f0302d8,
      0x7f0302d9,
      0x7f0302da,
      0x7f0302db,
      0x7f0302dc,
      0x7f0302dd,
      0x7f0302de,
      0x7f0302df,
      0x7f0302e0,
      0x7f0302e1,
      0x7f0302e2,
      0x7f0302e3,
      0x7f0302e4,
      0x7f0302e5,
      0x7f0302e6,
      0x7f0302e7,
      0x7f0302e8,
      0x7f0302ea,
      0x7f0302eb,
      0x7f0302ec,
      0x7f0302ed,
      0x7f0302ee,
      0x7f0302ef,
      0x7f0302f0,
      0x7f0302f1,
      0x7f0302f2,
      0x7f0302f3,
      0x7f0302f4,
      0x7f0302f5,
      0x7f0302f6,
      0x7f0302f7,
      0x7f0302f8,
      0x7f0302f9,
      0x7f0302fa,
      0x7f0302fb,
      0x7f0302fc,
      0x7f0302fd,
      0x7f0302fe,
      0x7f0302ff,
      0x7f030301,
      0x7f030302,
      0x7f030303,
      0x7f030304,
      0x7f030306,
      0x7f030307,
      0x7f030308,
      0x7f030309,
      0x7f03030a,
      0x7f03030b,
      0x7f03030c,
      0x7f03030d,
      0x7f03030e,
      0x7f030311,
      0x7f030316,
      0x7f0303af,
      0x7f0303b0,
      0x7f0303e6,
      0x7f0303f1,
      0x7f0303fa,
      0x7f030425,
      0x7f030587,
      0x7f030589
  };

  public static final int[] STYLEABLE_I1 = new int[] {
      0x7f0302c6,
      0x7f0304bd
  };

  public static final int[] STYLEABLE_J1 = new int[] {
      0x10100b3,
      0x7f0302d2,
      0x7f0302d3,
      0x7f0302d4,
      0x7f030305,
      0x7f03030f,
      0x7f030310
  };

  public static final int[] STYLEABLE_K1 = new int[] {
      0x7f030071,
      0x7f0301a4,
      0x7f0301a5,
      0x7f0301a6,
      0x7f0301a7,
      0x7f0301a8,
      0x7f0301a9,
      0x7f0301ab,
      0x7f0301ac,
      0x7f0301ad,
      0x7f03037b
  };

  public static final int[] STYLEABLE_L1 = new int[] {
      0x7f03006c,
      0x7f03006d,
      0x7f03008d,
      0x7f03014a,
      0x7f0301e6,
      0x7f030266,
      0x7f0304a1,
      0x7f03054b
  };

  /**
   * The lone entry 0x7f0301f7 recurs in many arrays, among them STYLEABLE_a, STYLEABLE_k,
   * STYLEABLE_R, STYLEABLE_N1, STYLEABLE_R1, STYLEABLE_S2, STYLEABLE_a5, STYLEABLE_l6 and
   * STYLEABLE_K4.
   */
  public static final int[] STYLEABLE_M1 = new int[] {
      0x7f0301f7
  };

  public static final int[] STYLEABLE_N1 = new int[] {
      0x7f030140,
      0x7f0301f7,
      0x7f030220,
      0x7f030275,
      0x7f030485,
      0x7f030493
  };

  public static final int[] STYLEABLE_O1 = new int[] {
      0x7f030093,
      0x7f030094
  };

  public static final int[] STYLEABLE_R1 = new int[] {
      0x101000e,
      0x7f030084,
      0x7f030085,
      0x7f0300a1,
      0x7f0301f7,
      0x7f030209,
      0x7f03022e,
      0x7f03022f,
      0x7f030275,
      0x7f030282,
      0x7f030363,
      0x7f03041f,
      0x7f03043d,
      0x7f030464,
      0x7f030467,
      0x7f030485,
      0x7f030593
  };

  /**
   * Its only entry equals position 0 of STYLEABLE_O1, which adds 0x7f030094 at position 1.
   */
  public static final int[] STYLEABLE_h2 = new int[] {
      0x7f030093
  };

  public static final int[] STYLEABLE_j2 = new int[] {
      0x7f0302ba,
      0x7f03031b
  };

  /**
   * Seven consecutive values, 0x7f030257 to 0x7f03025d, at positions 0 to 6.
   */
  public static final int[] STYLEABLE_m2 = new int[] {
      0x7f030257,
      0x7f030258,
      0x7f030259,
      0x7f03025a,
      0x7f03025b,
      0x7f03025c,
      0x7f03025d
  };

  public static final int[] STYLEABLE_n2 = new int[] {
      0x1010532,
      0x1010533,
      0x101053f,
      0x101056f,
      0x1010570,
      0x7f030255,
      0x7f03025e,
      0x7f03025f,
      0x7f030260,
      0x7f03058e
  };

  public static final int[] STYLEABLE_o2 = new int[] {
      0x1010109,
      0x1010200,
      0x7f030262
  };

  public static final int[] STYLEABLE_s2 = new int[] {
      0x1010003,
      0x10100d0,
      0x10100d1
  };

  /**
   * These two entries are STYLEABLE_s2 without its middle value 0x10100d0. As a result, 0x10100d1
   * sits at position 1 here but at position 2 in STYLEABLE_s2.
   */
  public static final int[] STYLEABLE_t2 = new int[] {
      0x1010003,
      0x10100d1
  };

  public static final int[] STYLEABLE_u2 = new int[] {
      0x101019d,
      0x101019e,
      0x10101a1,
      0x10101a2,
      0x10101a3,
      0x10101a4,
      0x1010201,
      0x101020b,
      0x1010510,
      0x1010511,
      0x1010512,
      0x1010513
  };

  public static final int[] STYLEABLE_v2 = new int[] {
      0x10101a5,
      0x1010514
  };

  public static final int[] STYLEABLE_w2 = new int[] {
      0x7f030062,
      0x7f03009e,
      0x7f0300b3,
      0x7f03018b,
      0x7f0301a0,
      0x7f030292,
      0x7f030293,
      0x7f030294,
      0x7f030296,
      0x7f0303d5,
      0x7f03043f,
      0x7f030440,
      0x7f030442,
      0x7f0305a3
  };

  /**
   * Every one of these seven entries also appears, in the same order, among the 22 entries of
   * STYLEABLE_V.
   */
  public static final int[] STYLEABLE_x2 = new int[] {
      0x7f030336,
      0x7f030337,
      0x7f030338,
      0x7f0303d7,
      0x7f0303d9,
      0x7f0303da,
      0x7f0303dd
  };

  public static final int[] STYLEABLE_y2 = new int[] {
      0x101031f,
      0x1010320,
      0x1010321,
      0x1010322,
      0x1010323,
      0x1010324,
      0x1010325,
      0x1010326,
      0x1010327,
      0x1010328,
      0x10103fa,
      0x1010440,
      0x7f0301a3,
      0x7f030264,
      0x7f0303af,
      0x7f0303b1,
      0x7f030585,
      0x7f030587,
      0x7f030589
  };

  /**
   * The first 16 entries here match the first 16 of STYLEABLE_B2, and both arrays hold 21. They
   * differ only at the end: this array runs 0x7f0305a5 to 0x7f0305a9, while STYLEABLE_B2 runs
   * 0x7f0305a4 to 0x7f0305a8. Position 16 therefore holds 0x7f0305a5 here and 0x7f0305a4 there.
   */
  public static final int[] STYLEABLE_z2 = new int[] {
      0x101031f,
      0x1010322,
      0x1010323,
      0x1010324,
      0x1010325,
      0x1010326,
      0x1010327,
      0x1010328,
      0x10103fa,
      0x1010440,
      0x7f0301a3,
      0x7f030264,
      0x7f0303af,
      0x7f0303b1,
      0x7f030587,
      0x7f030589,
      0x7f0305a5,
      0x7f0305a6,
      0x7f0305a7,
      0x7f0305a8,
      0x7f0305a9
  };

  public static final int[] STYLEABLE_A2 = new int[] {
      0x7f0301a3,
      0x7f0301e1,
      0x7f030264,
      0x7f0302c4,
      0x7f0303b1,
      0x7f0303e6,
      0x7f0303e8,
      0x7f0303e9,
      0x7f0303ea,
      0x7f0303eb,
      0x7f03049b,
      0x7f030587
  };

  public static final int[] STYLEABLE_B2 = new int[] {
      0x101031f,
      0x1010322,
      0x1010323,
      0x1010324,
      0x1010325,
      0x1010326,
      0x1010327,
      0x1010328,
      0x10103fa,
      0x1010440,
      0x7f0301a3,
      0x7f030264,
      0x7f0303af,
      0x7f0303b1,
      0x7f030587,
      0x7f030589,
      0x7f0305a4,
      0x7f0305a5,
      0x7f0305a6,
      0x7f0305a7,
      0x7f0305a8
  };

  public static final int[] STYLEABLE_C2 = new int[] {
      0x7f030264,
      0x7f0303b1,
      0x7f0303b2,
      0x7f0303b3,
      0x7f0303cb,
      0x7f0303cd,
      0x7f0303ce,
      0x7f03058b,
      0x7f03058c,
      0x7f03058d,
      0x7f03059d,
      0x7f03059e,
      0x7f03059f
  };

  /**
   * Holds 76 entries, so positions are 0 to 75. Its 0x7f0302d7 run skips 0x7f0302f9, which
   * STYLEABLE_F1 and STYLEABLE_M5 both hold.
   */
  public static final int[] STYLEABLE_D2 = new int[] {
      0x10100c4,
      0x10100f4,
      0x10100f5,
      0x10100f7,
      0x10100f8,
      0x10100f9,
      0x10100fa,
      0x10103b5,
      0x10103b6,
      0x7f030090,
      0x7f030091,
      0x7f030092,
      0x7f030103,
      0x7f030178,
      0x7f030179,
      0x7f03026b,
      0x7f0302d7,
      0x7f0302d8,
      0x7f0302d9,
      0x7f0302da,
      0x7f0302db,
      0x7f0302dc,
      0x7f0302dd,
      0x7f0302de,
      0x7f0302df,
      0x7f0302e0,
      0x7f0302e1,
      0x7f0302e2,
      0x7f0302e3,
      0x7f0302e4,
      0x7f0302e5,
      0x7f0302e6,
      0x7f0302e7,
      0x7f0302e8,
      0x7f0302e9,
      0x7f0302ea,
      0x7f0302eb,
      0x7f0302ec,
      0x7f0302ed,
      0x7f0302ee,
      0x7f0302ef,
      0x7f0302f0,
      0x7f0302f1,
      0x7f0302f2,
      0x7f0302f3,
      0x7f0302f4,
      0x7f0302f5,
      0x7f0302f6,
      0x7f0302f7,
      0x7f0302f8,
      0x7f0302fa,
      0x7f0302fb,
      0x7f0302fc,
      0x7f0302fd,
      0x7f0302fe,
      0x7f0302ff,
      0x7f030300,
      0x7f030301,
      0x7f030302,
      0x7f030303,
      0x7f030304,
      0x7f030306,
      0x7f030307,
      0x7f030308,
      0x7f030309,
      0x7f03030a,
      0x7f03030b,
      0x7f03030c,
      0x7f03030d,
      0x7f03030e,
      0x7f030311,
      0x7f030316,
      0x7f030362,
      0x7f030366,
      0x7f03037e,
      0x7f030382
  };

  public static final int[] STYLEABLE_E2 = new int[] {
      0x10100af,
      0x10100c4,
      0x1010126,
      0x1010127,
      0x1010128,
      0x7f0301d6,
      0x7f0301db,
      0x7f030367,
      0x7f030484
  };

  public static final int[] STYLEABLE_F2 = new int[] {
      0x10100b3,
      0x10100f4,
      0x10100f5,
      0x1010181
  };

  public static final int[] STYLEABLE_G2 = new int[] {
      0x7f030297,
      0x7f03029b
  };

  public static final int[] STYLEABLE_H2 = new int[] {
      0x10102ac,
      0x10102ad
  };

  /**
   * Four consecutive values, 0x7f03007d to 0x7f030080.
   */
  public static final int[] STYLEABLE_I2 = new int[] {
      0x7f03007d,
      0x7f03007e,
      0x7f03007f,
      0x7f030080
  };

  /**
   * Six consecutive values, 0x7f030339 to 0x7f03033e.
   */
  public static final int[] STYLEABLE_N2 = new int[] {
      0x7f030339,
      0x7f03033a,
      0x7f03033b,
      0x7f03033c,
      0x7f03033d,
      0x7f03033e
  };

  public static final int[] STYLEABLE_O2 = new int[] {
      0x1010220,
      0x7f030495,
      0x7f030496
  };

  public static final int[] STYLEABLE_S2 = new int[] {
      0x10100d4,
      0x10101b7,
      0x10101b8,
      0x10101b9,
      0x10101ba,
      0x10101e5,
      0x7f030084,
      0x7f030085,
      0x7f030194,
      0x7f0301f7,
      0x7f030283,
      0x7f030285,
      0x7f030286,
      0x7f030287,
      0x7f03028a,
      0x7f03028b,
      0x7f03043d,
      0x7f030464,
      0x7f030467,
      0x7f0304c0,
      0x7f0304c1
  };

  public static final int[] STYLEABLE_m3 = new int[] {
      0x7f030109,
      0x7f030458,
      0x7f03049a
  };

  public static final int[] STYLEABLE_q3 = new int[] {
      0x101020d,
      0x7f0301b1,
      0x7f0301b2,
      0x7f0301b3,
      0x7f0301b4,
      0x7f0303c7,
      0x7f03042a,
      0x7f0305b5,
      0x7f0305b6,
      0x7f0305b7
  };

  /**
   * The first four entries, 0x10101b7 to 0x10101ba, also sit at positions 1 to 4 of STYLEABLE_S2,
   * one position later there because STYLEABLE_S2 starts with 0x10100d4.
   */
  public static final int[] STYLEABLE_z3 = new int[] {
      0x10101b7,
      0x10101b8,
      0x10101b9,
      0x10101ba,
      0x7f0302a7,
      0x7f0302b3,
      0x7f0302b4,
      0x7f0302bb,
      0x7f0302bc,
      0x7f0302c0
  };

  public static final int[] STYLEABLE_K3 = new int[] {
      0x10101e5,
      0x7f0300c6,
      0x7f03010b,
      0x7f03010d,
      0x7f03010e,
      0x7f03010f,
      0x7f030110,
      0x7f03043d,
      0x7f030464,
      0x7f030467,
      0x7f0304ba,
      0x7f0304c0,
      0x7f0304c1
  };

  public static final int[] STYLEABLE_V3 = new int[] {
      0x7f0300c1,
      0x7f030102,
      0x7f030594
  };

  public static final int[] STYLEABLE_Z3 = new int[] {
      0x7f0301d7,
      0x7f0301d9,
      0x7f0301da,
      0x7f0301dc,
      0x7f0302cc
  };

  /**
   * These two entries are STYLEABLE_V3 without its middle entry 0x7f030102. As a result,
   * 0x7f030594 sits at position 1 here and position 2 there.
   */
  public static final int[] STYLEABLE_a4 = new int[] {
      0x7f0300c1,
      0x7f030594
  };

  /**
   * This pair, 0x7f030464 then 0x7f030467, also appears together inside STYLEABLE_V, STYLEABLE_u0,
   * STYLEABLE_R1, STYLEABLE_S2, STYLEABLE_K3, STYLEABLE_a5, STYLEABLE_i6 and STYLEABLE_t7.
   */
  public static final int[] STYLEABLE_d4 = new int[] {
      0x7f030464,
      0x7f030467
  };

  public static final int[] STYLEABLE_g4 = new int[] {
      0x10104b6,
      0x101057f,
      0x7f03031a
  };

  /**
   * This array matches STYLEABLE_g4 except at position 0, where 0x1010034 replaces 0x10104b6.
   * Positions 1 and 2 hold the same values in both.
   */
  public static final int[] STYLEABLE_k4 = new int[] {
      0x1010034,
      0x101057f,
      0x7f03031a
  };

  public static final int[] STYLEABLE_o4 = new int[] {
      0x7f030134,
      0x7f0302c5
  };

  public static final int[] STYLEABLE_p4 = new int[] {
      0x7f030331,
      0x7f030333,
      0x7f0303c0,
      0x7f0304c9,
      0x7f03055f
  };

  public static final int[] STYLEABLE_v4 = new int[] {
      0x101000e,
      0x10100d0,
      0x1010194,
      0x10101de,
      0x10101df,
      0x10101e0
  };

  /**
   * Five of the six entries of STYLEABLE_v4 also appear here; 0x10101e0 does not. This array holds
   * 23 entries, so its positions run 0 to 22.
   */
  public static final int[] STYLEABLE_w4 = new int[] {
      0x1010002,
      0x101000e,
      0x10100d0,
      0x1010106,
      0x1010194,
      0x10101de,
      0x10101df,
      0x10101e1,
      0x10101e2,
      0x10101e3,
      0x10101e4,
      0x10101e5,
      0x101026f,
      0x7f030010,
      0x7f030024,
      0x7f030026,
      0x7f030061,
      0x7f03017c,
      0x7f03028a,
      0x7f03028b,
      0x7f0303ca,
      0x7f030482,
      0x7f030576
  };

  public static final int[] STYLEABLE_x4 = new int[] {
      0x10100ae,
      0x101012c,
      0x101012d,
      0x101012e,
      0x101012f,
      0x1010130,
      0x1010131,
      0x7f03041e,
      0x7f0304c2
  };

  /**
   * Six consecutive values, 0x7f030383 to 0x7f030388.
   */
  public static final int[] STYLEABLE_y4 = new int[] {
      0x7f030383,
      0x7f030384,
      0x7f030385,
      0x7f030386,
      0x7f030387,
      0x7f030388
  };

  public static final int[] STYLEABLE_z4 = new int[] {
      0x7f030064,
      0x7f030065,
      0x7f0301e1,
      0x7f0303ae,
      0x7f0303b0,
      0x7f0303e6,
      0x7f030423,
      0x7f030424,
      0x7f030425,
      0x7f030587
  };

  public static final int[] STYLEABLE_A4 = new int[] {
      0x7f0303cc,
      0x7f0303cf
  };

  public static final int[] STYLEABLE_B4 = new int[] {
      0x7f030069,
      0x7f0301a2,
      0x7f0302cf,
      0x7f030398,
      0x7f0303af,
      0x7f030486
  };

  public static final int[] STYLEABLE_C4 = new int[] {
      0x7f0301bd,
      0x7f0302d0
  };

  public static final int[] STYLEABLE_D4 = new int[] {
      0x7f030505,
      0x7f030506,
      0x7f030507
  };

  public static final int[] STYLEABLE_E4 = new int[] {
      0x1010155,
      0x1010159,
      0x10101a5,
      0x7f030335,
      0x7f030464
  };

  public static final int[] STYLEABLE_K4 = new int[] {
      0x7f030084,
      0x7f0301f7,
      0x7f0302a5,
      0x7f0302a6,
      0x7f0302ab,
      0x7f0302ac,
      0x7f0302b0,
      0x7f0302b1,
      0x7f0302b2,
      0x7f0302be,
      0x7f0302bf,
      0x7f0302c0,
      0x7f0302ca,
      0x7f030379
  };

  public static final int[] STYLEABLE_Z4 = new int[] {
      0x7f03026e,
      0x7f0302ae,
      0x7f03037a,
      0x7f0303d7,
      0x7f0303dd
  };

  /**
   * Holds 35 entries, positions 0 to 34. Four of them lie below 0x7f030000 and come first because
   * the entries ascend.
   */
  public static final int[] STYLEABLE_a5 = new int[] {
      0x10100b3,
      0x10100d4,
      0x10100dd,
      0x101011f,
      0x7f0300a4,
      0x7f0301d9,
      0x7f0301da,
      0x7f0301ec,
      0x7f0301f7,
      0x7f03026e,
      0x7f0302a6,
      0x7f0302a8,
      0x7f0302aa,
      0x7f0302ab,
      0x7f0302ac,
      0x7f0302ad,
      0x7f0302b2,
      0x7f0302b3,
      0x7f0302b4,
      0x7f0302b5,
      0x7f0302b6,
      0x7f0302b7,
      0x7f0302b8,
      0x7f0302b9,
      0x7f0302bd,
      0x7f0302c0,
      0x7f0302c1,
      0x7f030379,
      0x7f030464,
      0x7f030467,
      0x7f0304c3,
      0x7f0304c4,
      0x7f0304c5,
      0x7f0304c6,
      0x7f030577
  };

  public static final int[] STYLEABLE_I5 = new int[] {
      0x7f030131,
      0x7f030503
  };

  public static final int[] STYLEABLE_J5 = new int[] {
      0x7f030072,
      0x7f0301de,
      0x7f0301df,
      0x7f0301e0,
      0x7f030319,
      0x7f03035e,
      0x7f030365,
      0x7f0303b4,
      0x7f0303c5,
      0x7f0303d1,
      0x7f03043e,
      0x7f0304a9,
      0x7f0304aa,
      0x7f0304ab,
      0x7f0304ac,
      0x7f0304ad,
      0x7f030578,
      0x7f030579,
      0x7f03057a
  };

  public static final int[] STYLEABLE_K5 = new int[] {
      0x1010176,
      0x10102c9,
      0x7f0303d4
  };

  public static final int[] STYLEABLE_L5 = new int[] {
      0x7f0304b7
  };

  public static final int[] STYLEABLE_M5 = new int[] {
      0x10100dc,
      0x101031f,
      0x7f0302f9,
      0x7f0303af,
      0x7f0305a1
  };

  public static final int[] STYLEABLE_N5 = new int[] {
      0x7f030355
  };

  public static final int[] STYLEABLE_P5 = new int[] {
      0x7f030380,
      0x7f030598
  };

  public static final int[] STYLEABLE_Q5 = new int[] {
      0x7f0303d6,
      0x7f0303dc
  };

  public static final int[] STYLEABLE_R5 = new int[] {
      0x10100c4,
      0x10100eb,
      0x10100f1,
      0x7f030230,
      0x7f030231,
      0x7f030232,
      0x7f030233,
      0x7f030234,
      0x7f0302d1,
      0x7f03043c,
      0x7f0304a0,
      0x7f0304af
  };

  public static final int[] STYLEABLE_S5 = new int[] {
      0x7f0302a0
  };

  public static final int[] STYLEABLE_U5 = new int[] {
      0x7f03009a
  };

  public static final int[] STYLEABLE_W5 = new int[] {
      0x10100da,
      0x101011f,
      0x1010220,
      0x1010264,
      0x7f030136,
      0x7f030173,
      0x7f0301bf,
      0x7f030269,
      0x7f03028c,
      0x7f0302ce,
      0x7f030426,
      0x7f030427,
      0x7f03044d,
      0x7f03044e,
      0x7f0304c7,
      0x7f0304d0,
      0x7f0305a2
  };

  /**
   * The run 0x7f03018f to 0x7f030199 skips 0x7f030194, so this array holds 10 entries rather than
   * 11. The skipped value appears in STYLEABLE_S2.
   */
  public static final int[] STYLEABLE_X5 = new int[] {
      0x7f03018f,
      0x7f030190,
      0x7f030191,
      0x7f030192,
      0x7f030193,
      0x7f030195,
      0x7f030196,
      0x7f030197,
      0x7f030198,
      0x7f030199
  };

  /**
   * Positions 0 to 6 hold the unbroken run 0x7f030183 to 0x7f030189. STYLEABLE_s0 holds the same
   * run without 0x7f030185 and 0x7f030188.
   */
  public static final int[] STYLEABLE_i6 = new int[] {
      0x7f030183,
      0x7f030184,
      0x7f030185,
      0x7f030186,
      0x7f030187,
      0x7f030188,
      0x7f030189,
      0x7f030464,
      0x7f030467,
      0x7f0304c0,
      0x7f0304c1
  };

  public static final int[] STYLEABLE_j6 = new int[] {
      0x101000e,
      0x1010024,
      0x1010146,
      0x10102de,
      0x10102df,
      0x7f03026c,
      0x7f03026d,
      0x7f0302c8,
      0x7f0302c9,
      0x7f03054c,
      0x7f03054d,
      0x7f03054e,
      0x7f03054f,
      0x7f030550,
      0x7f030554,
      0x7f030555,
      0x7f030556,
      0x7f03055a,
      0x7f03057d,
      0x7f03057e,
      0x7f03057f,
      0x7f030581
  };

  /**
   * Three consecutive values, 0x7f03049d to 0x7f03049f.
   */
  public static final int[] STYLEABLE_k6 = new int[] {
      0x7f03049d,
      0x7f03049e,
      0x7f03049f
  };

  public static final int[] STYLEABLE_l6 = new int[] {
      0x101011f,
      0x7f030025,
      0x7f030066,
      0x7f030081,
      0x7f030084,
      0x7f030085,
      0x7f0301f7,
      0x7f03035f
  };

  public static final int[] STYLEABLE_u6 = new int[] {
      0x10100b2,
      0x1010176,
      0x101017b,
      0x1010262,
      0x7f030402
  };

  public static final int[] STYLEABLE_v6 = new int[] {
      0x10100d0,
      0x7f03017a
  };

  public static final int[] STYLEABLE_w6 = new int[] {
      0x101011c,
      0x1010194,
      0x1010195,
      0x1010196,
      0x101030c,
      0x101030d
  };

  public static final int[] STYLEABLE_x6 = new int[] {
      0x1010199
  };

  public static final int[] STYLEABLE_y6 = new int[] {
      0x7f0301c0
  };

  public static final int[] STYLEABLE_z6 = new int[] {
      0x1010124,
      0x1010125,
      0x1010142,
      0x7f030488,
      0x7f0304a8,
      0x7f0304d8,
      0x7f0304d9,
      0x7f0304dd,
      0x7f030551,
      0x7f030552,
      0x7f030553,
      0x7f03057c,
      0x7f030583,
      0x7f030584
  };

  /**
   * Its only entry, 0x7f030594, is also the last entry of STYLEABLE_V3 and STYLEABLE_a4.
   */
  public static final int[] STYLEABLE_A6 = new int[] {
      0x7f030594
  };

  public static final int[] STYLEABLE_B6 = new int[] {
      0x1010002,
      0x10100f2,
      0x101014f
  };

  public static final int[] STYLEABLE_C6 = new int[] {
      0x7f0304e0,
      0x7f0304e2,
      0x7f0304e4,
      0x7f0304e5,
      0x7f0304e6,
      0x7f0304e7,
      0x7f0304e8,
      0x7f0304e9,
      0x7f0304ea,
      0x7f0304eb,
      0x7f0304ec,
      0x7f0304ed,
      0x7f0304f0,
      0x7f0304f1,
      0x7f0304f2,
      0x7f0304f3,
      0x7f0304f4,
      0x7f0304f5,
      0x7f0304f6,
      0x7f0304f7,
      0x7f0304f8,
      0x7f0304f9,
      0x7f0304fd,
      0x7f0304ff,
      0x7f030501,
      0x7f030502
  };

  /**
   * Twelve entries below 0x7f030000 come first. The last four, 0x7f030256, 0x7f03025f, 0x7f030508
   * and 0x7f03053f, all appear in STYLEABLE_B, where 0x7f0302cb and 0x7f03031a sit between them.
   */
  public static final int[] STYLEABLE_d7 = new int[] {
      0x1010095,
      0x1010096,
      0x1010097,
      0x1010098,
      0x101009a,
      0x101009b,
      0x1010161,
      0x1010162,
      0x1010163,
      0x1010164,
      0x10103ac,
      0x1010585,
      0x7f030256,
      0x7f03025f,
      0x7f030508,
      0x7f03053f
  };

  public static final int[] STYLEABLE_r7 = new int[] {
      0x7f03053a
  };

  /**
   * Holds 67 entries, so the last valid position is 66, the same number as the largest int
   * constant, ID_G8 (0x0000042). An index of 67 or more here throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final int[] STYLEABLE_t7 = new int[] {
      0x101000e,
      0x101009a,
      0x101011f,
      0x101013f,
      0x1010150,
      0x1010157,
      0x101015a,
      0x7f0300a8,
      0x7f0300a9,
      0x7f0300aa,
      0x7f0300ab,
      0x7f0300ac,
      0x7f0300ad,
      0x7f0300ae,
      0x7f0300af,
      0x7f0300b0,
      0x7f0300b1,
      0x7f0300b2,
      0x7f03019a,
      0x7f03019b,
      0x7f03019c,
      0x7f03019d,
      0x7f03019e,
      0x7f03019f,
      0x7f030201,
      0x7f030202,
      0x7f030203,
      0x7f030204,
      0x7f030205,
      0x7f030206,
      0x7f03020d,
      0x7f03020e,
      0x7f03020f,
      0x7f030210,
      0x7f030211,
      0x7f030212,
      0x7f030213,
      0x7f030217,
      0x7f030270,
      0x7f030271,
      0x7f030272,
      0x7f030273,
      0x7f03027a,
      0x7f03027b,
      0x7f03027c,
      0x7f03027d,
      0x7f0303e1,
      0x7f0303e2,
      0x7f0303e3,
      0x7f0303e4,
      0x7f0303e5,
      0x7f0303f3,
      0x7f0303f4,
      0x7f0303f5,
      0x7f03040f,
      0x7f030410,
      0x7f030411,
      0x7f030464,
      0x7f030467,
      0x7f0304b2,
      0x7f0304b3,
      0x7f0304b4,
      0x7f0304b5,
      0x7f0304b6,
      0x7f0304cd,
      0x7f0304ce,
      0x7f0304cf
  };

  public static final int[] STYLEABLE_H8 = new int[] {
      0x1010034,
      0x7f030207,
      0x7f030208
  };

  /**
   * Holds 30 entries, positions 0 to 29. Several of them, such as the run 0x7f03017d to
   * 0x7f030182, also appear in STYLEABLE_a.
   */
  public static final int[] STYLEABLE_L8 = new int[] {
      0x10100af,
      0x1010140,
      0x7f0300bb,
      0x7f03013e,
      0x7f03013f,
      0x7f03017d,
      0x7f03017e,
      0x7f03017f,
      0x7f030180,
      0x7f030181,
      0x7f030182,
      0x7f030330,
      0x7f030332,
      0x7f030360,
      0x7f030379,
      0x7f0303be,
      0x7f0303bf,
      0x7f030402,
      0x7f0304c8,
      0x7f0304ca,
      0x7f0304cb,
      0x7f03055e,
      0x7f030562,
      0x7f030563,
      0x7f030564,
      0x7f030565,
      0x7f030566,
      0x7f030567,
      0x7f030569,
      0x7f03056a
  };

  public static final int[] STYLEABLE_M8 = new int[] {
      0x1010034,
      0x1010098,
      0x10100d5,
      0x10100f6,
      0x101013f,
      0x1010140,
      0x101014f,
      0x7f030084
  };

  /**
   * The first 11 entries equal positions 1 to 11 of STYLEABLE_y2, so position i here holds the
   * value at i + 1 there. For example, position 0 holds 0x1010320, which is position 1 of
   * STYLEABLE_y2. The last entry, 0x7f030585, sits at position 16 of STYLEABLE_y2.
   */
  public static final int[] STYLEABLE_N8 = new int[] {
      0x1010320,
      0x1010321,
      0x1010322,
      0x1010323,
      0x1010324,
      0x1010325,
      0x1010326,
      0x1010327,
      0x1010328,
      0x10103fa,
      0x1010440,
      0x7f030585
  };

  public static final int[] STYLEABLE_O8 = new int[] {
      0x10100d0,
      0x7f030079,
      0x7f030176,
      0x7f030177,
      0x7f0301f1,
      0x7f0302d0,
      0x7f0303ac,
      0x7f0303e6,
      0x7f0304b0,
      0x7f030586,
      0x7f030588
  };

  public static final int[] STYLEABLE_P8 = new int[] {
      0x7f03017a,
      0x7f030435,
      0x7f030436,
      0x7f030437,
      0x7f030438
  };

  public static final int[] STYLEABLE_Q8 = new int[] {
      0x1010000,
      0x10100da,
      0x7f0303d8,
      0x7f0303db,
      0x7f030549
  };

  /**
   * Its last two entries, 0x7f030084 and 0x7f030085, also appear side by side in STYLEABLE_R1,
   * STYLEABLE_S2 and STYLEABLE_l6.
   */
  public static final int[] STYLEABLE_R8 = new int[] {
      0x10100d4,
      0x7f030084,
      0x7f030085
  };

  /**
   * The single entry 0x10100c4 also opens STYLEABLE_E1, STYLEABLE_F1, STYLEABLE_H1, STYLEABLE_D2
   * and STYLEABLE_R5.
   */
  public static final int[] STYLEABLE_S8 = new int[] {
      0x10100c4
  };

  /**
   * Holds three entries in ascending order, 0x10100d0, 0x10100f2 and 0x10100f3, at positions 0 to
   * 2.
   */
  public static final int[] STYLEABLE_T8 = new int[] {
      0x10100d0,
      0x10100f2,
      0x10100f3
  };
}
