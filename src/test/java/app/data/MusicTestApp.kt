/*
 * An Application that serves as its own component and as the service component builder entry
 * point, so NewMusicService's injection runs with members built by hand.
 */
package app.data

import android.Manifest.permission.READ_MEDIA_AUDIO
import android.app.Application
import android.app.Service
import app.module.NotificationModule_ProvideNotificationHelperFactory
import app.module.AudioAttributesModule_ProvideAudioAttributesFactory
import com.special.videoplayer.activities.mediaMusicPlayer.service.MusicServiceInjector
import com.special.videoplayer.activities.mediaMusicPlayer.service.NewMusicService
import com.special.videoplayer.activities.mediaMusicPlayer.service.NewMusicService_MembersInjector
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import data.adapter.MusicCatalogAdapter
import data.adapter.StoragePermissionAdapter

/** Until MainApp comes in: a Hilt app whose service component injects NewMusicService as DaggerAppComponent does. */
class MusicTestApp : Application(), GeneratedComponentManager<Any>, GeneratedComponent, ServiceComponentBuilderEntryPoint {
    /**
     * Returning itself lets the app be cast to ServiceComponentBuilderEntryPoint when a service
     * asks for its builder.
     */
    override fun generatedComponent() = this

    override fun serviceComponentBuilder() = object : ServiceComponentBuilder {
        // The service is ignored, and the builder returns itself.
        override fun service(service: Service) = this
        // The built component is also a MusicServiceInjector, the type that the service's inject
        // call needs.
        override fun build(): ServiceComponent = object : ServiceComponent, MusicServiceInjector {
            override fun inject(service: NewMusicService) {
                val app = this@MusicTestApp
                // A notification helper built from the app and the audio attributes.
                NewMusicService_MembersInjector.injectNotificationHelper(service,
                    NotificationModule_ProvideNotificationHelperFactory.provideNotificationHelper(app, AudioAttributesModule_ProvideAudioAttributesFactory.provideAudioAttributes()))
                // The same catalog chain that the music tests build by hand, created anew on every
                // inject.
                NewMusicService_MembersInjector.injectMusicCatalog(service,
                    MusicCatalogAdapter(MusicLibrary(app, StoragePermissionAdapter(PlaylistSource(app, arrayOf(READ_MEDIA_AUDIO))))))
            }
        }
    }
}
