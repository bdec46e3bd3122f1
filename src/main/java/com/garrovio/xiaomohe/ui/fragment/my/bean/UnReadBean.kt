package com.garrovio.xiaomohe.ui.fragment.my.bean

/**
 * 未读消息
 */
class UnReadBean
