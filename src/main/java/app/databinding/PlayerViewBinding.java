/*
 * Binds the player_view layout, whose children are inflated straight into a caller's parent rather
 * than under a root of their own. inflate requires that parent, lets the inflater attach the
 * content to it, then calls bind on the parent itself. bind looks up six required views below the
 * given view, in order, and throws with the first missing id's name. The stored root is therefore
 * the caller's view, held as a plain View with no cast.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.SubtitleView;
import androidx.viewbinding.ViewBindings;

import com.special.videoplayer.R;

public final class PlayerViewBinding {
  /**
   * The view passed to bind, such as the caller's parent, rather than a view this class created.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AspectRatioFrameLayout videoFrame;

  @NonNull
  public final SubtitleView subtitles;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final ConstraintLayout controls;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView cardText;

  private PlayerViewBinding(@NonNull View rootView, @NonNull AspectRatioFrameLayout videoFrame,
      @NonNull SubtitleView subtitles, @NonNull ProgressBar loadingIndicator,
      @NonNull ConstraintLayout controls, @NonNull CardView card, @NonNull TextView cardText) {
    this.rootView = rootView;
    this.videoFrame = videoFrame;
    this.subtitles = subtitles;
    this.loadingIndicator = loadingIndicator;
    this.controls = controls;
    this.card = card;
    this.cardText = cardText;
  }

  @NonNull
  public static PlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check runs before inflation, so a null parent fails with the message parent and
    // nothing is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, which is why the lookups
    // below search parent.
    inflater.inflate(R.layout.player_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PlayerViewBinding bind(@NonNull View modulePlayer) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order matters only for the message: the first absent id in this sequence is the one
    // reported.
    missingId: {
      id = R.id.videoFrame;
      AspectRatioFrameLayout videoFrame = ViewBindings.findChildViewById(modulePlayer, id);
      if (videoFrame == null) {
        break missingId;
      }

      id = R.id.subtitles;
      SubtitleView subtitles = ViewBindings.findChildViewById(modulePlayer, id);
      if (subtitles == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(modulePlayer, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.controls;
      ConstraintLayout controls = ViewBindings.findChildViewById(modulePlayer, id);
      if (controls == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(modulePlayer, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cardText;
      TextView cardText = ViewBindings.findChildViewById(modulePlayer, id);
      if (cardText == null) {
        break missingId;
      }

      // No cast is applied here, so a root of any View type is accepted.
      return new PlayerViewBinding(modulePlayer, videoFrame, subtitles, loadingIndicator, controls,
          card, cardText);
    }
    String missingId = modulePlayer.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
