/*
 * Holds the app's single network setup. Its companion lazily creates one NetworkApi and, from it,
 * one ApiService for SERVER_URL, with synchronized lazy init so concurrent first uses share one
 * instance. The two overrides configure the OkHttp and Retrofit builders with cookies, headers,
 * logging, timeouts and Gson conversion.
 */
package com.garrovio.xiaomohe.app.net

import com.blankj.utilcode.util.Utils
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import me.hgj.jetpackmvvm.network.BaseNetworkApi
import me.hgj.jetpackmvvm.network.CoroutineCallAdapterFactory
import me.hgj.jetpackmvvm.network.interceptor.logging.LogInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NetworkApi : BaseNetworkApi() {
    //创建单例网络请求实体类,使用时直接 NetworkApi.service....
    companion object {
        val instance: NetworkApi by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkApi()
        }

        val service: ApiService by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            instance.getApi(ApiService::class.java, ApiService.SERVER_URL)
        }
    }
    //初始化PersistentCookieJar
    val cookieJar: PersistentCookieJar by lazy {
        // Cookies are cached in memory and persisted to SharedPreferences, so server cookies
        // survive app restarts.
        PersistentCookieJar(
            SetCookieCache(),
            SharedPrefsCookiePersistor(Utils.getApp())
        )
    }
    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        //全局修改配置,例如自定义拦截器，添加cookie,公共请求参数，请求头等等
        //可传入自定义的builder，设置builder的属性，或者设置全局默认的builder
        builder.cookieJar(cookieJar)
        // Application interceptors run in the order they are added, so LogInterceptor sees each
        // request after MyHeadInterceptor has added its headers.
        builder.addInterceptor(MyHeadInterceptor())
        builder.addInterceptor(LogInterceptor())
        // A connect, or a pause between reads or writes, that lasts longer than five seconds fails
        // the call with an IOException.
        builder.connectTimeout(5,TimeUnit.SECONDS)
        builder.readTimeout(5,TimeUnit.SECONDS)
        builder.writeTimeout(5,TimeUnit.SECONDS)
        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        //自动生成Retrofit.builder,可对当前builder进行个性化处理，eg:添加自定义转换器
        builder.addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        builder.addCallAdapterFactory(CoroutineCallAdapterFactory.create())
        return builder
    }
}
