/*
 * Inflates bottom_layout_change_name without a parent and resolves its three buttons at once.
 */
package com.special.videoplayer.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.ViewCompat
import com.special.videoplayer.R

/** Binds bottom_layout_change_name: the video sheet's rename, share and delete buttons. */
class BottomLayoutChangeNameBinding private constructor(val root: View) {
    /**
     * requireViewById throws when an id is absent, so a layout lacking one of these buttons fails
     * at inflate time.
     */
    val btnRename: View = ViewCompat.requireViewById(root, R.id.btn_rename)
    val btnShare: View = ViewCompat.requireViewById(root, R.id.btn_share)
    val btnDelete: View = ViewCompat.requireViewById(root, R.id.btn_delete)

    companion object {
        fun inflate(inflater: LayoutInflater) =
            BottomLayoutChangeNameBinding(inflater.inflate(R.layout.bottom_layout_change_name, null, false))
    }
}
