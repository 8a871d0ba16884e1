/*
 * Builds an ACTION_SEND intent for one video and starts it inside a system chooser titled with the
 * share string.
 */
package com.special.videoplayer.presentation.video.videos

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.special.videoplayer.R

/** Opens the system's share sheet for the video at [cardUri]. */
fun Context.shareVideoFile(cardUri: String) {
    // The read-permission flag lets the receiving app open the content URI in EXTRA_STREAM without
    // holding its own storage access.
    val intent = Intent(Intent.ACTION_SEND).setType("video/*").putExtra(Intent.EXTRA_STREAM, Uri.parse(cardUri))
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    startActivity(Intent.createChooser(intent, getString(R.string.share)))
}
