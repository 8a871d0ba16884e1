/*
 * Groups a colour, an optional style and a theme mode.
 */
package com.special.videoplayer.presentation.preferences.themes.models

data class SxTheme(  val color: Int, val style: Int? = null, val themeMode: Int)
