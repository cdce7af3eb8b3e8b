// Stand-in for the app's server, which can't be had here: a small working replacement of the two calls
// that the app makes, POST bdn/api/signup and POST bdn/api/signin. Users live in memory; it listens on
// 127.0.0.1 on a free port and runs in-process in the tests and the start (StartApp).
package stubs

import com.dalrevio.bdn.data.ApiResponse
import com.dalrevio.bdn.data.AuthResponse
import com.dalrevio.bdn.data.User
import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.UUID

object StubServer {
    private val gson = Gson()
    private val users = mutableListOf<User>()
    private var nextId = 1L

    /** Base URL of the running server; the first use starts it. */
    val url: String by lazy {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/bdn/api/signup") { exchange -> answer(exchange) { signUp(gson.fromJson(it, User::class.java)) } }
        server.createContext("/bdn/api/signin") { exchange ->
            answer(exchange) { body ->
                val fields = gson.fromJson(body, Map::class.java)
                signIn(fields["email"] as? String ?: "", fields["password"] as? String ?: "")
            }
        }
        server.start()
        "http://127.0.0.1:${server.address.port}/"
    }

    @Synchronized
    private fun signUp(user: User): ApiResponse<AuthResponse> {
        if (users.any { it.email == user.email || it.username == user.username }) {
            return ApiResponse(false, "Email or username already taken", null)
        }
        val stored = user.copy(id = nextId++)
        users.add(stored)
        return ApiResponse(true, "Registered", auth(stored))
    }

    @Synchronized
    private fun signIn(emailOrUsername: String, passwordHash: String): ApiResponse<AuthResponse> {
        val user = users.firstOrNull { it.email == emailOrUsername || it.username == emailOrUsername }
        if (user == null || user.passwordHash != passwordHash) {
            return ApiResponse(false, "Wrong email, username or password", null)
        }
        return ApiResponse(true, "Signed in", auth(user))
    }

    private fun auth(user: User) =
        AuthResponse(user.id, user.fullName, user.email, user.username, user.role, UUID.randomUUID().toString())

    private fun answer(exchange: HttpExchange, handle: (String) -> ApiResponse<AuthResponse>) {
        val status: Int
        val body: String
        if (exchange.requestMethod == "POST") {
            status = 200
            body = gson.toJson(handle(exchange.requestBody.readBytes().decodeToString()))
        } else {
            status = 405
            body = gson.toJson(ApiResponse(false, "POST only", null))
        }
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
