/*
 * Wraps a layout whose root is itself the video view, so there are no children to look up. inflate
 * creates the tree from main_video_view, and bind casts the root and stores that same object both
 * as the root and as videoView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.special.videoplayer.R;
import com.special.videoplayer.presentation.video.videos.components.MainVideoView;

public final class MainVideoViewBinding {
  @NonNull
  private final MainVideoView rootView;

  @NonNull
  public final MainVideoView videoView;

  private MainVideoViewBinding(@NonNull MainVideoView rootView, @NonNull MainVideoView videoView) {
    this.rootView = rootView;
    this.videoView = videoView;
  }

  @NonNull
  public MainVideoView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainVideoViewBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast without error and produce a binding
    // holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than MainVideoView fails here with ClassCastException.
    MainVideoView videoView = (MainVideoView) rootView;

    return new MainVideoViewBinding((MainVideoView) rootView, videoView);
  }
}
