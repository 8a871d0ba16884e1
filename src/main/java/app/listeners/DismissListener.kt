/*
 * With one abstract method, a Kotlin lambda can stand in for it.
 */
package app.listeners

/** Told when a track list has done its job and its window should close. */
fun interface DismissListener {
    fun onDismiss()
}
