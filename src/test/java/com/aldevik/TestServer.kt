package com.aldevik

/** Starts the stand-in search server (stubs/server) once per test JVM and points the app's BASE_URL setting at it. */
object TestServer {
    val base: String by lazy {
        System.getProperty("yep.api.base") ?: run {
            val java = System.getProperty("java.home") + "/bin/java"
            val server = ProcessBuilder(java, "stubs/server/SearchServer.java", "0").redirectErrorStream(true).start()
            Runtime.getRuntime().addShutdownHook(Thread { server.destroy() })
            server.inputStream.bufferedReader().readLine().substringAfter("listening on ")
                .also { System.setProperty("yep.api.base", it) }
        }
    }
}
