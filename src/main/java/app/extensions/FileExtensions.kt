package app.extensions

import java.io.File

/**
 * Uses the absolute path, so a relative File is first resolved against the working directory.
 */
internal fun File.isMediaFile() = isMediaPath(absolutePath)
