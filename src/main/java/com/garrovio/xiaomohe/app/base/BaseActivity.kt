/*
 * Inflates the layout from layoutId through data binding and makes the activity the binding's
 * lifecycle owner. It then creates the view model whose class is the subclass's first type
 * argument and calls initView, so both mDatabind and mViewModel are set by then. vmClass reads
 * genericSuperclass, so it works only when the concrete class directly extends a parameterised
 * base.
 */
package com.garrovio.xiaomohe.app.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 描述　: Activity 基类，布局经 DataBinding 加载
 */
abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = DataBindingUtil.setContentView(this, layoutId())
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        mDatabind.lifecycleOwner = this
        mViewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application)).get(vmClass())
        initView(savedInstanceState)
    }
}

/**
 * 取子类声明的第一个泛型参数（ViewModel）的 Class
 */
@Suppress("UNCHECKED_CAST")
internal fun <VM : ViewModel> Any.vmClass(): Class<VM> =
    (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>
