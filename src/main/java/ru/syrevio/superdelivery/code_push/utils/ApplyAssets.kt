/*
 * Registers each .ttf and .otf file in filesDir/bundle/fonts with React Native's font manager, so
 * fonts shipped inside a downloaded bundle can be used by name.
 */
package ru.syrevio.superdelivery.code_push.utils

import android.content.Context
import android.graphics.Typeface
import com.facebook.react.views.text.ReactFontManager
import java.io.File

fun Context.applyAssets() {
    val bundlePath = filesDir.absolutePath + "/bundle"
    val bundleFolder = File(bundlePath)
    val fontsPath = bundleFolder.path + "/fonts"
    val fontsFolder = File(fontsPath)
    val fontFilesList = fontsFolder.listFiles()
    val fontManager = ReactFontManager.getInstance()
    // If the fonts folder is missing, listFiles returns null and nothing is registered.
    fontFilesList?.map { fontFile ->
        if (fontFile.extension == "ttf" || fontFile.extension == "otf") {
            fontFile.name?.let {
                val typeface = Typeface.createFromFile(File(fontFile.path))
                // Inter.ttf becomes family "Inter", normal style only.
                val newFontName = fontFile.nameWithoutExtension
                fontManager.setTypeface(newFontName, Typeface.NORMAL, typeface)
            }
        }
    }
}
