package com.garrovio.xiaomohe.app.base

import com.chad.library.adapter.base.provider.BaseItemProvider

/**
 * 首页多布局条目的基类
 */
abstract class BaseDrawableItemProvider<T> : BaseItemProvider<T>()
