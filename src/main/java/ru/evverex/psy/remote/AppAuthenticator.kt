package ru.evverex.psy.remote

import java.io.IOException

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

class AppAuthenticator : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Host must match exactly, so subdomains and other hosts pass through unchanged.
        return if (Constants.BASE_URL.toHttpUrl().host == chain.request().url.host) {
            chain.proceed(chain.request().newBuilder().addHeader("", "").build())
        } else {
            chain.proceed(chain.request())
        }
    }

}
