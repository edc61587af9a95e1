// Stand-in for the rates service at the app's start: serves the bundled rates file on 127.0.0.1.
package server

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

object RatesServer {
    /** Serves [file] to every GET on a free loopback port; returns the base URL (for rates.baseUrl). */
    fun start(file: File = File("src/main/assets/rates.json")): String {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            val body = file.readBytes()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        return "http://127.0.0.1:${server.address.port}/"
    }
}
