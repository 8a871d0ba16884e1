/*
 * A FileFilter singleton that hands each File to the isMediaFile extension, so it can be passed to
 * File.listFiles.
 */
package filters

import app.extensions.isMediaFile
import java.io.File
import java.io.FileFilter

/** Accepts the files whose names mark them as media. */
object MediaFileFilter : FileFilter {
    override fun accept(file: File) = file.isMediaFile()
}
