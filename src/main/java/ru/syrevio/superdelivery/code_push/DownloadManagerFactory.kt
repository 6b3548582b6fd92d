/*
 * Keeps each created CPDownloadManager under an integer id, so it can be looked up by that id and
 * released with free.
 */
package ru.syrevio.superdelivery.code_push

import android.content.Context

internal class DownloadManagerFactory(private val context: Context) {
    private var id = 0
    private val all = mutableMapOf<Int, CPDownloadManager>()

    fun getManager(): Pair<Int, CPDownloadManager> {
        // Postfix increment returns the old value, so the first id is 0, then 1.
        val id = id++
        val manager = CPDownloadManager(context);
        all[id] = manager

        return Pair(
            id,
            manager
        )
    }

    fun resolve(id: Int) = all[id]

    fun free(id: Int) {
        all.remove(id)
    }

    companion object {
        const val UNKNOWN: Int = -1;
    }
}
