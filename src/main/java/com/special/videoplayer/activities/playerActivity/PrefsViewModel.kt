/*
 * Holds the app settings object so player screens can share it.
 */
package com.special.videoplayer.activities.playerActivity

import app.data.AppSettings as SharedPrefs

class PrefsViewModel(val sharedPrefs: SharedPrefs) : androidx.lifecycle.ViewModel()
