/*
 * Base activity that sets its layout directly without data binding, creates the view model named
 * by the first type argument through vmClass, and then calls initView with the view model ready.
 */
package com.garrovio.xiaomohe.app.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 描述　: 不使用 DataBinding 的 Activity 基类
 */
abstract class BaseVMActivity<VM : BaseViewModel> : AppCompatActivity() {

    lateinit var mViewModel: VM

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId())
        mViewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application)).get(vmClass())
        initView(savedInstanceState)
    }
}
