/*
 * Lazily starts SearchServer.java as a child java process on a free port and reads its address
 * from the first output line. An HttpServer proxy on another free loopback port sits in front of
 * it, and the proxy's address becomes search.api.base and the value of base. An already set
 * property is returned without starting anything.
 */
package com.aldevik

import com.sun.net.httpserver.HttpServer
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.URL
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Executors

/**
 * Starts the stand-in search server (stubs/server) once per test JVM and points the app's BASE_URL setting at a
 * proxy in front of it, which records each request the app sends and can leave one path unanswered.
 */
object TestServer {
    val requests = ConcurrentLinkedQueue<String>()
    /** A path the proxy drops unanswered, as when the server cannot be reached. */
    @Volatile var dropped: String? = null

    val base: String by lazy {
        System.getProperty("search.api.base") ?: run {
            val java = System.getProperty("java.home") + "/bin/java"
            val server = ProcessBuilder(java, "stubs/server/SearchServer.java", "0").redirectErrorStream(true).start()
            Runtime.getRuntime().addShutdownHook(Thread { server.destroy() })
            val target = server.inputStream.bufferedReader().readLine().substringAfter("listening on ")
            val proxy = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            proxy.executor = Executors.newCachedThreadPool()
            proxy.createContext("/") { ex ->
                ex.use {
                    requests += ex.requestURI.toString()
                    // The request is still recorded; the exchange is closed without sending any
                    // headers.
                    if (ex.requestURI.path == dropped) return@use
                    // target ends in "/", so the leading slash is dropped:
                    // "/2/summary?search_id=ab" goes to target + "2/summary?search_id=ab".
                    val c = URL(target + ex.requestURI.toString().drop(1)).openConnection() as HttpURLConnection
                    c.requestMethod = ex.requestMethod
                    // For status 400 and up, inputStream throws, so the error stream is read
                    // instead; a missing error stream gives an empty body.
                    val body = (if (c.responseCode < 400) c.inputStream else c.errorStream)?.readBytes() ?: byteArrayOf()
                    listOf("Content-Type", "X-Request-Id").forEach { h -> c.getHeaderField(h)?.let { ex.responseHeaders.set(h, it) } }
                    ex.sendResponseHeaders(c.responseCode, if (body.isEmpty()) -1 else body.size.toLong())
                    ex.responseBody.write(body)
                }
            }
            proxy.start()
            "http://127.0.0.1:${proxy.address.port}/".also { System.setProperty("search.api.base", it) }
        }
    }
}
