/*
 * Turns the result of a media-picking Intent into React Native bridge maps. collectUrisFromData
 * pulls the chosen URIs out of the Intent, and getSucceedPayload walks them. Each content URI is
 * first copied into a new file in the app cache by getAppSpecificStorageUri. The original URI is
 * then sorted as image or video by its MIME type and described by an asset map that holds the
 * cache URI, MIME type and name. The helpers keep no state between calls.
 */
package ru.quadavan.superdelivery.media_picker

import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import java.io.File
import java.util.UUID

class Utils {
    companion object {
        const val REQUEST_LAUNCH_LIBRARY = 13003

        /**
         * The error and cancelled payloads differ only in which flag is true, and both carry an
         * empty array under the key media.
         */
        fun getErrorPayload(): ReadableMap {
            return Arguments.createMap().apply {
                putBoolean("isError", true)
                putBoolean("isCancelled", false)
                putArray("media", Arguments.createArray())
            }
        }

        fun getCancelledPayload(): ReadableMap {
            return Arguments.createMap().apply {
                putBoolean("isCancelled", true)
                putBoolean("isError", false)
                putArray("media", Arguments.createArray())
            }
        }

        fun collectUrisFromData(data: Intent?): List<Uri?> {
            // A single pick comes back in data with no clipData, so the result is a one-element
            // list, which holds null when the Intent or its data is null.
            val clipData = data?.clipData ?: return mutableListOf(data?.data)

            val list = mutableListOf<Uri>()
            for (i in 0 until clipData!!.itemCount) {
                // Clip items without a URI are skipped, so three items with one URI-less item give
                // a two-element list.
                clipData.getItemAt(i)?.uri?.let(list::add)
            }
            return list
        }

        fun getFileTypeFromMimeType(mimeType: String?): String? = when (mimeType) {
            // A missing MIME type defaults to jpg, and a type the platform map does not know gives
            // null, which makes getAppSpecificStorageUri fall back to the display name.
            null -> "jpg"
            "image/gif" -> "gif"
            "image/png" -> "png"
            "image/jpeg" -> "jpg"
            else -> MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
        }

        fun createFile(
            context: ReactApplicationContext,
            fileType: String?
        ): File? = try {
            // The random UUID gives each call a fresh file in the cache directory, and any failure
            // here yields null.
            val filename = "acme_temp_${UUID.randomUUID()}.$fileType"
            File(context.cacheDir, filename).apply { createNewFile() }
        } catch (ignored: Exception) {
            null
        }


        // True when the whole content was copied; any error gives false.
        fun copyUri(fromUri: Uri, toUri: Uri, resolver: ContentResolver): Boolean = try {
            // If either stream opens to null the result becomes false through the elvis, and use
            // closes both streams even when copyTo throws.
            resolver.openInputStream(fromUri)?.use { input ->
                resolver.openOutputStream(toUri)?.use { output ->
                    input.copyTo(output)
                    true
                }
            } ?: false
        } catch (e: Exception) {
            false
        }

        // Copies the shared content into a new file in the app's cache directory
        fun getAppSpecificStorageUri(sharedStorageUri: Uri?, context: ReactApplicationContext): Uri? {
            if (sharedStorageUri == null) {
                return null
            }

            val contentResolver = context.contentResolver
            // The resolver's MIME type is tried first, so image/png gives png whatever the display
            // name says.
            var fileExtension = getFileTypeFromMimeType(contentResolver.getType(sharedStorageUri))
            if (fileExtension == null) {
                // Fall back to the extension of the display name
                val fileNameCol = contentResolver.query(sharedStorageUri, null, null, null, null)
                fileNameCol?.use {
                    if (it.moveToFirst()) {
                        val fileName = it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                        // Only the text after the last dot is taken, so clip.final.mov gives mov,
                        // and a name with no dot leaves the extension null.
                        val extSeparatorIndex = fileName.lastIndexOf('.')
                        if (extSeparatorIndex != -1) {
                            fileExtension = fileName.substring(extSeparatorIndex + 1)
                        }
                    }
                }
            }
            val file = createFile(context, fileExtension) ?: return null
            val appSpecificStorageUri = Uri.fromFile(file)
            // On a failed copy the new cache file is deleted, and null makes getSucceedPayload
            // skip this URI.
            if (!copyUri(sharedStorageUri, appSpecificStorageUri, contentResolver)) {
                file.delete()
                return null
            }
            return appSpecificStorageUri
        }

        fun getFileNameForContent(uri: Uri, context: ReactApplicationContext): String? {
            val resolver: ContentResolver = context.contentResolver
            // The last path segment is the fallback name. The display name column replaces it when
            // the query returns a row, and a cursor error keeps the fallback.
            var fileName: String? = uri.lastPathSegment
            resolver.query(uri, null, null, null, null)?.use {
                try {
                    if (it.moveToFirst()) {
                        val displayNameColumnIndex: Int =
                            it.getColumnIndex(MediaStore.Images.ImageColumns.DISPLAY_NAME)
                        fileName = it.getString(displayNameColumnIndex)
                    }
                } catch (ignored: Exception) {
                }
            }
            return fileName
        }

        fun getMimeTypeForContent(uri: Uri, context: ReactApplicationContext): String {
            val fileName = getFileNameForContent(uri, context)
            val extSeparatorIndex = fileName?.lastIndexOf('.')
            // For example, "IMG_1.jpg" gives "image/jpeg"; a null name, one without a dot or an
            // unmapped extension gives "Unknown".
            return if (extSeparatorIndex != -1 && fileName != null)
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileName.substring(extSeparatorIndex!! + 1)) ?: "Unknown"
            else
                return "Unknown"
        }

        fun getMimeType(uri: Uri, context: ReactApplicationContext): String? {
            return when (uri.scheme) {
                ContentResolver.SCHEME_FILE -> MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()))
                ContentResolver.SCHEME_CONTENT -> {
                    val mimeType = context.contentResolver.getType(uri)
                    // A blank type from the resolver falls back to a guess from the file name,
                    // while a null type is returned as null.
                    if (mimeType != null && mimeType.isBlank()) {
                        getMimeTypeForContent(uri, context)
                    } else {
                        mimeType
                    }
                }
                else -> return "Unknown"
            }
        }

        fun isContentType(contentMimeType: String, uri: Uri, context: ReactApplicationContext): Boolean {
            val contentType = getMimeType(uri, context)
            // This is a substring test, so image/png matches image/, and a null type or Unknown
            // gives false.
            return contentType?.contains(contentMimeType) ?: false
        }

        fun isImageType(uri: Uri, context: ReactApplicationContext) = isContentType("image/", uri, context)

        fun isVideoType(uri: Uri, context: ReactApplicationContext) = isContentType("video/", uri, context)

        fun getFileName(uri: Uri, context: ReactApplicationContext): String? {
            return when (uri.scheme) {
                ContentResolver.SCHEME_FILE -> uri.lastPathSegment
                ContentResolver.SCHEME_CONTENT -> getFileNameForContent(uri, context)
                else -> return "Unknown"
            }
        }

        fun getImageAssetMap(uri: Uri, appSpecificUri: Uri, context: ReactApplicationContext): ReadableMap {
            return Arguments.createMap().apply {
                putString("uri", appSpecificUri.toString())
                putString("type", "photo")
                // The MIME type comes from the cache copy, a file URI, so it follows the extension
                // chosen during the copy, while the name comes from the original URI.
                putString("mimeType", getMimeType(appSpecificUri, context) ?: "Unknown")
                putString("fileName", getFileName(uri, context) ?: "Unknown")
            }
        }

        fun getVideoAssetMap(uri: Uri, appSpecificUri: Uri, context: ReactApplicationContext): ReadableMap {
            return Arguments.createMap().apply {
                putString("uri", appSpecificUri.toString())
                putString("type", "video")
                putString("mimeType", getMimeType(appSpecificUri, context) ?: "Unknown")
                putString("fileName", getFileName(uri, context) ?: "Unknown")
            }
        }

        fun getSucceedPayload(fileUris: List<Uri?>, context: ReactApplicationContext): ReadableMap {
            val assets = Arguments.createArray()

            for (uri in fileUris) {
                // Only URIs whose scheme contains content are copied to the cache, and all other
                // URIs are reported as they are.
                val appSpecificUri = if (uri?.scheme?.contains("content") == true) getAppSpecificStorageUri(uri, context) else uri
                if (uri != null && appSpecificUri != null) {
                    when {
                        // Sorting uses the original URI. An entry that is neither image nor video
                        // adds nothing, and a null URI or failed copy is skipped by the check
                        // above.
                        isImageType(uri, context) -> assets.pushMap(getImageAssetMap(uri, appSpecificUri, context))
                        isVideoType(uri, context) -> assets.pushMap(getVideoAssetMap(uri, appSpecificUri, context))
                        else -> {}
                    }
                }
            }

            return Arguments.createMap().apply {
                // Unlike the error and cancelled payloads, the list goes under the key assets.
                putArray("assets", assets)
                putBoolean("isError", false)
                putBoolean("isCancelled", false)
            }
        }
    }
}
