/*
 * Checks that Gson reads a subtitle record from its PascalCase JSON keys and writes it back under
 * the same keys.
 */
package com.lib.subtitleDownloader.model

import com.google.gson.Gson
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test

class SubtitleDataClassTest {
    @Test
    fun mapsPascalCaseKeys() {
        val json = """{"SubDownloadLink":"http://s/1.gz","SubFileName":"a.srt","LanguageName":"English","SubLanguageID":"eng"}"""
        val sub = Gson().fromJson(json, SubtitleDataClass::class.java)
        assertEquals(SubtitleDataClass("http://s/1.gz", "a.srt", "English", "eng"), sub)
        // The JSON is compared as parsed trees, so key order and spacing don't matter.
        assertEquals(JsonParser.parseString(json), JsonParser.parseString(Gson().toJson(sub)))
    }
}
