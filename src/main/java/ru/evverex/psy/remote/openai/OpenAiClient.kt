/*
 * Builds one Retrofit service at object initialization. It posts an OpenAiRequest to the complete
 * path and parses an OpenAiResponse with Gson, sharing the ServiceBuilder client and callback
 * executor.
 */
package ru.evverex.psy.remote.openai

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST
import ru.evverex.psy.remote.ServiceBuilder

interface OpenAiService {
    @POST("complete")
    fun complete(@Body body: OpenAiRequest): Call<OpenAiResponse>
}

object OpenAiClient {
    /**
     * The system property psy.ai_url points the app at another completion service, e.g. the stand-in in stubs/.
     */
    private val BASE_URL = System.getProperty("psy.ai_url") ?: "https://ai.example/"

    /**
     * Retrofit rejects a base URL without a trailing slash, which would fail the object's
     * initialization.
     */
    val openAiService: OpenAiService = Retrofit.Builder()
        .baseUrl(BASE_URL)
        .addConverterFactory(GsonConverterFactory.create())
        .client(ServiceBuilder.getClient())
        .callbackExecutor(ServiceBuilder.mainExecutor)
        .build()
        .create(OpenAiService::class.java)
}
