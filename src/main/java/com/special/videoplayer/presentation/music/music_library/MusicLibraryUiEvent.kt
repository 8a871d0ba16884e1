/*
 * Events the view model emits to the screen: an IntentSender a delete returned, with the card's
 * uri, or a snackbar text.
 */
package com.special.videoplayer.presentation.music.music_library

import android.content.IntentSender

sealed class MusicLibraryUiEvent{
    data class SendIntentAction(val action : IntentSender, val uri : String) : MusicLibraryUiEvent()
    data class ShowSnackBar(val message : String) : MusicLibraryUiEvent()
}
