/*
 * Card view for one entry in the file manager list. The binding is inflated into this frame the
 * first time it is used. setItem fills in the icon, title, content description and a size line.
 * For a folder, the entry count is worked out on an IO coroutine and then posted on Main. For a
 * file, its formatted byte length is shown. Both a tap and a long press pass the same file to the
 * callback.
 */
package com.special.videoplayer.presentation.file_manager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.special.videoplayer.R
import app.databinding.ItemCardBinding
import extensions.formatFileSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class FileManagerFolderView(context: Context) : FrameLayout(context) {
    private val binding: ItemCardBinding by lazy {
        ItemCardBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setItem(file: File, onItemClick: (File) -> Unit) {
        if (file.isDirectory) {
            binding.thumbnailView.setImageResource(R.drawable.ic_folder)

            CoroutineScope(Dispatchers.IO).launch {
                val result = withContext(Dispatchers.IO) {
                    // A null listing is shown with the same empty label as zero entries. A folder
                    // with 3 entries shows "3 " followed by the items string.
                    if (file.listFiles() != null) {
                        if (file.listFiles()!!.isEmpty()) context.getString(R.string.empty)
                        else "${file.listFiles()!!.size} ${context.getString(R.string.items)}"
                    } else context.getString(R.string.empty)
                }

                withContext(Dispatchers.Main) {
                    binding.folderSize.text = result
                }
            }
        } else {
            binding.thumbnailView.setImageResource(R.drawable.ic_video)
            // length() is in bytes and is turned into a string before formatFileSize formats it.
            binding.folderSize.text = file.length().toString().formatFileSize()
        }

        binding.folderSize.visibility = View.VISIBLE
        binding.titleText.text = file.name
        binding.thumbnailView.contentDescription = file.nameWithoutExtension

        binding.container.setOnClickListener {
            onItemClick(file)
        }
        // Returning true consumes the long press, so it acts exactly like a tap and nothing
        // further follows.
        binding.container.setOnLongClickListener {
            onItemClick(file)
            true
        }
    }
}
