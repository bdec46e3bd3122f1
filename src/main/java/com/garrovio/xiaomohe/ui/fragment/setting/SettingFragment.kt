/*
 * Runs the account settings screen. initView fills in the title, the cache size and the app
 * version, and shows the delete-account row and the logout button only for logged-in users. The
 * binding gets this fragment as its click handler, so the public methods can be called from the
 * layout. Logout first asks for confirmation, then removes the push alias, and only inside that
 * callback clears the local login state and opens login.
 */
package com.garrovio.xiaomohe.ui.fragment.setting

import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.base.BaseFragment
import com.garrovio.xiaomohe.app.base.Constant
import com.garrovio.xiaomohe.app.weight.dialog.CommonDialog
import com.garrovio.xiaomohe.databinding.FragmentSettingBinding
import com.qiyukf.unicorn.api.Unicorn
import com.tencent.bugly.beta.Beta
import com.umeng.message.PushAgent
import com.umeng.message.UTrack

import me.hgj.jetpackmvvm.demo.app.util.CacheDataManager
import me.hgj.jetpackmvvm.demo.app.util.CacheUtil
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.view.visible

class SettingFragment :BaseFragment<SettingViewModel,FragmentSettingBinding>(){

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            nav().navigateUp()
        }
        // Both variables must be set before the layout's bindings can call these handlers or read
        // the view model.
        mDatabind.click = this
        mDatabind.viewmodel = mViewModel
        requireView().findViewById<TextView>(R.id.tv_title).text = "账户设置"

        requireView().findViewById<TextView>(R.id.textCache).text = CacheDataManager.getTotalCacheSize(requireContext())
        // These views are only ever made visible here and never hidden, so their default hidden
        // state has to come from the layout.
        if (CacheUtil.isLogin()){
            requireView().findViewById<RelativeLayout>(R.id.relativeDeleteAccount).visible()
            requireView().findViewById<TextView>(R.id.tvCancelLogin).visible()
        }

        requireView().findViewById<TextView>(R.id.tvVerSionname).text = getVersionName()
    }

    /**
     * Returns the installed package's version name, or an empty string if the package lookup
     * throws NameNotFoundException.
     */
    private fun getVersionName():String{
        var versionName = ""
        val packageManager = requireContext().packageManager

        try {
            val packageInfo = packageManager.getPackageInfo(requireContext().packageName, 0)
            versionName = packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionName
    }

    fun toAbout(){
        nav().navigate(R.id.setting_to_about)
    }

    fun toMineMessage(){
        nav().navigate(R.id.setting_to_mine)
    }

    fun checkVersion(){
        Beta.checkAppUpgrade()
    }

    fun clearCache(){
        // The size is computed again after clearing so that the label shows what is left, not the
        // old total.
        CacheDataManager.clearAllCache(requireContext())
        requireView().findViewById<TextView>(R.id.textCache).text =
            CacheDataManager.getTotalCacheSize(requireContext())
    }

    fun deleteAccount(){

        nav().navigateAction(R.id.setting_to_delete)
    }

    fun clearLogin(){
        val dialog = CommonDialog()
        dialog.setMessage("确定退出登录")
        dialog.setListener(object : CommonDialog.DialogOnClicklistener {
            override fun setOnCancelListener() {
                dialog.dismiss()
            }

            override fun setOnCommitListener() {
                val user = CacheUtil.getUser()
                // With no cached user, confirming does nothing and the dialog stays open.
                if (user!=null){
                    // The alias is the user's id as a string with type Constant.UMENT_TYPE, and
                    // the local logout waits for this callback to run.
                    PushAgent.getInstance(requireContext()).deleteAlias(user.userInfo.userId.toString(),Constant.UMENT_TYPE,object : UTrack.ICallBack{
                        // The success flag is ignored, so the local logout goes ahead even when
                        // removing the alias fails.
                        override fun onMessage(p0: Boolean, p1: String?) {
                            /**
                             * 退出使用
                             */
                            Unicorn.logout()
                            CacheUtil.setUser(null)
                            CacheUtil.setIsLogin(false)
                            dialog.dismiss()
                            openLogin()
                        }
                    })
                }

            }
        })
        // Shown through the child fragment manager so that the dialog is tied to this fragment.
        dialog.show(childFragmentManager, "")

    }

    override fun layoutId(): Int {
        return R.layout.fragment_setting
    }

}
