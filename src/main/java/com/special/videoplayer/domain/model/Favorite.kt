/*
 * A favorited media file with an optional id, its full path, file name and parent folder.
 */
package com.special.videoplayer.domain.model

data class Favorite(var id : Int? , var fullPath : String ,var filename : String , var parentPath : String)
