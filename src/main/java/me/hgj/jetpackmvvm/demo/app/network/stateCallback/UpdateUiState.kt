package me.hgj.jetpackmvvm.demo.app.network.stateCallback

/**
 * 描述　: 操作数据的状态类
 */
data class UpdateUiState<T>(
    //请求是否成功
    val isSuccess: Boolean,
    //操作的对象
    val data: T? = null,
    //请求失败的错误信息
    val errorMsg: String = ""
)
