/*
 * Builds the application's dependency graph as a tree of nested components. An application-wide
 * root sits at the top, with retained, activity, view model, fragment and service components below
 * it. Each component keeps Provider fields backed by its own SwitchingProvider, whose get() switch
 * builds the object for a numeric id. App- and service-level providers cache their first result.
 * Children hold references to their parents and read the root's fields, so every activity, view
 * model and service shares one instance of each app-level object. Every builder needs its single
 * input set before build().
 */
package app.injection;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.appearance.MusicPlayerViewModel;
import app.appearance.MusicPlayerViewModelKeyModule;
import app.data.BillingManager;
import app.data.MediaFetcher;
import app.data.MediaStoreSource;
import app.data.MusicLibrary;
import app.data.PlaylistSource;
import app.data.ThumbnailSource;
import app.lifecycle.LifecycleViewModel;
import app.lifecycle.LifecycleViewModelKeyModule;
import app.module.AppNameModule_ProvideAppNameFactory;
import app.module.BillingModule_ProvideBillingManagerFactory;
import app.module.DatabaseModule_ProvideDatabaseFactory;
import app.module.ExoPlayerModule_ProvideExoPlayerFactory;
import app.module.Defaults;
import app.module.MediaFetcherModule_ProvideMediaFetcherFactory;
import app.module.MediaStoreModule_ProvideMediaStoreSourceFactory;
import app.module.MusicLibraryModule_ProvideMusicLibraryFactory;
import app.module.MusicListModule_ProvideMusicListLibraryRepoFactory;
import app.module.NotificationModule_ProvideNotificationHelperFactory;
import app.module.PlaybackModule_ProvidePlaybackHelperFactory;
import app.module.AudioAttributesModule_ProvideAudioAttributesFactory;
import app.module.PlaylistModule_ProvidePlaylistSourceFactory;
import app.module.ReadPermissionsModule_ProvideReadPermissionsFactory;
import app.module.ThumbnailModule_ProvideThumbnailSourceFactory;
import app.notification.NotificationHelper;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.special.videoplayer.MainApp;
import com.special.videoplayer.activities.ActivityViewModel;
import com.special.videoplayer.activities.ActivityViewModelKeyModule;
import com.special.videoplayer.activities.exoMusicPlayer.service.MusicPlayerService;
import com.special.videoplayer.activities.exoMusicPlayer.service.MusicPlayerService_MembersInjector;
import com.special.videoplayer.activities.PermissionActivity;
import com.special.videoplayer.activities.mediaMusicPlayer.ExoMusicPlayerActivity;
import com.special.videoplayer.activities.mediaMusicPlayer.service.NewMusicService;
import com.special.videoplayer.activities.mediaMusicPlayer.service.NewMusicService_MembersInjector;
import com.special.videoplayer.activities.playerActivity.ExoPlayActivityFieldSetters;
import com.special.videoplayer.activities.playerActivity.VideoPlayerViewModel;
import com.special.videoplayer.activities.playerActivity.MediaPlaybackViewModelKeyModule;
import com.special.videoplayer.activities.playerActivity.ExoPlayActivity;
import com.special.videoplayer.activities.playerActivity.util.PlaybackHelper;
import com.special.videoplayer.data.data_source.RoomMediaDatabase;
import com.special.videoplayer.presentation.HomeViewModel;
import com.special.videoplayer.presentation.HomeViewModelKeyModule;
import com.special.videoplayer.presentation.MainHomeActivity;
import com.special.videoplayer.presentation.bottom_home.NavHomeFragment;
import com.special.videoplayer.presentation.file_manager.FileManagerViewModel;
import com.special.videoplayer.presentation.file_manager.FileManagerViewModelKeyModule;
import com.special.videoplayer.presentation.file_manager.NavDirectoriesFragment;
import com.special.videoplayer.presentation.music.MusicFragment;
import com.special.videoplayer.presentation.music.MusicViewModel;
import com.special.videoplayer.presentation.music.MusicViewModelKeyModule;
import com.special.videoplayer.presentation.music.music_library.MusicLibraryFragment;
import com.special.videoplayer.presentation.music.music_library.MusicLibraryViewModel;
import com.special.videoplayer.presentation.music.music_library.MusicLibraryViewModelKeyModule;
import com.special.videoplayer.presentation.music.music_library.MusicListFragment;
import com.special.videoplayer.presentation.music.new_music_widget.NewMusicCardWidget;
import com.special.videoplayer.presentation.music_widget.MusicCardWidgetViewModel;
import com.special.videoplayer.presentation.music_widget.MusicCardWidgetViewModelKeyModule;
import com.special.videoplayer.presentation.songs_list.SongsListViewModel;
import com.special.videoplayer.presentation.songs_list.SongsListViewModelKeyModule;
import com.special.videoplayer.presentation.subscriptions.SubscriptionViewModel;
import com.special.videoplayer.presentation.subscriptions.SubscriptionViewModelKeyModule;
import com.special.videoplayer.presentation.preferences.manage_scan_list.ManageScanListFragment;
import com.special.videoplayer.presentation.preferences.manage_scan_list.ManageScanListViewModel;
import com.special.videoplayer.presentation.preferences.manage_scan_list.ManageScanListViewModel_HiltModules;
import com.special.videoplayer.presentation.preferences.manage_scan_list.ScanListFragment;
import com.special.videoplayer.presentation.preferences.settings.PrefSettingsFragment;
import com.special.videoplayer.presentation.preferences.settings.SettingsFragment;
import com.special.videoplayer.presentation.preferences.themes.ThemeFragment;
import com.special.videoplayer.presentation.preferences.themes.ThemesViewModel;
import com.special.videoplayer.presentation.preferences.themes.ThemesViewModelKeyModule;
import com.special.videoplayer.presentation.video.folders.FoldersViewModel;
import com.special.videoplayer.presentation.video.folders.FoldersViewModelKeyModule;
import com.special.videoplayer.presentation.video.folders.NavFoldersFragment;
import com.special.videoplayer.presentation.video.video_details.VideoDetailsFragment;
import com.special.videoplayer.presentation.video.video_details.VideoDetailsViewModel;
import com.special.videoplayer.presentation.video.video_details.VideoDetailsViewModelKeyModule;
import com.special.videoplayer.presentation.video.videos.NavVideosFragment;
import com.special.videoplayer.presentation.video.videos.VideosViewModel;
import com.special.videoplayer.presentation.video.videos.VideosViewModelKeyModule;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import data.adapter.BillingPurchasesAdapter;
import data.adapter.MusicCatalogAdapter;
import data.adapter.MusicControllerAdapter;
import data.adapter.StoragePermissionAdapter;
import data.adapter.VideoLibraryAdapter;

import java.util.Map;
import java.util.Set;

/**
 * The unchecked (T) casts in every get() and the raw (Provider) casts in getHiltViewModelMap compile
 * quietly only because of this class-level suppression.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent {
  // Returns a new builder on every call. Two builders therefore give two independent graphs, each
  // with its own set of app-level singletons.
  public static Builder builder() {
    return new Builder();
  }

  // The only required input is the application context module. build() fails if appModule(...) was
  // never called.
  public static final class Builder {
    private ApplicationContextModule appModule;

    private Builder() {
    }

    /**
     * checkNotNull rejects a null module here with a NullPointerException, before build() runs. A
     * second call replaces the earlier module.
     */
    public Builder appModule(ApplicationContextModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent build() {
      // Throws IllegalStateException when appModule was never set. At that point no provider has
      // been created yet.
      Preconditions.checkBuilderRequirement(appModule, ApplicationContextModule.class);
      return new AppComponentImpl(appModule);
    }
  }

  // Root component with sixteen cached app-level providers. It passes itself to every child
  // builder, so children read these same fields instead of holding copies.
  private static final class AppComponentImpl extends AppComponent {
    /**
     * Kept so switch cases can derive the Context or Application from it on demand. Neither of
     * those two is stored in a provider field.
     */
    private final ApplicationContextModule appModule;

    /**
     * Self-reference given to each SwitchingProvider and child builder, so they can reach this
     * component's provider fields.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Read only by case 0 when the PlaybackHelper is first built.
     */
    private Provider<Integer> defaultVolumeProvider;

    private Provider<PlaybackHelper> playbackHelperProvider;

    private Provider<String> appNameProvider;

    private Provider<BillingManager> billingManagerProvider;

    private Provider<BillingPurchasesAdapter> billingPurchasesAdapterProvider;

    private Provider<RoomMediaDatabase> databaseProvider;

    private Provider<MediaFetcher> mediaFetcherProvider;

    private Provider<MediaStoreSource> mediaStoreSourceProvider;

    private Provider<MusicControllerAdapter> musicControllerAdapterProvider;

    private Provider<String[]> readPermissionsProvider;

    private Provider<PlaylistSource> playlistSourceProvider;

    private Provider<StoragePermissionAdapter> storagePermissionAdapterProvider;

    private Provider<MusicLibrary> musicLibraryProvider;

    private Provider<MusicCatalogAdapter> musicCatalogAdapterProvider;

    private Provider<ThumbnailSource> thumbnailSourceProvider;

    private Provider<VideoLibraryAdapter> videoLibraryAdapterProvider;

    /**
     * appModule is assigned before initialize. No provider runs during construction; they read
     * appModule only when get() is first called.
     */
    private AppComponentImpl(ApplicationContextModule appModuleParam) {
      this.appModule = appModuleParam;
      initialize(appModuleParam);

    }

    /**
     * Each provider is wrapped with DoubleCheck.provider, so the first get() runs its switch case
     * and every later get() returns that same object. The ids are not in field order; each must
     * match its case in get(), e.g. id 0 is PlaybackHelper and id 1 its Integer volume. Cases read
     * sibling fields only inside get(), so all sixteen must be assigned before the first get().
     * Running this from the constructor guarantees that.
     */
    private void initialize(final ApplicationContextModule appModuleParam) {
      this.defaultVolumeProvider = DoubleCheck.provider(new SwitchingProvider<Integer>(appComponentImpl, 1));
      this.playbackHelperProvider = DoubleCheck.provider(new SwitchingProvider<PlaybackHelper>(appComponentImpl, 0));
      this.appNameProvider = DoubleCheck.provider(new SwitchingProvider<String>(appComponentImpl, 2));
      this.billingManagerProvider = DoubleCheck.provider(new SwitchingProvider<BillingManager>(appComponentImpl, 4));
      this.billingPurchasesAdapterProvider = DoubleCheck.provider(new SwitchingProvider<BillingPurchasesAdapter>(appComponentImpl, 3));
      // Id 6 builds the database. Because it is cached, MediaFetcher (id 5) and any later reader
      // all see one database object.
      this.databaseProvider = DoubleCheck.provider(new SwitchingProvider<RoomMediaDatabase>(appComponentImpl, 6));
      this.mediaFetcherProvider = DoubleCheck.provider(new SwitchingProvider<MediaFetcher>(appComponentImpl, 5));
      this.mediaStoreSourceProvider = DoubleCheck.provider(new SwitchingProvider<MediaStoreSource>(appComponentImpl, 8));
      this.musicControllerAdapterProvider = DoubleCheck.provider(new SwitchingProvider<MusicControllerAdapter>(appComponentImpl, 7));
      // The permission array is cached too, so case 12 always receives the same array object.
      this.readPermissionsProvider = DoubleCheck.provider(new SwitchingProvider<String[]>(appComponentImpl, 13));
      this.playlistSourceProvider = DoubleCheck.provider(new SwitchingProvider<PlaylistSource>(appComponentImpl, 12));
      this.storagePermissionAdapterProvider = DoubleCheck.provider(new SwitchingProvider<StoragePermissionAdapter>(appComponentImpl, 11));
      this.musicLibraryProvider = DoubleCheck.provider(new SwitchingProvider<MusicLibrary>(appComponentImpl, 10));
      this.musicCatalogAdapterProvider = DoubleCheck.provider(new SwitchingProvider<MusicCatalogAdapter>(appComponentImpl, 9));
      this.thumbnailSourceProvider = DoubleCheck.provider(new SwitchingProvider<ThumbnailSource>(appComponentImpl, 15));
      this.videoLibraryAdapterProvider = DoubleCheck.provider(new SwitchingProvider<VideoLibraryAdapter>(appComponentImpl, 14));
    }

    /**
     * Empty body: the application object receives no field injection from this component.
     */
    @Override
    public void injectApp(MainApp mainApp) {
    }

    /**
     * Returns an empty immutable set, so this component adds no Boolean to that set.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.of();
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Builds a new builder on each call, each pointing back to this root. Every retained
      // component made from them shares the app-level singletons.
      return new ActivityRetainedComponentBuilder(appComponentImpl);
    }

    @Override
    public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
      // Same pattern for services: every service builder, and so every service component, links
      // back to this root.
      return new ServiceComponentBuilder(appComponentImpl);
    }

    /**
     * Turns an integer id into a construction. get() switches on id and builds the dependency
     * directly, reading other providers through appComponentImpl, so one class serves all sixteen
     * bindings.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      /**
       * Fixed at construction. Values 0 to 15 select a case; any other value reaches the default
       * branch.
       */
      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.special.videoplayer.activities.playerActivity.util.PlaybackHelper 
          // Example: the first playbackHelperProvider.get() runs this case, which calls
          // defaultVolumeProvider.get() and so runs case 1. DoubleCheck then caches both, and
          // later calls re-enter neither case.
          return (T) PlaybackModule_ProvidePlaybackHelperFactory.providePlaybackHelper(appComponentImpl.defaultVolumeProvider.get());

          case 1: // Integer 
          // Boxes the int from Defaults. DoubleCheck caches the boxed value after the first call.
          return (T) Integer.valueOf(Defaults.INSTANCE.provideDefaultVolume());

          case 2: // String 
          // This String comes from provideAppName. It is the value that injectExoPlayActivity
          // passes to setUserAgent.
          return (T) AppNameModule_ProvideAppNameFactory.provideAppName(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule));

          case 3: // data.adapter.BillingPurchasesAdapter 
          // Wraps the cached BillingManager from case 4. This adapter and SubscriptionViewModel
          // (view model case 15) therefore work with the same manager object.
          return (T) new BillingPurchasesAdapter(appComponentImpl.billingManagerProvider.get());

          case 4: // app.data.BillingManager 
          return (T) BillingModule_ProvideBillingManagerFactory.provideBillingManager(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule));

          case 5: // app.data.MediaFetcher 
          // Takes the context and the cached database from case 6. The first MediaFetcher request
          // therefore also creates the database if nothing has asked for it yet.
          return (T) MediaFetcherModule_ProvideMediaFetcherFactory.provideMediaFetcher(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule), appComponentImpl.databaseProvider.get());

          case 6: // com.special.videoplayer.data.data_source.RoomMediaDatabase 
          return (T) DatabaseModule_ProvideDatabaseFactory.provideDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule));

          case 7: // data.adapter.MusicControllerAdapter 
          // Wraps the cached MediaStoreSource from case 8. Several view model cases read this
          // adapter, and all of them get this one instance.
          return (T) new MusicControllerAdapter(appComponentImpl.mediaStoreSourceProvider.get());

          case 8: // app.data.MediaStoreSource 
          return (T) MediaStoreModule_ProvideMediaStoreSourceFactory.provideMediaStoreSource(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule));

          // MusicCatalogAdapter sits on top of a chain: MusicLibrary needs
          // StoragePermissionAdapter, which needs PlaylistSource, which needs the permissions from
          // case 13.
          case 9: // data.adapter.MusicCatalogAdapter 
          // The first call cascades through cases 10, 11, 12 and 13, caching each level on the
          // way. A second request returns the stored adapter without re-entering any of them.
          return (T) new MusicCatalogAdapter(appComponentImpl.musicLibraryProvider.get());

          case 10: // app.data.MusicLibrary 
          // Receives the same cached StoragePermissionAdapter that ActivityViewModel (view model
          // case 8) is given.
          return (T) MusicLibraryModule_ProvideMusicLibraryFactory.provideMusicLibrary(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule), appComponentImpl.storagePermissionAdapterProvider.get());

          case 11: // data.adapter.StoragePermissionAdapter 
          return (T) new StoragePermissionAdapter(appComponentImpl.playlistSourceProvider.get());

          case 12: // app.data.PlaylistSource 
          return (T) PlaylistModule_ProvidePlaylistSourceFactory.providePlaylistSource(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule), appComponentImpl.readPermissionsProvider.get());

          case 13: // String[] 
          // Takes no arguments. The result is cached as one array for the component's lifetime.
          return (T) ReadPermissionsModule_ProvideReadPermissionsFactory.provideReadPermissions();

          case 14: // data.adapter.VideoLibraryAdapter 
          // Wraps the cached ThumbnailSource from case 15. The VideoDetails, VideoPlayer and
          // Videos view models all receive this one adapter.
          return (T) new VideoLibraryAdapter(appComponentImpl.thumbnailSourceProvider.get());

          case 15: // app.data.ThumbnailSource 
          return (T) ThumbnailModule_ProvideThumbnailSourceFactory.provideThumbnailSource();

          // Reached only when a SwitchingProvider was built with an id outside 0 to 15. The bad id
          // becomes the error message.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // One builder per retained owner. The owner passed to savedStateHandleHolder(...) is forwarded to
  // the component built by build().
  private static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    /**
     * Root reference passed unchanged into every retained component this builder creates.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Null until savedStateHandleHolder(...) is called.
     */
    private dagger.hilt.android.internal.managers.SavedStateHandleHolder owner;

    private ActivityRetainedComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(dagger.hilt.android.internal.managers.SavedStateHandleHolder owner) {
      // checkNotNull throws NullPointerException on a null holder. A second call replaces the
      // first holder.
      this.owner = Preconditions.checkNotNull(owner);
      return this;
    }

    @Override
    public ActivityRetainedComponent build() {
      // build() runs this call on owner before constructing; owner is set only through
      // savedStateHandleHolder(...).
      Preconditions.checkBuilderRequirement(owner, dagger.hilt.android.internal.managers.SavedStateHandleHolder.class);
      // Each build() creates a new retained component, so two build() calls give two components
      // with separate lifecycle caches.
      return new ActivityRetainedComponentImpl(appComponentImpl, owner);
    }
  }

  // One builder per service. The Service passed to service(...) is forwarded to the
  // ServiceComponentImpl created by build().
  private static final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    /**
     * Null until service(...) is called. build() refuses to run while it is still null.
     */
    private Service service;

    private ServiceComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
      // Throws NullPointerException on null. The last service passed is the one used.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceComponent build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      // A new ServiceComponentImpl per build(), so each service gets its own cached ExoPlayer,
      // notification helper and audio attributes.
      return new ServiceComponentImpl(appComponentImpl, service);
    }
  }

  // Builds an activity component that shares the given app and retained components. The Activity
  // passed to activity(...) is forwarded to build().
  private static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    /**
     * Parent links passed unchanged to the activity component, so it can reach both app-level and
     * retained-level state.
     */
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private Activity activity;

    private ActivityComponentBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      // Throws NullPointerException on a null activity. A later call overwrites the earlier
      // activity.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Throws IllegalStateException first if activity(...) was never called.
      return new ActivityComponentImpl(appComponentImpl, activityRetainedComponentImpl, activity);
    }
  }

  // Sits between the root and the activity and view model components. Its only binding is the
  // retained lifecycle, cached per instance and shared by every activity component built from it.
  private static final class ActivityRetainedComponentImpl extends ActivityRetainedComponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Self-reference handed to its SwitchingProvider and to each activity component builder.
     */
    private final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedComponentImpl(AppComponentImpl appComponentImpl,
        dagger.hilt.android.internal.managers.SavedStateHandleHolder managerOwner) {
      this.appComponentImpl = appComponentImpl;
      initialize(managerOwner);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final dagger.hilt.android.internal.managers.SavedStateHandleHolder managerOwner) {
      // Wrapped in DoubleCheck, so getActivityRetainedLifecycle() returns one lifecycle object for
      // this component's whole life.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(appComponentImpl, activityRetainedComponentImpl, 0));
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle through case 0; later calls return that same object.
      return provideActivityRetainedLifecycleProvider.get();
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      // A new builder per call. All activity components built here share this retained component
      // and its lifecycle.
      return new ActivityComponentBuilder(appComponentImpl, activityRetainedComponentImpl);
    }

    /**
     * Same id-switch pattern as the root's, with a single binding at id 0.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
          return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id other than 0 throws an AssertionError carrying that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Both savedStateHandle(...) and viewModelLifecycle(...) are expected before build(); build()
  // runs a check on each of them first.
  private static final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    /**
     * Null until viewModelLifecycle(...) is called.
     */
    private ViewModelLifecycle viewModelLifecycle;

    /**
     * Null until savedStateHandle(...) is called.
     */
    private SavedStateHandle handle;

    private ViewModelComponentBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(
        ViewModelLifecycle viewModelLifecycle) {
      // Throws NullPointerException on null. A later call overwrites the stored lifecycle.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      // Throws NullPointerException on a null handle. A later call overwrites the stored handle.
      this.handle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      Preconditions.checkBuilderRequirement(handle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Creates a fresh ViewModelComponentImpl bound to this handle. Each build() therefore gets
      // its own sixteen view model providers.
      return new ViewModelComponentImpl(appComponentImpl, activityRetainedComponentImpl, handle, viewModelLifecycle);
    }
  }

  // Holds one SavedStateHandle and sixteen unscoped view model providers. Dependencies beyond the
  // handle come from root caches, so view models share app singletons but not handles across
  // components.
  private static final class ViewModelComponentImpl extends ViewModelComponent {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    /**
     * Read by cases 0, 6, 10, 11, 12 and 14 of get(). Every view model built from this component
     * sees this same handle.
     */
    private final SavedStateHandle handle;

    /**
     * Self-reference passed to each SwitchingProvider so cases can read the handle field.
     */
    private final ViewModelComponentImpl viewModelComponentImpl = this;

    private Provider<FileManagerViewModel> fileManagerViewModelProvider;

    private Provider<FoldersViewModel> foldersViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<ManageScanListViewModel> manageScanListViewModelProvider;

    private Provider<LifecycleViewModel> lifecycleViewModelProvider;

    private Provider<MusicPlayerViewModel> musicPlayerViewModelProvider;

    private Provider<MusicLibraryViewModel> musicLibraryViewModelProvider;

    private Provider<MusicViewModel> musicViewModelProvider;

    private Provider<ActivityViewModel> activityViewModelProvider;

    private Provider<ThemesViewModel> themesViewModelProvider;

    private Provider<VideoDetailsViewModel> videoDetailsViewModelProvider;

    private Provider<VideoPlayerViewModel> mediaPlaybackViewModelProvider;

    private Provider<VideosViewModel> videosViewModelProvider;

    private Provider<MusicCardWidgetViewModel> musicCardWidgetViewModelProvider;

    private Provider<SongsListViewModel> songsListViewModelProvider;

    private Provider<SubscriptionViewModel> subscriptionViewModelProvider;

    private ViewModelComponentImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        SavedStateHandle handleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      // Stored before initialize, so each provider finds it when get() later runs.
      this.handle = handleParam;
      initialize(handleParam, viewModelLifecycleParam);

    }

    /**
     * No view model is built here; only the sixteen dispatchers are created.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle handleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Unlike the app-level providers, these are stored without the DoubleCheck.provider wrapping. Each get()
      // therefore runs the constructor in its case and yields a new view model. Ids 0 to 15 must
      // stay in step with the cases in get().
      this.fileManagerViewModelProvider = new SwitchingProvider<FileManagerViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 0);
      this.foldersViewModelProvider = new SwitchingProvider<FoldersViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 1);
      this.homeViewModelProvider = new SwitchingProvider<HomeViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 2);
      this.manageScanListViewModelProvider = new SwitchingProvider<ManageScanListViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 3);
      this.lifecycleViewModelProvider = new SwitchingProvider<LifecycleViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 4);
      this.musicPlayerViewModelProvider = new SwitchingProvider<MusicPlayerViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 5);
      this.musicLibraryViewModelProvider = new SwitchingProvider<MusicLibraryViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 6);
      this.musicViewModelProvider = new SwitchingProvider<MusicViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 7);
      this.activityViewModelProvider = new SwitchingProvider<ActivityViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 8);
      this.themesViewModelProvider = new SwitchingProvider<ThemesViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 9);
      this.videoDetailsViewModelProvider = new SwitchingProvider<VideoDetailsViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 10);
      // The field name and its map key say mediaPlayback, but id 11 constructs
      // VideoPlayerViewModel.
      this.mediaPlaybackViewModelProvider = new SwitchingProvider<VideoPlayerViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 11);
      this.videosViewModelProvider = new SwitchingProvider<VideosViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 12);
      this.musicCardWidgetViewModelProvider = new SwitchingProvider<MusicCardWidgetViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 13);
      this.songsListViewModelProvider = new SwitchingProvider<SongsListViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 14);
      this.subscriptionViewModelProvider = new SwitchingProvider<SubscriptionViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 15);
    }

    /**
     * Sixteen entries, one per view model. Guava's ImmutableMap.Builder.build() throws on a
     * duplicate key, so every ViewModelKeys string must be distinct. Each key here must be the
     * same string as the one getViewModelKeys uses for that view model.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // The raw casts make each typed provider fit the map's value type. Example: a lookup for the
      // HomeViewModel class matches the home string. That entry's get() runs case 2, building a
      // new HomeViewModel from the cached MusicControllerAdapter and PlaybackHelper.
      return LazyClassKeyMap.of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(16).put(ViewModelKeys.fileManager, ((Provider) fileManagerViewModelProvider)).put(ViewModelKeys.folders, ((Provider) foldersViewModelProvider)).put(ViewModelKeys.home, ((Provider) homeViewModelProvider)).put(ViewModelKeys.manageScanList, ((Provider) manageScanListViewModelProvider)).put(ViewModelKeys.lifecycle, ((Provider) lifecycleViewModelProvider)).put(ViewModelKeys.musicPlayer, ((Provider) musicPlayerViewModelProvider)).put(ViewModelKeys.musicLibrary, ((Provider) musicLibraryViewModelProvider)).put(ViewModelKeys.music, ((Provider) musicViewModelProvider)).put(ViewModelKeys.activity, ((Provider) activityViewModelProvider)).put(ViewModelKeys.themes, ((Provider) themesViewModelProvider)).put(ViewModelKeys.videoDetails, ((Provider) videoDetailsViewModelProvider)).put(ViewModelKeys.mediaPlayback, ((Provider) mediaPlaybackViewModelProvider)).put(ViewModelKeys.videos, ((Provider) videosViewModelProvider)).put(ViewModelKeys.musicCardWidget, ((Provider) musicCardWidgetViewModelProvider)).put(ViewModelKeys.songsList, ((Provider) songsListViewModelProvider)).put(ViewModelKeys.subscription, ((Provider) subscriptionViewModelProvider)).build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Returns an empty map, so no view model here is created through an assisted entry.
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * Unlike the root's switch, these cases call constructors directly. They read app singletons
     * through appComponentImpl and the handle through viewModelComponentImpl.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final ViewModelComponentImpl viewModelComponentImpl;

      /**
       * Selects one of sixteen cases, 0 to 15, matching the assignments in initialize.
       */
      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl,
          ViewModelComponentImpl viewModelComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.viewModelComponentImpl = viewModelComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.special.videoplayer.presentation.file_manager.FileManagerViewModel 
          // Needs only the handle; it uses no app-level state.
          return (T) new FileManagerViewModel(viewModelComponentImpl.handle);

          case 1: // com.special.videoplayer.presentation.video.folders.FoldersViewModel 
          // Mixes the cached billing adapter and media fetcher with the Application. The
          // Application is derived from appModule on every call rather than cached.
          return (T) new FoldersViewModel(appComponentImpl.billingPurchasesAdapterProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.appModule), appComponentImpl.mediaFetcherProvider.get());

          case 2: // com.special.videoplayer.presentation.HomeViewModel 
          // Example: two HomeViewModels built by two calls are distinct objects. Both receive the
          // same MusicControllerAdapter, because that provider is cached at the root.
          return (T) new HomeViewModel(appComponentImpl.musicControllerAdapterProvider.get(), appComponentImpl.playbackHelperProvider.get());

          case 3: // com.special.videoplayer.presentation.preferences.manage_scan_list.ManageScanListViewModel 
          return (T) new ManageScanListViewModel(appComponentImpl.mediaFetcherProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.appModule));

          case 4: // app.lifecycle.LifecycleViewModel 
          // Both adapters come from root caches. The catalog adapter may trigger the root's case 9
          // chain the first time it is requested.
          return (T) new LifecycleViewModel(appComponentImpl.musicControllerAdapterProvider.get(), appComponentImpl.musicCatalogAdapterProvider.get());

          case 5: // app.appearance.MusicPlayerViewModel 
          return (T) new MusicPlayerViewModel(appComponentImpl.musicControllerAdapterProvider.get());

          case 6: // com.special.videoplayer.presentation.music.music_library.MusicLibraryViewModel 
          // Arguments go in the order Application, handle, catalog adapter, controller adapter.
          return (T) new MusicLibraryViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.appModule), viewModelComponentImpl.handle, appComponentImpl.musicCatalogAdapterProvider.get(), appComponentImpl.musicControllerAdapterProvider.get());

          case 7: // com.special.videoplayer.presentation.music.MusicViewModel 
          return (T) new MusicViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.appModule), appComponentImpl.musicControllerAdapterProvider.get());

          case 8: // com.special.videoplayer.activities.ActivityViewModel 
          // Pulls three root singletons. The storage permission adapter is the same instance
          // MusicLibrary was built with.
          return (T) new ActivityViewModel(appComponentImpl.billingPurchasesAdapterProvider.get(), appComponentImpl.storagePermissionAdapterProvider.get(), appComponentImpl.mediaFetcherProvider.get());

          case 9: // com.special.videoplayer.presentation.preferences.themes.ThemesViewModel 
          // Built with no dependencies.
          return (T) new ThemesViewModel();

          case 10: // com.special.videoplayer.presentation.video.video_details.VideoDetailsViewModel 
          return (T) new VideoDetailsViewModel(appComponentImpl.videoLibraryAdapterProvider.get(), viewModelComponentImpl.handle, appComponentImpl.mediaFetcherProvider.get());

          case 11: // com.special.videoplayer.activities.playerActivity.VideoPlayerViewModel 
          // Handle first, then the shared video library adapter.
          return (T) new VideoPlayerViewModel(viewModelComponentImpl.handle, appComponentImpl.videoLibraryAdapterProvider.get());

          case 12: // com.special.videoplayer.presentation.video.videos.VideosViewModel 
          // Four arguments, with the handle first and the Application last.
          return (T) new VideosViewModel(viewModelComponentImpl.handle, appComponentImpl.videoLibraryAdapterProvider.get(), appComponentImpl.mediaFetcherProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.appModule));

          case 13: // com.special.videoplayer.presentation.music_widget.MusicCardWidgetViewModel 
          return (T) new MusicCardWidgetViewModel(appComponentImpl.musicControllerAdapterProvider.get());

          case 14: // com.special.videoplayer.presentation.songs_list.SongsListViewModel
          // The handle is the last argument here, unlike cases 11 and 12.
          return (T) new SongsListViewModel(appComponentImpl.musicCatalogAdapterProvider.get(), appComponentImpl.musicControllerAdapterProvider.get(), viewModelComponentImpl.handle);

          case 15: // com.special.videoplayer.presentation.subscriptions.SubscriptionViewModel
          // billingManagerProvider.get() is called twice but returns one cached BillingManager, so
          // the view model and the new SubscriptionRepo wrap the same manager. The ads repository
          // and SubscriptionRepo are new for every view model built here. The preferences are
          // fetched from the context on each call.
          return (T) new SubscriptionViewModel(appComponentImpl.billingManagerProvider.get(), new repository.AdmobAdsSourceRepo(), app.extensions.ContextExtensionsKt.getAppPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule)), new data.SubscriptionRepo(appComponentImpl.billingManagerProvider.get()));

          // Any id outside 0 to 15 throws an AssertionError carrying that id.
          default: throw new AssertionError(id);
        }
      }
    }

    // Class-name keys of the view model provider map, resolved lazily.
    private static final class ViewModelKeys {
      /**
       * Each value is a fully qualified class name. Renaming or moving a view model class means
       * updating its string here and in ViewModelKeySetKeys.
       */
      static String folders = "com.special.videoplayer.presentation.video.folders.FoldersViewModel";

      static String mediaPlayback = "com.special.videoplayer.activities.playerActivity.VideoPlayerViewModel";

      static String music = "com.special.videoplayer.presentation.music.MusicViewModel";

      static String fileManager = "com.special.videoplayer.presentation.file_manager.FileManagerViewModel";

      static String themes = "com.special.videoplayer.presentation.preferences.themes.ThemesViewModel";

      static String musicLibrary = "com.special.videoplayer.presentation.music.music_library.MusicLibraryViewModel";

      static String manageScanList = "com.special.videoplayer.presentation.preferences.manage_scan_list.ManageScanListViewModel";

      static String lifecycle = "app.lifecycle.LifecycleViewModel";

      static String home = "com.special.videoplayer.presentation.HomeViewModel";

      static String videos = "com.special.videoplayer.presentation.video.videos.VideosViewModel";

      static String activity = "com.special.videoplayer.activities.ActivityViewModel";

      static String videoDetails = "com.special.videoplayer.presentation.video.video_details.VideoDetailsViewModel";

      static String musicPlayer = "app.appearance.MusicPlayerViewModel";

      static String musicCardWidget = "com.special.videoplayer.presentation.music_widget.MusicCardWidgetViewModel";

      static String songsList = "com.special.videoplayer.presentation.songs_list.SongsListViewModel";

      static String subscription = "com.special.videoplayer.presentation.subscriptions.SubscriptionViewModel";
    }
  }

  // Third-level builder that carries the app, retained and activity parents into each fragment
  // component.
  private static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    /**
     * Null until fragment(...) is called.
     */
    private Fragment fragment;

    private FragmentComponentBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      // Throws NullPointerException on a null fragment. A later call overwrites the earlier one.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // A new FragmentComponentImpl per build(), all sharing the same three parents.
      return new FragmentComponentImpl(appComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragment);
    }
  }

  // One per activity, with no providers of its own. It injects only ExoPlayActivity, reading app
  // singletons straight from the root.
  private static final class ActivityComponentImpl extends ActivityComponent {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl = this;

    private ActivityComponentImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, Activity activityParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;


    }

    @Override
    public void injectExoPlayerActivity(ExoPlayActivity exoPlayActivity) {
      // Delegates to the private helper and discards the instance it returns.
      injectExoPlayActivity(exoPlayActivity);
    }

    private ExoPlayActivity injectExoPlayActivity(ExoPlayActivity instance) {
      // Sets the playback controller first, then the user agent. Both values are root-cached, so
      // every ExoPlayActivity shares one PlaybackHelper and one app-name string.
      ExoPlayActivityFieldSetters.setPlaybackController(instance, appComponentImpl.playbackHelperProvider.get());
      ExoPlayActivityFieldSetters.setUserAgent(instance, appComponentImpl.appNameProvider.get());
      return instance;
    }

    /**
     * Empty body: MainHomeActivity receives nothing from this component.
     */
    @Override
    public void injectMainHomeActivity(MainHomeActivity mainHomeActivity) {
    }

    /**
     * Empty body: PermissionActivity receives nothing from this component.
     */
    @Override
    public void injectPermissionActivity(PermissionActivity permissionActivity) {
    }

    /**
     * Empty body: ExoMusicPlayerActivity receives nothing from this component.
     */
    @Override
    public void injectExoMusicPlayerActivity(
        ExoMusicPlayerActivity exoMusicPlayerActivity) {
    }

    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this activity component as the parent, so fragments reach the same view model
      // factory.
      return new FragmentComponentBuilder(appComponentImpl, activityRetainedComponentImpl, activityComponentImpl);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Rebuilds the key map and a new ViewModelComponentBuilder on every call. The builder is
      // tied to this activity's retained component, so view models made through the factory share
      // that retained parent.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilder(appComponentImpl, activityRetainedComponentImpl));
    }

    /**
     * Rebuilt on each call with sixteen entries. Duplicate keys make build() throw, and each key
     * must equal the matching key in the view model provider map.
     */
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Values are the Booleans returned by each key module's provide(). ManageScanListViewModel's
      // comes from a nested KeyModule. Example: the FoldersViewModel entry uses the same string as
      // ViewModelKeys.folders, so that class also finds its provider in the provider map.
      return LazyClassKeyMap.of(ImmutableMap.<String, Boolean>builderWithExpectedSize(16).put(ViewModelKeySetKeys.fileManager, FileManagerViewModelKeyModule.provide()).put(ViewModelKeySetKeys.folders, FoldersViewModelKeyModule.provide()).put(ViewModelKeySetKeys.home, HomeViewModelKeyModule.provide()).put(ViewModelKeySetKeys.manageScanList, ManageScanListViewModel_HiltModules.KeyModule.provide()).put(ViewModelKeySetKeys.lifecycle, LifecycleViewModelKeyModule.provide()).put(ViewModelKeySetKeys.musicPlayer, MusicPlayerViewModelKeyModule.provide()).put(ViewModelKeySetKeys.musicLibrary, MusicLibraryViewModelKeyModule.provide()).put(ViewModelKeySetKeys.music, MusicViewModelKeyModule.provide()).put(ViewModelKeySetKeys.activity, ActivityViewModelKeyModule.provide()).put(ViewModelKeySetKeys.themes, ThemesViewModelKeyModule.provide()).put(ViewModelKeySetKeys.videoDetails, VideoDetailsViewModelKeyModule.provide()).put(ViewModelKeySetKeys.mediaPlayback, MediaPlaybackViewModelKeyModule.provide()).put(ViewModelKeySetKeys.videos, VideosViewModelKeyModule.provide()).put(ViewModelKeySetKeys.musicCardWidget, MusicCardWidgetViewModelKeyModule.provide()).put(ViewModelKeySetKeys.songsList, SongsListViewModelKeyModule.provide()).put(ViewModelKeySetKeys.subscription, SubscriptionViewModelKeyModule.provide()).build());
    }

    // Class-name keys of the view model key set, resolved lazily.
    private static final class ViewModelKeySetKeys {
      /**
       * Same sixteen strings as ViewModelKeys, declared in another order. The map's entry order
       * follows the put calls, not these fields.
       */
      static String home = "com.special.videoplayer.presentation.HomeViewModel";

      static String videos = "com.special.videoplayer.presentation.video.videos.VideosViewModel";

      static String music = "com.special.videoplayer.presentation.music.MusicViewModel";

      static String themes = "com.special.videoplayer.presentation.preferences.themes.ThemesViewModel";

      static String lifecycle = "app.lifecycle.LifecycleViewModel";

      static String manageScanList = "com.special.videoplayer.presentation.preferences.manage_scan_list.ManageScanListViewModel";

      static String musicLibrary = "com.special.videoplayer.presentation.music.music_library.MusicLibraryViewModel";

      static String mediaPlayback = "com.special.videoplayer.activities.playerActivity.VideoPlayerViewModel";

      static String musicPlayer = "app.appearance.MusicPlayerViewModel";

      static String activity = "com.special.videoplayer.activities.ActivityViewModel";

      static String fileManager = "com.special.videoplayer.presentation.file_manager.FileManagerViewModel";

      static String videoDetails = "com.special.videoplayer.presentation.video.video_details.VideoDetailsViewModel";

      static String folders = "com.special.videoplayer.presentation.video.folders.FoldersViewModel";

      static String musicCardWidget = "com.special.videoplayer.presentation.music_widget.MusicCardWidgetViewModel";

      static String songsList = "com.special.videoplayer.presentation.songs_list.SongsListViewModel";

      static String subscription = "com.special.videoplayer.presentation.subscriptions.SubscriptionViewModel";
    }
  }

  // Per-service component whose three bindings are cached per instance. Two services get separate
  // players and notification helpers while sharing root singletons such as the music catalog
  // adapter.
  private static final class ServiceComponentImpl extends ServiceComponent {
    private final AppComponentImpl appComponentImpl;

    private final ServiceComponentImpl serviceComponentImpl = this;

    private Provider<androidx.media3.common.AudioAttributes> audioAttributesProvider;

    private Provider<NotificationHelper> provideNotificationHelperProvider;

    /**
     * The player type comes from the exoplayer2 package, while the audio attributes above come
     * from media3.
     */
    private Provider<com.google.android.exoplayer2.ExoPlayer> provideExoPlayerProvider;

    private ServiceComponentImpl(AppComponentImpl appComponentImpl, Service serviceParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(serviceParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final Service serviceParam) {
      // The audio attributes (id 1) are assigned before the notification helper (id 0), because
      // case 0 reads audioAttributesProvider from this same component.
      this.audioAttributesProvider = DoubleCheck.provider(new SwitchingProvider<androidx.media3.common.AudioAttributes>(appComponentImpl, serviceComponentImpl, 1));
      this.provideNotificationHelperProvider = DoubleCheck.provider(new SwitchingProvider<NotificationHelper>(appComponentImpl, serviceComponentImpl, 0));
      // Id 2 depends on neither sibling. It reads only the context from the root.
      this.provideExoPlayerProvider = DoubleCheck.provider(new SwitchingProvider<com.google.android.exoplayer2.ExoPlayer>(appComponentImpl, serviceComponentImpl, 2));
    }

    /**
     * Sets the notification helper before the catalog adapter. The helper is cached at service
     * level, the adapter at root level.
     */
    private NewMusicService injectMusicService(NewMusicService instance) {
      NewMusicService_MembersInjector.injectNotificationHelper(instance, provideNotificationHelperProvider.get());
      NewMusicService_MembersInjector.injectMusicCatalog(instance, appComponentImpl.musicCatalogAdapterProvider.get());
      return instance;
    }

    @Override
    public void injectNewMusicService(NewMusicService newMusicService) {
      injectMusicService(newMusicService);
    }

    @Override
    public void injectMusicPlayerService(MusicPlayerService musicPlayerService) {
      // The repository is built fresh on every injection, wrapping the root's cached catalog
      // adapter. Only the ExoPlayer is cached, per service component.
      MusicPlayerService_MembersInjector.injectMusicListLibraryRepo(musicPlayerService, MusicListModule_ProvideMusicListLibraryRepoFactory.provideMusicListLibraryRepo(appComponentImpl.musicCatalogAdapterProvider.get()));
      // The first call on this component creates the player through case 2; later calls reuse it.
      MusicPlayerService_MembersInjector.injectExoPlayer(musicPlayerService, provideExoPlayerProvider.get());
    }

    /**
     * Service-level switch. Cases read the root through appComponentImpl and sibling service
     * providers through serviceComponentImpl.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final ServiceComponentImpl serviceComponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl,
          ServiceComponentImpl serviceComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.serviceComponentImpl = serviceComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // app.notification.NotificationHelper 
          // Combines the root context with this component's cached audio attributes from case 1.
          return (T) NotificationModule_ProvideNotificationHelperFactory.provideNotificationHelper(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule), serviceComponentImpl.audioAttributesProvider.get());

          case 1:
          // Takes no arguments. The result is cached after the first call.
          return (T) AudioAttributesModule_ProvideAudioAttributesFactory.provideAudioAttributes();

          case 2: // com.google.android.exoplayer2.ExoPlayer
          // Uses only the context. Each service component builds its own player the first time one
          // is requested.
          return (T) ExoPlayerModule_ProvideExoPlayerFactory.provideExoPlayer(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule));

          // Any id outside 0 to 2 throws an AssertionError carrying that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Per-fragment component with no providers of its own. View model factories come from the parent
  // activity component.
  private static final class FragmentComponentImpl extends FragmentComponent {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final FragmentComponentImpl fragmentComponentImpl = this;

    private FragmentComponentImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, Fragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;


    }

    /**
     * These inject methods have empty bodies but for the settings screen's, which gets the
     * settings store.
     */
    @Override
    public void injectNavVideosFragment(NavVideosFragment navVideosFragment) {
    }

    @Override
    public void injectNavDirectoriesFragment(
        NavDirectoriesFragment navDirectoriesFragment) {
    }

    @Override
    public void injectPrefSettingsFragment(PrefSettingsFragment prefSettingsFragment) {
      // Preferences are looked up from the application context on each injection rather than held
      // in a provider field.
      prefSettingsFragment.setSharedPrefs(app.extensions.ContextExtensionsKt.getAppPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule)));
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
    }

    @Override
    public void injectMusicFragment(MusicFragment musicFragment) {
    }

    @Override
    public void injectNewMusicCardWidget(NewMusicCardWidget newMusicCardWidget) {
    }

    @Override
    public void injectMusicLibraryFragment(MusicLibraryFragment musicLibraryFragment) {
    }

    @Override
    public void injectMusicListFragment(MusicListFragment musicListFragment) {
    }

    @Override
    public void injectManageScanListFragment(
        ManageScanListFragment manageScanListFragment) {
    }

    @Override
    public void injectScanListFragment(ScanListFragment scanListFragment) {
    }

    @Override
    public void injectNavHomeFragment(NavHomeFragment navHomeFragment) {
    }

    @Override
    public void injectVideoDetailsFragment(
        VideoDetailsFragment videoDetailsFragment) {
    }

    @Override
    public void injectNavFoldersFragment(NavFoldersFragment navFoldersFragment) {
    }

    @Override
    public void injectThemeFragment(ThemeFragment themeFragment) {
    }

    /**
     * Also takes a ThemeFragment, so ThemeFragment has two inject methods here, both with empty
     * bodies.
     */
    @Override
    public void injectAppearanceFragment(ThemeFragment appearanceFragment) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity component, so a fragment's view models use the same key map and
      // the same retained parent as its activity.
      return activityComponentImpl.getHiltInternalFactoryFactory();
    }
  }
}
