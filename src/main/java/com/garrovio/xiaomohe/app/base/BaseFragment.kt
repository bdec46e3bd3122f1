/*
 * Inflates the layout through data binding, creates a fragment-scoped view model typed by the
 * first generic argument, and connects the view model's loading signals to a progress dialog.
 * onViewCreated calls initView and then createObserver, both after mViewModel is set. lazyLoadData
 * runs on the first onResume after each view creation. openLogin tries one-tap login when
 * Constant.isAuthLogin is set and falls back to the login page when it fails.
 */
package com.garrovio.xiaomohe.app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.VerifyListener
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.AppLication
import com.garrovio.xiaomohe.app.utils.PhoneInfoUtils
import com.garrovio.xiaomohe.data.HttpRequestManager
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.util.CacheUtil
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.request

/**
 * 描述　: Fragment 基类，布局经 DataBinding 加载，ViewModel 由泛型第一个参数创建
 */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {

    lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    //分页
    var page = 1
    /**
     * Open so a subclass can change the page size; page starts at 1.
     */
    open var limit = 10

    /**
     * True until lazyLoadData has run for the current view.
     */
    private var isFirst = true

    private var loadingDialog: AlertDialog? = null

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    open fun createObserver() {}

    /**
     * 懒加载，页面第一次 onResume 时调用一次
     */
    open fun lazyLoadData() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mDatabind = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        mDatabind.lifecycleOwner = this
        return mDatabind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resetting here means a fragment whose view is recreated loads its data again on the next
        // onResume.
        isFirst = true
        // ViewModelProvider(this) scopes the view model to the fragment, so it outlives a
        // recreated view.
        mViewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(requireActivity().application)).get(vmClass())
        initView(savedInstanceState)
        createObserver()
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not stack duplicates.
        mViewModel.loadingChange.showDialog.observe(viewLifecycleOwner, Observer { showLoading(it) })
        mViewModel.loadingChange.dismissDialog.observe(viewLifecycleOwner, Observer { dismissLoading() })
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            isFirst = false
            lazyLoadData()
        }
    }

    /**
     * 打开登录页：预取号成功时先一键登录，失败则进入登录页
     */
    fun openLogin() {
        // When one-tap login is off, go straight to the login page.
        if (!Constant.isAuthLogin) {
            nav().navigateAction(R.id.action_to_login)
            return
        }
        // Only code 6000 continues to the token login. Any other code, or a failed token request,
        // opens the login page. On success, the returned user and its VIP flag are cached.
        JVerificationInterface.loginAuth(requireContext(), true, VerifyListener { code, token, _ ->
            if (code != 6000) nav().navigateAction(R.id.action_to_login)
            else mViewModel.request({ HttpRequestManager.instance.loginToken(token, PhoneInfoUtils.getIMEI(requireContext()), AppLication.oaid) },
                { CacheUtil.setUser(it); CacheUtil.setVip(it.userInfo.isVip) }, { nav().navigateAction(R.id.action_to_login) })
        })
    }

    /**
     * The dialog is built on the first call and reused afterwards; it cannot be cancelled by the
     * user, so it stays until dismissLoading runs.
     */
    fun showLoading(message: String = "请求网络中...") {
        if (loadingDialog == null) {
            loadingDialog = AlertDialog.Builder(requireContext()).setView(ProgressBar(requireContext())).setCancelable(false).create()
        }
        loadingDialog?.setMessage(message)
        loadingDialog?.show()
    }

    fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    /**
     * Dismissed and dropped together with the view so the dialog, built on this fragment's
     * context, does not outlive it; the next showLoading builds a new one.
     */
    override fun onDestroyView() {
        dismissLoading()
        loadingDialog = null
        super.onDestroyView()
    }
}
