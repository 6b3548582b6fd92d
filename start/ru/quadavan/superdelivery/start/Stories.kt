package ru.quadavan.superdelivery.start

import android.content.Context
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URL

/**
 * The stories SDK's content server, which can't be had, kept on this machine: serves the files of [folder]
 * (stories.json, the list, and the covers and videos it names) where the app's setting InAppStory_Url points.
 */
object Stories {
    fun serve(context: Context, folder: File): HttpServer {
        val url = URL(context.getString(context.resources.getIdentifier("InAppStory_Url", "string", context.packageName)))
        return HttpServer.create(InetSocketAddress(url.host, url.port), 0).apply {
            files("/", folder)
            start()
        }
    }

    /** Serves the files of [folder] under [path] (a request's path names the file in [folder]); others are 404s. */
    fun HttpServer.files(path: String, folder: File) {
        createContext(path) { exchange ->
            val file = File(folder, exchange.requestURI.path).takeIf { it.canonicalPath.startsWith(folder.canonicalPath + File.separator) }
            if (file?.isFile == true) exchange.sendResponseHeaders(200, file.length()) else exchange.sendResponseHeaders(404, -1)
            exchange.responseBody.use { if (file?.isFile == true) it.write(file.readBytes()) }
        }
    }
}
