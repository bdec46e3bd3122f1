/*
 * Profile editing screen that shows the cached user's avatar and nickname, lets the user pick a
 * new avatar image and submit a nickname. The avatar URL lives in mViewModel.mUpdateUiState, which
 * initView seeds from the cache and whose observer redraws the image whenever it changes. Saving
 * passes that value and the typed name to saveMineInfo. When mSaveUiSuccess fires, the cached user
 * gets the same name and avatar, and the screen navigates back.
 */
package com.garrovio.xiaomohe.ui.fragment.my.update

import android.os.Build
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer

import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.base.BaseFragment
import com.garrovio.xiaomohe.app.ext.imageCircleSrc
import com.garrovio.xiaomohe.viewmodel.state.MineViewModel
import com.garrovio.xiaomohe.databinding.FragmentMineMessageBinding

import me.hgj.jetpackmvvm.demo.app.ext.selectImage
import me.hgj.jetpackmvvm.demo.app.ext.toast
import me.hgj.jetpackmvvm.demo.app.util.CacheUtil
import me.hgj.jetpackmvvm.ext.nav

import java.io.File

/**
 * 描述　:个人信息
 */
class MineMessageFragment : BaseFragment<MineViewModel, FragmentMineMessageBinding>() {

    override fun layoutId() = R.layout.fragment_mine_message

    override fun initView(savedInstanceState: Bundle?) {
        view?.findViewById<ImageView>(R.id.iv_back)?.setOnClickListener {
            nav().navigateUp()
        }
        val user = CacheUtil.getUser()
        if (user != null) {
            view?.findViewById<ImageView>(R.id.ivMineSrc)?.imageCircleSrc(user.userInfo.avatarUrl)
            view?.findViewById<EditText>(R.id.editName)?.setText(user.userInfo.nickName)
            // Seeding the LiveData means a save without picking a new image resends the current
            // avatar.
            mViewModel.mUpdateUiState.value = user.userInfo.avatarUrl
        }

        view?.findViewById<LinearLayout>(R.id.linearLayout12)?.setOnClickListener {
            selectImage(1) {
                // From Android Q onward the picked file's androidQToPath is used instead of its
                // raw path, and only the first selection is sent.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    mViewModel.updateImage(File(it[0].androidQToPath))
                } else {
                    mViewModel.updateImage(File(it[0].path))
                }
            }
        }

        view?.findViewById<TextView>(R.id.tvCommit)?.setOnClickListener {
            val editText = view?.findViewById<EditText>(R.id.editName)
            if (editText?.text.toString().isEmpty()) {
                toast("请输入昵称")
            } else {
                mViewModel.saveMineInfo(mViewModel.mUpdateUiState.value, editText?.text.toString())
            }


        }


    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.mUpdateUiState.observe(this, Observer {
            view?.findViewById<ImageView>(R.id.ivMineSrc)?.imageCircleSrc(it)
        })
        mViewModel.mSaveUiSuccess.observe(this, Observer {
            // The cache is rewritten from the field text and the current avatar value, not from
            // the save result.
            var user = CacheUtil.getUser()
            user?.userInfo?.nickName = view?.findViewById<EditText>(R.id.editName)?.text.toString()
            user?.userInfo?.avatarUrl = mViewModel.mUpdateUiState.value
            CacheUtil.setUser(user)
            nav().navigateUp()

        })
    }








}
