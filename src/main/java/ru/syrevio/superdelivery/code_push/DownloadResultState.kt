/*
 * Success or failure of a download, each with an integer id.
 */
package ru.syrevio.superdelivery.code_push

enum class DownloadResultState(val id: Int) {
    success(0),
    failure(1),

}
