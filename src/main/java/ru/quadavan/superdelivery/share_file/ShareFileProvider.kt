/*
 * Gives file sharing its own FileProvider subclass, adding no behavior of its own.
 */
package ru.quadavan.superdelivery.share_file

import androidx.core.content.FileProvider

class ShareFileProvider: FileProvider() {
}
