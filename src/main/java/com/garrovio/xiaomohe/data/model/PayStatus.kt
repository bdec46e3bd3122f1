package com.garrovio.xiaomohe.data.model

/**
 * @Description:    模型类
 */
data class PayStatus(val status: String)
