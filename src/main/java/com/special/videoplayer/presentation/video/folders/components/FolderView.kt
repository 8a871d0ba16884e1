/*
 * A composite view that inflates a folder row layout, chosen by a styled attribute, into itself.
 * It then binds the layout, icon, name and size views for callers to fill.
 */
package com.special.videoplayer.presentation.video.folders.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.special.videoplayer.R

class FolderView(
    context: Context, attrs: AttributeSet
) : FrameLayout(context, attrs) {

    lateinit var directoryLayout: RelativeLayout
    lateinit var folderIcon: ImageView
    lateinit var folderName: TextView
    lateinit var folderSize: TextView

    companion object {
        const val defaultFlags = 0
    }

    init {
        // Index 0 of the styleable array is read as the layout to inflate, falling back to
        // folder_view.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.VideoFolderView, 0, 0)

        val layoutResource = try {
            typedArray.getResourceId(0, R.layout.folder_view)
        } finally {
            // Recycling in finally returns the TypedArray even if reading it fails.
            typedArray.recycle()
        }

        val inflater = LayoutInflater.from(context)
        inflater.inflate(layoutResource, this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Runs only after XML inflation, so the fields stay uninitialised before then; each !!
        // throws if the layout lacks that id.
        directoryLayout = findViewById<RelativeLayout>(R.id.directory)!!
        folderIcon = findViewById<ImageView>(R.id.folder_icon)!!
        folderName = findViewById<TextView>(R.id.folder_name)!!
        folderSize = findViewById<TextView>(R.id.folder_size)!!
    }
}
