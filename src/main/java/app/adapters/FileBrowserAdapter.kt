/*
 * Shows one directory's entries in a list and lets the user walk through the file tree.
 * openDirectory reads the entries on an IO thread with FileLister. It then switches to the main
 * thread, where it reports the path to the listener, records the path, decides whether a ".." row
 * is needed, and submits the new list. Clicking a directory calls openDirectory again, and
 * clicking a file is passed on to onFileSelected. openDirectory and onBindViewHolder share the
 * showParent1 flag, which must agree with the submitted list, because it tells binding whether
 * position 0 is the ".." row.
 */
package app.adapters

import app.R
import app.listeners.FileManagerDirListener
import app.utils.FileLister
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IconRowBinding
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FileBrowserAdapter(showParent: Boolean,
                         private val directoryListener: FileManagerDirListener) :
    ListAdapter<File, FileBrowserAdapter.FileViewHolder>(
    FileDiffCallback
) {
    /**
     * Starts from the constructor argument and is recomputed on every directory open. If it
     * disagreed with currentList, a real entry would be drawn as "..", or the ".." entry would be
     * drawn as a normal file.
     */
    private var showParent1 = false

    /**
     * Stays null until openDirectory has finished at least once.
     */
    private var currentPath: String? = null

    init {
        showParent1 = showParent
    }

    private fun openDirectory(directory: File) {
        // The disk listing runs off the main thread. Every adapter field write, the listener call
        // and submitList happen inside the Main block below, since ListAdapter state belongs to
        // the UI thread.
        CoroutineScope(Dispatchers.IO).launch {
            val newList = FileLister.load(directory)
            withContext(Dispatchers.Main) {
                directoryListener.onPathChanged(directory.path)
                currentPath = directory.path
                // For example, opening the external storage root itself gives false, so no ".."
                // row. Any other directory, including one outside that root, gets one.
                showParent1 = Environment.getExternalStorageDirectory().path != directory.path
                val list = currentList.toMutableList()
                list.clear()
                list.addAll(newList)
                // Below the storage root, the first entry is the current directory shown as ".."
                if (showParent1) list.add(0, File(currentPath!!))
                submitList(list)
            }
        }
    }

    inner class FileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder {
        val itemView =
            IconRowBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
        return FileViewHolder(itemView)
    }

    private fun bindParentItem(binding: IconRowBinding, file: File) {
        binding.labelText.text = ".."
        binding.iconView.setImageResource(R.drawable.folder_parent)
        // The stored File is the current directory itself, so going up opens its parent.
        binding.container.setOnClickListener { navigateUp(file, it) }
    }

    private fun navigateUp(file: File, view: View?) {
        val parentDir = file.parentFile!!
        openDirectory(parentDir)
    }

    private fun bindFileItem(binding: IconRowBinding, file: File) {
        binding.labelText.text = file.name
        // Any entry that is not a directory gets the video icon, whatever its type.
        val imgId = if (!file.isDirectory) R.drawable.video_file else R.drawable.ic_folder
        binding.iconView.setImageResource(imgId)
        binding.container.setOnClickListener { onFileItemClicked(file, it) }
    }

    private fun onFileItemClicked(file: File, view: View?) {
        if (file.isDirectory) {
            openDirectory(file)
        } else {
            directoryListener.onFileSelected(file)
        }
    }

    override fun onBindViewHolder(holder: FileViewHolder, position: Int) {
        val binding = IconRowBinding.bind(holder.itemView)
        // The ".." entry is stored in the list itself, so positions index currentList with no
        // offset. For example, with [current, a, b], position 1 binds a.
        if (!showParent1) {
            val file = currentList[position]
            bindFileItem(binding, file)
        } else {
            if (position == 0) {
                val file = currentList[position]
                bindParentItem(binding, file)
            } else {
                val file = currentList[position]
                bindFileItem(binding, file)
            }
        }
    }
}
