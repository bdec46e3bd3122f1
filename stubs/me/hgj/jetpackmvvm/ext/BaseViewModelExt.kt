// Stand-in for the JetpackMvvm library (not served): request and parseState.
package me.hgj.jetpackmvvm.ext

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import java.io.IOException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.BaseResponse
import me.hgj.jetpackmvvm.state.ResultState

/**
 * Runs block in viewModelScope; a successful response's data goes to success, a failed response or
 * any exception to error as AppException.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job {
    return viewModelScope.launch {
        if (isShowDialog) loadingChange.showDialog.value = loadingMessage
        runCatching {
            val response = block()
            if (!response.isSucces()) throw AppException(response.getResponseCode(), response.getResponseMsg())
            response.getResponseData()
        }.onSuccess {
            loadingChange.dismissDialog.value = false
            runCatching { success(it) }.onFailure { e -> error(e.toAppException()) }
        }.onFailure {
            loadingChange.dismissDialog.value = false
            error(it.toAppException())
        }
    }
}

/**
 * Any exception not already an AppException gets code -1, where the library's handler gives
 * network, parse and HTTP errors their own codes.
 */
private fun Throwable.toAppException() = this as? AppException
    ?: AppException(-1, if (this is IOException) "网络连接错误，请稍后重试" else message ?: "未知错误", this)

fun <T> Fragment.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) {
    when (resultState) {
        is ResultState.Loading -> onLoading?.invoke()
        is ResultState.Success -> onSuccess(resultState.data)
        is ResultState.Error -> onError?.invoke(resultState.error)
    }
}
