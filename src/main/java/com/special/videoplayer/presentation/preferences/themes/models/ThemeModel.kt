/*
 * One theme row's data; ThemeAdapter reads name, selection and colours.
 */
package com.special.videoplayer.presentation.preferences.themes.models

data class ThemeModel(
    val name: String = "",
    val isSelected: Boolean = false,
    val isUnlocked: Boolean = false,
    val toolBarColor: Int,
    val folderColor: Int,
)
