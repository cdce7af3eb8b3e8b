/*
 * Runs a throwaway JDK HTTP server on a free port, points the client at it through the bdn.api.url
 * property (set before create) and records each request's Authorization header. The lambda is read
 * on every call, so changing the captured token between calls changes what is sent.
 */
package com.dalrevio.bdn.data

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class BdnApiServiceTest {
    @Test
    fun sendsTheBearerTokenOnlyWhileTheProviderGivesOne() = runBlocking {
        val seen = mutableListOf<String?>()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            seen.add(exchange.requestHeaders.getFirst("Authorization"))
            exchange.sendResponseHeaders(200, 2)
            exchange.responseBody.use { it.write("{}".toByteArray()) }
        }
        server.start()
        try {
            System.setProperty("bdn.api.url", "http://127.0.0.1:${server.address.port}/")
            var token: String? = "t0k3n"
            val api = BdnApiService.create { token }
            api.getJobs()
            token = null
            api.getJobs()
            assertEquals(listOf("Bearer t0k3n", null), seen)
        } finally {
            server.stop(0)
        }
    }
}
