// Stand-in for the JetpackMvvm library (not served): its network part (response base, exception, Retrofit builder, helpers).
package me.hgj.jetpackmvvm.network

import android.content.Context
import android.net.ConnectivityManager
import java.lang.reflect.Type
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Retrofit

abstract class BaseResponse<T> {
    abstract fun isSucces(): Boolean
    abstract fun getResponseData(): T
    abstract fun getResponseCode(): Int
    abstract fun getResponseMsg(): String
}

class AppException(val errCode: Int, val errorMsg: String, cause: Throwable? = null) : Exception(errorMsg, cause)

abstract class BaseNetworkApi {
    fun <T> getApi(serviceClass: Class<T>, baseUrl: String): T {
        val client = setHttpClientBuilder(OkHttpClient.Builder()).build()
        return setRetrofitBuilder(Retrofit.Builder().baseUrl(baseUrl).client(client)).build().create(serviceClass)
    }

    abstract fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder
    abstract fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder
}

/** Retrofit serves suspend functions itself; no other return type is adapted here. */
class CoroutineCallAdapterFactory private constructor() : CallAdapter.Factory() {
    /**
     * A Deferred return type finds no adapter here and Retrofit rejects the method, whereas the
     * published factory adapts Deferred.
     */
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? = null

    companion object {
        @JvmStatic
        fun create() = CoroutineCallAdapterFactory()
    }
}

object NetworkUtil {
    @JvmStatic
    fun isWifi(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.type == ConnectivityManager.TYPE_WIFI
    }
}
