// Stand-in for the JetpackMvvm library (not served): LogInterceptor, logging each request and its response code.
package me.hgj.jetpackmvvm.network.interceptor.logging

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

class LogInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        Log.d("LogInterceptor", "--> ${request.method()} ${request.url()}")
        val start = System.nanoTime()
        val response = chain.proceed(request)
        Log.d("LogInterceptor", "<-- ${response.code()} ${request.url()} (${(System.nanoTime() - start) / 1000000}ms)")
        return response
    }
}
