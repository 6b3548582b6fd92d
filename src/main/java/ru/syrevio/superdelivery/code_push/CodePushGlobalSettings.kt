/*
 * Keeps one shared header list. provideGlobalHeaders replaces the whole list, and checkNewVersion
 * appends every header to each request.
 */
package ru.syrevio.superdelivery.code_push

import ru.quadavan.superdelivery.Header

class CodePushGlobalSettings {
    companion object {
        val shared = CodePushGlobalSettings()
    }

    var headers: List<Header> = listOf()
        private set

    fun provideGlobalHeaders(headers: List<Header>) {
        this.headers = headers;
    }
}
