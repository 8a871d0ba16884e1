package com.lib.subtitleDownloader.model

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName keys are PascalCase while the property names are camelCase, so each key is written out
 * separately.
 */
data class SubtitleDataClass(
    @SerializedName("SubDownloadLink")
    val subDownloadLink: String,
    @SerializedName("SubFileName")
    val subFileName: String,
    @SerializedName("LanguageName")
    val languageName: String,
    @SerializedName("SubLanguageID")
    val subLanguageID: String,
)
