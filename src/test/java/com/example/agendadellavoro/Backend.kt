package com.example.agendadellavoro

import java.io.File
import java.net.ServerSocket
import java.util.concurrent.TimeUnit

/**
 * Runs the backend stand-in (stubs/backend/server.py) for the start and the tests, on a free
 * local port chosen once per JVM, over a copy of its data file under target/, and points the app
 * at it through the `agenda.backend` setting that Link reads. Its state is kept in the system
 * properties, as Robolectric may load this class once per sandbox.
 */
object Backend {
    private const val KEY = "agenda.backend"
    private val base = File(System.getProperty("user.dir"))
    /** Under this build's output folder (target/ unless -Dbuild.dir says otherwise), so parallel builds keep apart. */
    val data = File(File(Backend::class.java.getResource("/robolectric.properties")!!.toURI()).parentFile.parentFile, "backend/data.json")
    val port: Int

    init {
        if (System.getProperty(KEY) == null) {
            System.setProperty(KEY, "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/")
        }
        port = System.getProperty(KEY).trimEnd('/').substringAfterLast(':').toInt()
    }

    private var process: Process?
        get() = System.getProperties()["$KEY.process"] as Process?
        set(value) { if (value == null) System.getProperties().remove("$KEY.process") else System.getProperties()["$KEY.process"] = value }

    /** Starts the server, on a fresh copy of its data unless told otherwise, if it is not running. */
    fun start(freshData: Boolean = true) {
        if (process?.isAlive == true) return
        if (freshData || !data.exists()) {
            data.parentFile.deleteRecursively()
            data.parentFile.mkdirs()
            File(base, "stubs/backend/data.json").copyTo(data)
        }
        val p = ProcessBuilder("python3", "stubs/backend/server.py", "--port", "$port", "--data", data.path)
            .directory(base).redirectErrorStream(true).start()
        process = p
        val output = p.inputStream.bufferedReader()
        val ready = output.readLine()
        check(ready != null && ready.startsWith("listening")) { "backend stand-in did not start: $ready" }
        Thread { output.forEachLine(::println) }.apply { isDaemon = true }.start()
        Runtime.getRuntime().addShutdownHook(Thread { p.destroy() })
    }

    fun stop() {
        process?.run { destroy(); waitFor(5, TimeUnit.SECONDS) }
        process = null
    }
}
