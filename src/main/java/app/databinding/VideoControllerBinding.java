/*
 * Binds the video_controller layout: a ConstraintLayout of playback controls with time labels, a
 * seek bar, image buttons, guidelines, a thumbnail and text. inflate creates the tree and hands it
 * to bind, which looks up each view in a fixed order. Twenty of those views are required and throw
 * when absent. The ad banner and the bottom guideline may be missing and are stored as null, so
 * callers must null-check those two fields; every other field is non-null once a binding exists.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.special.videoplayer.R;
import com.zipoapps.ads.PhShimmerBannerAdView;

public final class VideoControllerBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Null when the layout has no view with the adBanner id; bind does not treat that as an error.
   */
  @Nullable
  public final PhShimmerBannerAdView adBanner;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final ImageButton previousButton;

  @NonNull
  public final TextView durationTime;

  @NonNull
  public final ImageButton nextButton;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineEnd;

  /**
   * Null when the layout lacks the bottom guideline, so check it before use.
   */
  @Nullable
  public final Guideline guidelineBottom;

  @NonNull
  public final ImageButton lockButton;

  @NonNull
  public final ImageButton fullscreenButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageButton playPauseButton;

  @NonNull
  public final ImageButton settingsButton;

  @NonNull
  public final ImageButton captionsButton;

  @NonNull
  public final ImageButton speedButton;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ImageButton rewindButton;

  @NonNull
  public final ImageButton forwardButton;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final TextView subtitleText;

  /**
   * Only bind calls this. adBanner and guidelineBottom may arrive null; the other twenty views
   * have all been checked first.
   */
  private VideoControllerBinding(@NonNull ConstraintLayout rootView,
      @Nullable PhShimmerBannerAdView adBanner, @NonNull TextView currentTime,
      @NonNull ImageButton previousButton, @NonNull TextView durationTime,
      @NonNull ImageButton nextButton, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull Guideline guidelineEnd,
      @Nullable Guideline guidelineBottom, @NonNull ImageButton lockButton,
      @NonNull ImageButton fullscreenButton, @NonNull TextView titleText,
      @NonNull ImageButton playPauseButton, @NonNull ImageButton settingsButton,
      @NonNull ImageButton captionsButton, @NonNull ImageButton speedButton,
      @NonNull SeekBar seekBar, @NonNull ImageButton rewindButton,
      @NonNull ImageButton forwardButton, @NonNull ImageButton moreButton,
      @NonNull ImageView thumbnailImage, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.currentTime = currentTime;
    this.previousButton = previousButton;
    this.durationTime = durationTime;
    this.nextButton = nextButton;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.guidelineEnd = guidelineEnd;
    this.guidelineBottom = guidelineBottom;
    this.lockButton = lockButton;
    this.fullscreenButton = fullscreenButton;
    this.titleText = titleText;
    this.playPauseButton = playPauseButton;
    this.settingsButton = settingsButton;
    this.captionsButton = captionsButton;
    this.speedButton = speedButton;
    this.seekBar = seekBar;
    this.rewindButton = rewindButton;
    this.forwardButton = forwardButton;
    this.moreButton = moreButton;
    this.thumbnailImage = thumbnailImage;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root; parent, if any, only lends layout
    // parameters.
    View root = inflater.inflate(R.layout.video_controller, parent, false);
    // Calling with true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoControllerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A break leaves id naming the required view that failed. The two optional lookups never
    // break.
    missingId: {
      // The ad banner is optional in this layout.
      id = R.id.adBanner;
      // The result is kept as is, null included. id is reassigned on the next lookup, so a missing
      // banner never appears in an error message.
      PhShimmerBannerAdView adBanner = ViewBindings.findChildViewById(rootView, id);

      // Required lookups start here and run in declaration order. For example, with currentTime
      // present and durationTime absent, the exception names duration_time and nothing after it is
      // looked up.
      id = R.id.current_time;
      TextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.close;
      ImageButton previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.duration_time;
      TextView durationTime = ViewBindings.findChildViewById(rootView, id);
      if (durationTime == null) {
        break missingId;
      }

      id = R.id.nextButton;
      ImageButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      // This guideline is optional in this layout.
      id = R.id.guideline_bottom;
      // No null check follows, so a missing bottom guideline passes through to the constructor as
      // null.
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);

      // Required checks resume here, beginning with the lock button.
      id = R.id.lockButton;
      ImageButton lockButton = ViewBindings.findChildViewById(rootView, id);
      if (lockButton == null) {
        break missingId;
      }

      id = R.id.fullscreenButton;
      ImageButton fullscreenButton = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.playPauseButton;
      ImageButton playPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      id = R.id.settingsButton;
      ImageButton settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.captionsButton;
      ImageButton captionsButton = ViewBindings.findChildViewById(rootView, id);
      if (captionsButton == null) {
        break missingId;
      }

      id = R.id.speedButton;
      ImageButton speedButton = ViewBindings.findChildViewById(rootView, id);
      if (speedButton == null) {
        break missingId;
      }

      // A missing seek bar aborts bind, the same as any other required view.
      id = R.id.seekbar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.rewindButton;
      ImageButton rewindButton = ViewBindings.findChildViewById(rootView, id);
      if (rewindButton == null) {
        break missingId;
      }

      id = R.id.forwardButton;
      ImageButton forwardButton = ViewBindings.findChildViewById(rootView, id);
      if (forwardButton == null) {
        break missingId;
      }

      id = R.id.moreButton;
      ImageButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.thumbnailImage;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A root of another type throws ClassCastException
      // instead of the missing-view exception.
      return new VideoControllerBinding((ConstraintLayout) rootView, adBanner, currentTime,
          previousButton, durationTime, nextButton, guidelineStart, guidelineTop, guidelineEnd,
          guidelineBottom, lockButton, fullscreenButton, titleText, playPauseButton, settingsButton,
          captionsButton, speedButton, seekBar, rewindButton, forwardButton, moreButton,
          thumbnailImage, subtitleText);
    }
    // The failing id is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only a missing required view leads here; the optional banner and bottom guideline never do.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
