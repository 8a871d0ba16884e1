/*
 * The fragment-scope component for Hilt: it implements each fragment's injector interface, and
 * where an override appears here it forwards inject to the abstract method for that fragment type.
 * Interface methods not overridden here are left to the concrete subclass, since the class is
 * abstract. Two abstract methods take ThemeFragment, and inject reaches only injectThemeFragment.
 * It also gives Hilt the entry point for fragment view-model factories.
 */
package app.injection;

import com.special.videoplayer.presentation.bottom_home.NavHomeFragment;
import com.special.videoplayer.presentation.file_manager.NavDirectoriesFragment;
import com.special.videoplayer.presentation.music.MusicFragment;
import com.special.videoplayer.presentation.music.MusicFragmentsInjector;
import com.special.videoplayer.presentation.music.music_library.MusicLibraryFragment;
import com.special.videoplayer.presentation.music.music_library.MusicListFragment;
import com.special.videoplayer.presentation.music.new_music_widget.NewMusicCardWidget;
import com.special.videoplayer.presentation.music.new_music_widget.NewMusicCardWidgetGeneratedInjector;
import com.special.videoplayer.presentation.preferences.manage_scan_list.ManageScanListFragment;
import com.special.videoplayer.presentation.preferences.manage_scan_list.ManageScanListFragment_GeneratedInjector;
import com.special.videoplayer.presentation.preferences.manage_scan_list.ScanListFragment;
import com.special.videoplayer.presentation.preferences.manage_scan_list.ScanListFragment_GeneratedInjector;
import com.special.videoplayer.presentation.preferences.settings.PrefSettingsFragment;
import com.special.videoplayer.presentation.preferences.settings.PrefSettingsFragmentGeneratedInjector;
import com.special.videoplayer.presentation.preferences.settings.SettingsFragment;
import com.special.videoplayer.presentation.preferences.settings.SettingsFragmentGeneratedInjector;
import com.special.videoplayer.presentation.preferences.themes.ThemeFragment;
import com.special.videoplayer.presentation.preferences.themes.ThemeFragmentComponent;
import com.special.videoplayer.presentation.video.folders.FoldersFragmentComponent;
import com.special.videoplayer.presentation.video.folders.NavFoldersFragment;
import com.special.videoplayer.presentation.video.video_details.VideoDetailsFragment;
import com.special.videoplayer.presentation.video.video_details.VideoDetailsFragmentComponent;
import com.special.videoplayer.presentation.video.videos.NavVideosFragment;
import com.special.videoplayer.presentation.video.videos.VideosFragmentComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/** A fragment's component: injects the fragments through the interfaces their Hilt bases cast it to. */
public abstract class FragmentComponent implements dagger.hilt.android.components.FragmentComponent,
    DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent,
    NewMusicCardWidgetGeneratedInjector, ManageScanListFragment_GeneratedInjector, ScanListFragment_GeneratedInjector,
    PrefSettingsFragmentGeneratedInjector, SettingsFragmentGeneratedInjector, ThemeFragmentComponent,
    FoldersFragmentComponent, VideoDetailsFragmentComponent, VideosFragmentComponent, MusicFragmentsInjector {
  /**
   * Reached through the inject(NavVideosFragment) override at the end of the class.
   */
  public abstract void injectNavVideosFragment(NavVideosFragment fragment);

  /**
   * No inject override here forwards to this method; it is reached only by code that holds the
   * component type itself.
   */
  public abstract void injectNavDirectoriesFragment(NavDirectoriesFragment fragment);

  /**
   * MusicFragmentsInjector is implemented without overrides in this class, so any methods it
   * declares must be matched by the concrete subclass.
   */
  public abstract void injectMusicFragment(MusicFragment fragment);

  /**
   * Like the other music fragments, this fragment has no forwarding override in this class.
   */
  public abstract void injectMusicLibraryFragment(MusicLibraryFragment fragment);

  /**
   * No inject override here forwards to this method either.
   */
  public abstract void injectMusicListFragment(MusicListFragment fragment);

  /**
   * NavHomeFragment's injector interface is not in the implements list, so no override forwards to
   * this method.
   */
  public abstract void injectNavHomeFragment(NavHomeFragment fragment);

  /**
   * Reached through the inject(VideoDetailsFragment) override below.
   */
  public abstract void injectVideoDetailsFragment(VideoDetailsFragment fragment);

  /**
   * Reached through the inject(NavFoldersFragment) override below.
   */
  public abstract void injectNavFoldersFragment(NavFoldersFragment fragment);

  /**
   * Of the two ThemeFragment methods, this is the one that inject forwards to.
   */
  public abstract void injectThemeFragment(ThemeFragment fragment);

  /** The "Appearance" preference's screen: the colour themes. */
  public abstract void injectAppearanceFragment(ThemeFragment fragment);

  @Override
  public void inject(ThemeFragment fragment) {
    injectThemeFragment(fragment);
  }

  /**
   * Overloads of inject are chosen by the argument's declared type, so the call must pass a
   * NavFoldersFragment to arrive here.
   */
  @Override
  public void inject(NavFoldersFragment fragment) {
    injectNavFoldersFragment(fragment);
  }

  /**
   * Forwards without adding any work, so what the fragment receives depends only on
   * injectVideoDetailsFragment.
   */
  @Override
  public void inject(VideoDetailsFragment fragment) {
    injectVideoDetailsFragment(fragment);
  }

  /**
   * The last forwarding override; the other fragments' abstract methods are not reached by any
   * inject in this class.
   */
  @Override
  public void inject(NavVideosFragment fragment) {
    injectNavVideosFragment(fragment);
  }
}
