/*
 * For every request, builds a copy that adds a JSON content type, the cached imei and oaid values
 * and, when a cached user exists, that user's token, then passes the copy down the chain.
 */
package com.garrovio.xiaomohe.app.net

import java.io.IOException
import me.hgj.jetpackmvvm.demo.app.util.CacheUtil
import okhttp3.Interceptor
import okhttp3.Response

class MyHeadInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        builder.addHeader("Content-Type", "application/json;charset=UTF-8")
        builder.addHeader("imei", CacheUtil.getImei())
        builder.addHeader("oaid",CacheUtil.getoaid())

        val userBean = CacheUtil.getUser()
        if(userBean!=null){
            builder.addHeader("X-Xchmall-Token",userBean.token)
        }
        return chain.proceed(builder.build())
    }
}
