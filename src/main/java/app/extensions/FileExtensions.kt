package app.extensions

import java.io.File

/**
 * Uses the absolute path, so a relative File is first resolved against the working directory.
 */
internal fun File.isMediaFile() = isMediaPath(absolutePath)

private val mediaExtensions = arrayOf(
    ".mp4", ".mkv", ".webm", ".avi", ".mov", ".3gp", ".m4v", ".ts", ".flv", ".wmv",
    ".mp3", ".m4a", ".aac", ".ogg", ".opus", ".wav", ".flac"
)

/** True for a path whose extension is a video or audio format the player opens. */
fun isMediaPath(path: String) = mediaExtensions.any { path.endsWith(it, ignoreCase = true) }
