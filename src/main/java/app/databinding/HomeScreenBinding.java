/*
 * Binds the home screen layout from an already created root view. bind looks up seven required
 * children in declared order and returns a binding that holds them, or throws naming the first
 * missing id. The constructor is private and bind is its only caller, so the caller must supply a
 * view tree produced elsewhere. The root is kept in a private field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.special.videoplayer.R;
import com.zipoapps.ads.PhShimmerBannerAdView;

public final class HomeScreenBinding {
  /**
   * Private root reference; the cast in bind fixes its type as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhShimmerBannerAdView adBanner;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Reached only from bind, once all seven lookups have returned non-null.
   */
  private HomeScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhShimmerBannerAdView adBanner, @NonNull ConstraintLayout content,
      @NonNull ImageView image, @NonNull RecyclerView list, @NonNull MaterialToolbar toolbar,
      @NonNull TextView emptyText, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.content = content;
    this.image = image;
    this.list = list;
    this.toolbar = toolbar;
    this.emptyText = emptyText;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static HomeScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Any break leaves id set to the lookup that failed. Falling through to the return means every
    // view was found.
    missingId: {
      // The ad banner view is checked first, so a layout without it fails here before the list or
      // the toolbar is examined.
      id = R.id.adBanner;
      PhShimmerBannerAdView adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the tree has a root of
      // another type.
      return new HomeScreenBinding((ConstraintLayout) rootView, adBanner, content, image, list,
          toolbar, emptyText, refreshLayout);
    }
    // The numeric id becomes its resource name for the message, for example ending in
    // id/empty_text when emptyText is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
