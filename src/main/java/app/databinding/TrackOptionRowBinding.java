/*
 * Finds the row's icon and text by id and keeps them with the root, which must be a LinearLayout
 * because bind casts it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.special.videoplayer.R;

/**
 * Binds track_option_row: the radio icon and the track name of one row of a track list.
 */
public final class TrackOptionRowBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  /**
   * Only bind calls this, after both children have been found.
   */
  private TrackOptionRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackOptionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the row gets the parent's layout params and is returned
    // as itself; adding it is a separate step.
    View root = inflater.inflate(R.layout.track_option_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both entry points end in bind, so inflate and bind check the views the same way.
    return bind(root);
  }

  @NonNull
  public static TrackOptionRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type fails here with a
      // ClassCastException even when both children exist.
      return new TrackOptionRowBinding((LinearLayout) rootView, icon, text);
    }
    // Reached only through a break; getResourceName turns the id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
