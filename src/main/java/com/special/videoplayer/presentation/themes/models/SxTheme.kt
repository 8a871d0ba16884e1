/*
 * Groups a theme's color and theme mode with an optional style that defaults to null.
 */
package com.special.videoplayer.presentation.themes.models

data class SxTheme(
    val color: Int,
    val style: Int? = null,
    val themeMode: Int
)
