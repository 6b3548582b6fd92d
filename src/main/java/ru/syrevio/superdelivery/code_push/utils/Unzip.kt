/*
 * Replaces a bundle folder with the contents of the bundle.zip archive found in a given folder.
 * unzipBundle clears and recreates the target, unzip walks the archive entries, and extractFile
 * copies each file's bytes. The archive is deleted only after the whole extraction succeeds, and
 * any exception during extraction yields false instead of propagating.
 */
package ru.syrevio.superdelivery.code_push.utils

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.zip.ZipFile

private const val BufferSize = 4096

internal fun deleteRecursively(fileOrDirectory: File) {
    if (fileOrDirectory.isDirectory) {
        fileOrDirectory.listFiles().forEach { child ->
            deleteRecursively(child)
        }
    }

    fileOrDirectory.delete()
}

internal fun unzipBundle(folder: File?, bundleFolder: File): Boolean {
    val archive = File(folder, "bundle.zip")

    // Without the archive nothing is touched, so the existing bundle folder is kept.
    if (!archive.exists()) return false

    if (bundleFolder.exists()) {
        deleteRecursively(bundleFolder)
    }

    bundleFolder.mkdirs()

    val result = unzip(archive, bundleFolder)

    if (result) archive.delete()

    return result
}

/**
 * runCatching turns any failure, including the outside-the-folder check, into false; files written
 * before the failure stay on disk.
 */
private fun unzip(zipFile: File, destinationFolder: File) = runCatching {
    val destinationPath = destinationFolder.canonicalPath
    ZipFile(zipFile).use { zip ->
        zip.entries().asSequence().forEach { entry ->
            zip.getInputStream(entry).use { input ->
                val fileName = destinationFolder.absolutePath + File.separator + entry.name
                val entryPath = File(fileName).canonicalPath
                // Canonical paths resolve ".." segments, so an entry such as "../x" lands outside
                // the destination and aborts the whole extraction.
                if (entryPath != destinationPath &&
                    !entryPath.startsWith(destinationPath + File.separator)
                ) {
                    throw IllegalStateException("Entry is outside of the target folder: ${entry.name}")
                }
                if (entry.isDirectory) {
                    File(fileName).mkdirs()
                } else {
                    File(fileName).parentFile?.mkdirs()
                    extractFile(input, fileName)
                }
            }
        }
    }
}.isSuccess

private fun extractFile(inputStream: InputStream, destFilePath: String) {
    // Files whose path contains a double underscore are skipped without being written.
    if (destFilePath.contains("__")) return

    val bufferedOutputStream = BufferedOutputStream(
        FileOutputStream(destFilePath)
    )
    val bytesIn = ByteArray(BufferSize)
    var read = 0
    while (inputStream.read(bytesIn).also { read = it } != -1) {
        bufferedOutputStream.write(bytesIn, 0, read)
    }
    bufferedOutputStream.close()
}
