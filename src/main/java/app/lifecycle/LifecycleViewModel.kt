package app.lifecycle

import androidx.lifecycle.ViewModel
import domain.repository.MusicCatalog
import domain.repository.MusicController

/**
 * Built by DaggerAppComponent over the music controller and catalog; no screen of the program asks
 * for it, so it has no members of its own.
 */
class LifecycleViewModel(musicController: MusicController, musicCatalog: MusicCatalog) : ViewModel()
