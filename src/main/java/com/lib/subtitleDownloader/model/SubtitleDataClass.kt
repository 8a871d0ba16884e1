package com.lib.subtitleDownloader.model

import kb.b_2

/**
 * The b_2 keys are PascalCase while the property names are camelCase, so each key is written out
 * separately.
 */
data class SubtitleDataClass(
    @b_2("SubDownloadLink")
    val subDownloadLink: String,
    @b_2("SubFileName")
    val subFileName: String,
    @b_2("LanguageName")
    val languageName: String,
    @b_2("SubLanguageID")
    val subLanguageID: String,
)
