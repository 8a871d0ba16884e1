/*
 * Loads an image into an ImageView with Glide, center-cropped, from either a Uri or a URL string.
 * It also shows a short Snackbar message anchored to a view.
 */
package app.extensions

import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.snackbar.Snackbar

internal fun ImageView.loadImage(uri: Uri?) {
    // A null source starts no Glide request, so the view keeps whatever it showed before.
    if (uri != null) {
        Glide.with(this)
            .load(uri)
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(this)
    }
}

internal fun ImageView.loadImageUrl(url: String?) {
    if (url != null) {
        Glide.with(this)
            .load(url)
            .centerCrop()
            .into(this)
    }
}

internal fun View.showSnackbar(message: String?) {
    // A null message becomes the text "null", because Any?.toString() returns that string.
    Snackbar.make(
        this,
        message.toString(),
        Snackbar.LENGTH_SHORT
    ).show()
}
