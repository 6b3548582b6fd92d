package ru.syrevio.superdelivery.code_push

import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Base64
import java.util.concurrent.CountDownLatch
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * The code-push update server on this machine, at the port of the shipped R.string.CodePush_Url: the manifest
 * names `<version>_bundle.zip`, which holds `<version>_<build>.bundle` and its SHA256withRSA signature `.bin`,
 * signed with the private half of the shipped raw `public_key` (src/test/resources/codepush/private_key.pem).
 */
class UpdateServer(val version: String, val build: String = "1", val signedBy: ByteArray? = null) : AutoCloseable {
    val requests = mutableListOf<Pair<String, Map<String, String>>>()
    var manifestStatus = 200
    var bundleStatus = 200
    /** The bundle's answer waits for this, so that a test can wait for the download first. */
    var bundleGate = CountDownLatch(0)
    val bundle = bundleZip(version, build, signedBy)
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 8781), 0).apply {
        createContext("/") { exchange ->
            val path = exchange.requestURI.path
            requests += path to exchange.requestHeaders.mapValues { it.value.joinToString() }
            val range = exchange.requestHeaders.getFirst("Range")?.removePrefix("bytes=")?.removeSuffix("-")?.toInt()
            val (status, body) = when (path) {
                "/codepush/manifest" ->
                    manifestStatus to """{"version":"$version","bundle_full":"http://127.0.0.1:8781/${version}_bundle.zip"}""".toByteArray()
                "/${version}_bundle.zip" -> {
                    bundleGate.await()
                    if (range == null) bundleStatus to bundle else 206 to bundle.copyOfRange(range, bundle.size)
                }
                else -> 404 to ByteArray(0)
            }
            exchange.sendResponseHeaders(status, if (status >= 400) -1 else body.size.toLong())
            if (status < 400) exchange.responseBody.write(body)
            exchange.close()
        }
        start()
    }

    override fun close() = server.stop(0)

    companion object {
        private val privateKey = KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(Base64.getMimeDecoder().decode(
            UpdateServer::class.java.getResource("/codepush/private_key.pem")!!.readText()
                .replace(Regex("-----[A-Z ]+-----"), "")
        )))

        fun sign(data: ByteArray): ByteArray =
            Signature.getInstance("SHA256withRSA").run { initSign(privateKey); update(data); sign() }

        /**
         * A bundle zip; [signedBy] is the data that its signature covers, the bundle itself unless given. Without
         * [folderEntries] the fonts' folder is listed by its file alone, as some zip tools write it.
         */
        fun bundleZip(version: String, build: String, signedBy: ByteArray? = null, folderEntries: Boolean = true): ByteArray {
            val js = "var version = '$version';".toByteArray()
            return ByteArrayOutputStream().also { out ->
                ZipOutputStream(out).use { zip ->
                    zip.putNextEntry(ZipEntry("${version}_$build.bundle")); zip.write(js)
                    zip.putNextEntry(ZipEntry("${version}_$build.bin")); zip.write(sign(signedBy ?: js))
                    if (folderEntries) zip.putNextEntry(ZipEntry("fonts/"))
                    zip.putNextEntry(ZipEntry("fonts/Brand-$version.ttf")); zip.write(ByteArray(16))
                }
            }.toByteArray()
        }
    }
}
