/*
 * Declares the Retrofit endpoints under bdn/api/ and builds the client that calls them. Every
 * endpoint returns a Response wrapping an ApiResponse, so callers check both the HTTP status and
 * the body. create() chains a header logger and an auth interceptor into OkHttp, then binds Gson
 * conversion and the base URL. The token provider is called on each request, so a token that
 * appears or changes after create() takes effect without rebuilding the service.
 */
package com.dalrevio.bdn.data

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

// --- Retrofit API Interface ---
interface BdnApiService {
    /**
     * Paths have no leading slash, so they resolve under the base URL's own path.
     */
    @GET("bdn/api/jobs")
    suspend fun getJobs(): Response<ApiResponse<List<Job>>>

    @POST("bdn/api/signup")
    suspend fun register(@Body user: User): Response<ApiResponse<AuthResponse>>

    @POST("bdn/api/signin")
    suspend fun login(@Body request: Map<String, String>): Response<ApiResponse<AuthResponse>>

    @GET("bdn/api/matches/{userId}")
    suspend fun getMatches(@Path("userId") userId: Long): Response<ApiResponse<List<User>>>

    @POST("bdn/api/match-request")
    suspend fun sendMatchRequest(@Body request: MatchRequest): Response<ApiResponse<Unit>>

    @GET("bdn/api/forum")
    suspend fun getForumPosts(): Response<ApiResponse<List<ForumPostEntity>>>

    @POST("bdn/api/forum")
    suspend fun postToForum(@Body post: ForumPostEntity): Response<ApiResponse<Unit>>

    companion object {
        // Retrofit rejects a base URL whose path does not end in "/", and that includes any
        // bdn.api.url override.
        private const val BASE_URL = "https://www.app-host.example/"

        fun create(tokenProvider: () -> String?): BdnApiService {
            // Headers only, so credentials and tokens in request/response bodies stay out of the log
            val logging = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.HEADERS }

            // Logging is added first, so it logs the request before this interceptor adds
            // Authorization, and the token stays out of the log.
            val authInterceptor = Interceptor { chain ->
                val originalRequest = chain.request()
                val token = tokenProvider()

                // With no token, as before signin, the request goes out unchanged; header()
                // replaces any Authorization header the request already had.
                val request = if (token != null) {
                    originalRequest.newBuilder()
                        .header("Authorization", "Bearer $token")
                        .build()
                } else {
                    originalRequest
                }

                chain.proceed(request)
            }

            val client = OkHttpClient.Builder()
                .addInterceptor(logging)
                .addInterceptor(authInterceptor)
                .build()

            // The system property bdn.api.url points runs and tests at another server, such as the
            // stub server on this machine.
            return Retrofit.Builder()
                .baseUrl(System.getProperty("bdn.api.url") ?: BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(BdnApiService::class.java)
        }
    }
}
