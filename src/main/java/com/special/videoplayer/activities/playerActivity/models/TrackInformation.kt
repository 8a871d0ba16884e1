/*
 * Pairs a Tracks.Group with one track index and a display name; isSelected asks that group about
 * the index on every read.
 */
package com.special.videoplayer.activities.playerActivity.models

import androidx.media3.common.Tracks

/** One track of a group in the player's current tracks, with the name its row shows. */
class TrackInformation(val trackGroupInfo: Tracks.Group, val trackIndex: Int, val trackName: String) {
    val isSelected: Boolean get() = trackGroupInfo.isTrackSelected(trackIndex)
}
