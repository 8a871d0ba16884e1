/*
 * Binds the play_view layout: a ConstraintLayout root around one required custom player view. The
 * inflate overloads build the tree and pass it to bind. bind finds the player or throws with the
 * missing id's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.special.videoplayer.R;
import com.special.videoplayer.activities.playerActivity.customView.CustomPlayView;

public final class PlayViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomPlayView player;

  private PlayViewBinding(@NonNull ConstraintLayout rootView, @NonNull CustomPlayView player) {
    this.rootView = rootView;
    this.player = player;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the inflater never attaches the root; parent, when given, only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.play_view, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With only one lookup, the labeled block still gives the single exit path to the error
    // message.
    missingId: {
      id = R.id.player;
      CustomPlayView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PlayViewBinding((ConstraintLayout) rootView, player);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
