package ru.evverex.psy

import android.os.Looper
import java.io.File
import java.net.ServerSocket
import java.net.Socket
import java.time.Duration
import org.junit.runner.Description
import org.junit.runner.notification.RunListener
import org.robolectric.Shadows.shadowOf

/**
 * Surefire's run listener (pom): before any test, starts stubs/backend.py on a free loopback port
 * once per JVM and points the app at it (psy.base_url, psy.ai_url), unless -Dpsy.base_url is given.
 */
class BackendStandIn : RunListener() {
    override fun testRunStarted(description: Description?) {
        if (System.getProperty("psy.base_url") != null) return
        val port = ServerSocket(0).use { it.localPort }
        File("target").mkdirs()
        val process = ProcessBuilder("python3", "stubs/backend.py", "$port")
            .redirectErrorStream(true).redirectOutput(File("target/backend.log")).start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        repeat(100) {
            if (runCatching { Socket("127.0.0.1", port).close() }.isSuccess) {
                System.setProperty("psy.base_url", "http://127.0.0.1:$port")
                System.setProperty("psy.ai_url", "http://127.0.0.1:$port/")
                return
            }
            Thread.sleep(100)
        }
        error("stubs/backend.py did not start: see target/backend.log")
    }
}

/**
 * Runs the main looper, where the app's network callbacks land, until [done] holds (10 s at most);
 * its clock moves on with real time, so the app's delays pass too.
 */
fun awaitMain(done: () -> Boolean) {
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (done()) return
        Thread.sleep(20)
    }
    error("timed out")
}
