/*
 * Lets the user enter and bind an invitation code: the layout is bound to BindShareIdViewModel,
 * and the fragment watches bindShareUiState, toasting success and leaving the screen, or toasting
 * the error text and staying so the code can be corrected.
 */
package com.garrovio.xiaomohe.ui.fragment.my.bindshape

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.base.BaseFragment
import com.garrovio.xiaomohe.databinding.FragmentBindShareIdBinding
import me.hgj.jetpackmvvm.demo.app.ext.toast
import me.hgj.jetpackmvvm.ext.nav

class BindShareIdFragment : BaseFragment<BindShareIdViewModel, FragmentBindShareIdBinding>(){
    override fun layoutId(): Int = R.layout.fragment_bind_share_id

    override fun initView(savedInstanceState: Bundle?) {
        // The layout's bindings reach shareIdLiveData and the view model's methods only through
        // this variable, so it must be set before the user can type or tap.
        mDatabind.viewmodel = mViewModel

        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            nav().navigateUp()
        }

        requireView().findViewById<TextView>(R.id.tv_title).text = "绑定邀请码"
    }

    override fun createObserver() {
        super.createObserver()

        mViewModel.bindShareUiState.observe(this, Observer {
            if (it.isSuccess){
                this.toast("您已成功绑定")
                nav().navigateUp()
            }else{
                toast(it.errorMsg)
            }
        })
    }
}
