package ru.evverex.psy.remote

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

import ru.evverex.psy.AppApplication

object ServiceBuilder {

	/**
	 * The timeout applies to connect, read and write, and callTimeout caps the whole call at 90
	 * seconds.
	 */
	private const val TIMEOUT = 90L

	val mainExecutor = Executor { Handler(Looper.getMainLooper()).post(it) }

	private val client = OkHttpClient.Builder()
		.addNetworkInterceptor(HttpLoggingInterceptor().apply { setLevel(HttpLoggingInterceptor.Level.NONE) })
		.callTimeout(TIMEOUT, TimeUnit.SECONDS)
		.connectTimeout(TIMEOUT, TimeUnit.SECONDS)
		.readTimeout(TIMEOUT, TimeUnit.SECONDS)
		.writeTimeout(TIMEOUT, TimeUnit.SECONDS)
		.build()

	/**
	 * Scalars is registered before Gson, and Retrofit takes the first converter that accepts a
	 * type, so String bodies and parts stay raw text. Callbacks run on the main thread, as Retrofit
	 * does on a device, also where it does not detect Android (Robolectric).
	 */
	private val endpoints = Retrofit.Builder()
		.baseUrl(Constants.BASE_URL)
		.callbackExecutor(mainExecutor)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(AppApplication.gson))
		.client(client)
		.build()
		.create(Endpoints::class.java)

	fun getClient(): OkHttpClient {
		return client
	}

	/**
	 * This returns the one Endpoints proxy built at object init, not a new one per call.
	 */
	fun buildService(): Endpoints {
		return endpoints
	}
}
