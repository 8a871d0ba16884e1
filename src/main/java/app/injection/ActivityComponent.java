/*
 * The activity-scope component for Hilt. For each injector interface an activity calls, an inject
 * override forwards to the matching abstract members-injection method, which the concrete subclass
 * implements. It also gives Hilt the entry points it uses to build view-model factories and
 * fragment components.
 */
package app.injection;

import com.special.videoplayer.activities.PermissionActivity;
import com.special.videoplayer.activities.PermissionActivityInjector;
import com.special.videoplayer.activities.mediaMusicPlayer.ExoMusicPlayerActivity;
import com.special.videoplayer.activities.mediaMusicPlayer.ExoMusicPlayerActivityInjector;
import com.special.videoplayer.activities.playerActivity.ExoPlayActivity;
import com.special.videoplayer.activities.playerActivity.ExoPlayActivityInjector;
import com.special.videoplayer.presentation.MainHomeActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/** An activity's component: injects the activities and gives their fragments and view models theirs. */
public abstract class ActivityComponent implements dagger.hilt.android.components.ActivityComponent,
    DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    PermissionActivityInjector, ExoPlayActivityInjector, ExoMusicPlayerActivityInjector, GeneratedComponent {
  /**
   * Named differently from ExoPlayActivity; the inject override below is what links the two.
   */
  public abstract void injectExoPlayerActivity(ExoPlayActivity exoPlayActivity);

  /**
   * MainHomeActivity has no injector interface in this list, so no inject override forwards to
   * this method.
   */
  public abstract void injectMainHomeActivity(MainHomeActivity mainHomeActivity);

  /**
   * Reached through PermissionActivityInjector's inject.
   */
  public abstract void injectPermissionActivity(PermissionActivity permissionActivity);

  /**
   * Reached through ExoMusicPlayerActivityInjector's inject.
   */
  public abstract void injectExoMusicPlayerActivity(ExoMusicPlayerActivity exoMusicPlayerActivity);

  /**
   * Each override only forwards, so the interface an activity casts to and the abstract method
   * stay in step.
   */
  @Override
  public void inject(PermissionActivity activity) {
    injectPermissionActivity(activity);
  }

  @Override
  public void inject(ExoPlayActivity activity) {
    injectExoPlayerActivity(activity);
  }

  @Override
  public void inject(ExoMusicPlayerActivity activity) {
    injectExoMusicPlayerActivity(activity);
  }
}
