/*
 * Holds one theme entry's name, selection and unlock flags, and its toolbar and folder colors.
 */
package com.special.videoplayer.presentation.themes.models

data class ThemeModel(
    val name: String = "",
    val isSelected: Boolean = false,
    val isUnlocked: Boolean = false,
    val toolBarColor: Int,
    val folderColor: Int,
)
