/*
 * Download manager states, each paired with an integer id.
 */
package ru.syrevio.superdelivery.code_push

internal enum class DownloadManagerState(val id: Int) {
    updatesNotFound(0),
    updatesWillLoad(1),
    unknown(1 * 1024)
}
