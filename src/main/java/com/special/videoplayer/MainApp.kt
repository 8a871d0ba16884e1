/*
 * ApplicationComponentManager builds the DaggerAppComponent from the lambda on the first
 * generatedComponent() call and returns that same component after that. onCreate uses it to inject
 * the application, then lets the framework continue, then applies the saved night mode.
 */
package com.special.videoplayer

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import app.extensions.getAppPreferences
import app.injection.AppComponent
import app.injection.DaggerAppComponent
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManager

/** The application: owns the dependency graph that the activities, fragments and services are built from, and sets the saved night mode. */
class MainApp : Application(), GeneratedComponentManager<Any> {
    private val componentManager = ApplicationComponentManager {
        DaggerAppComponent.builder().appModule(ApplicationContextModule(this)).build()
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        (generatedComponent() as AppComponent).injectApp(this)
        // Injection comes first, so the application's fields are set before super.onCreate runs.
        super.onCreate()
        // Applied before any activity is created, so the first screen already uses the saved mode.
        AppCompatDelegate.setDefaultNightMode(getAppPreferences().themeType)
    }
}
