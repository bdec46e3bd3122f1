/*
 * Shows a withdrawal form whose state lives in WithDrawViewModel: the arguments seed the balance,
 * and edits to four fields call updateEnabled to recompute whether submitting is allowed. Pressing
 * submit checks a 50 minimum, then asks for confirmation in a dialog before the view model sends
 * the request. The observers in createObserver show the amount after a 3% deduction, swap icons
 * and text colours for payment state 1 or 2, and react to the submit result. Most reads use !! on
 * LiveData values, so those values must be set before the reads happen.
 */
package com.garrovio.xiaomohe.ui.fragment.my.withdraw

import android.os.Bundle
import android.text.InputFilter
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.base.BaseFragment
import com.garrovio.xiaomohe.app.utils.CashierInputFilterUtils
import com.garrovio.xiaomohe.app.weight.dialog.CommonDialog
import com.garrovio.xiaomohe.databinding.FragmentWithDrawBinding

import java.math.BigDecimal

import me.hgj.jetpackmvvm.demo.app.ext.toast
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.view.afterTextChange
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

class WithDrawFragment : BaseFragment<WithDrawViewModel, FragmentWithDrawBinding>() {
    override fun layoutId(): Int = R.layout.fragment_with_draw

    override fun initView(savedInstanceState: Bundle?) {
        // The binding gets the view model first, so the layout can read the same LiveData the
        // fragment reads and posts to.
        mDatabind.viewmodel = mViewModel
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener{
            nav().navigateUp()
        }
        requireView().findViewById<TextView>(R.id.tv_title).text =getString(R.string.with_draw)
        arguments?.let {
            // This runs only when arguments exist, and a missing "withDraw" key gives "0";
            // postValue delivers the balance later, on the main thread, not right away.
            withDrawMoney = it.getString("withDraw", "0")
            mViewModel.mUserAccountLiveData.postValue(withDrawMoney)
        }
        // All four fields trigger the same check, and updateEnabled reads the view model's values
        // rather than the field text.
        requireView().findViewById<EditText>(R.id.editMoney).afterTextChange {
            updateEnabled()
        }
        requireView().findViewById<EditText>(R.id.editName).afterTextChange {
           updateEnabled()
        }
        requireView().findViewById<EditText>(R.id.editAccount).afterTextChange {
            updateEnabled()
        }
        requireView().findViewById<EditText>(R.id.editBankName).afterTextChange {
            updateEnabled()
        }
        // Assigning a new array replaces any filters already on the amount field with this one
        // filter.
        requireView().findViewById<EditText>(R.id.editMoney).filters = arrayOf<InputFilter>(CashierInputFilterUtils())
        requireView().findViewById<TextView>(R.id.textView74).setOnClickListener {
            nav().navigateAction(R.id.with_to_info, Bundle().apply {
                putInt("type",3)
            })
        }
        requireView().findViewById<TextView>(R.id.tvBtnWithDraw).clickNoRepeat {
            // An amount below 50 stops with a toast about the 50 minimum. For example, "49.99" is
            // refused, while "50" goes on to the confirm dialog.
            if (mViewModel.mWithDrawNumberLiveData.value!!.toDouble() < 50) {
                toast("最小提现金额50元")
            } else {
                val dialog = CommonDialog()
                dialog.titleString = "是否确认提现"      //标题内容
                dialog.setMessage("预计1～3个工作日到账")      //提示的内容
                dialog.cancelString = "否"          //取消键提示
                dialog.CommitString = "是"         //确认键提示
                dialog.setListener(object : CommonDialog.DialogOnClicklistener {
                    override fun setOnCancelListener() {
                        //取消监听
                        dialog.dismiss()

                    }

                    // The request result arrives later through uiStateLiveData, so the dialog is
                    // closed without waiting for it.
                    override fun setOnCommitListener() {
                        mViewModel.submitWithDraw()
                        dialog.dismiss()
                    }
                })
                dialog.show(childFragmentManager, "")
            }
        }

    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.mWithDrawNumberLiveData.observe(this) {
            if (it.isNotEmpty()){
                // Shows the amount minus 3% of itself. For example, "100" gives 100 − 3.00 =
                // "97.00", because BigDecimal keeps the scale of 0.03.
                requireView().findViewById<TextView>(R.id.tvWithservice).text = BigDecimal(it).subtract(BigDecimal(it).multiply(BigDecimal("0.03"))).toString()
            }else{
                requireView().findViewById<TextView>(R.id.tvWithservice).text = ""
            }
        }
        mViewModel.withDrawStateLiveData.observe(this) {
            // States other than 1 or 2 leave the icons and colours as they were.
            when (it){
                1 ->{
                    requireView().findViewById<ImageView>(R.id.iv_ali).setImageDrawable(resources.getDrawable(R.drawable.icon_with_draw_ali_select))
                    requireView().findViewById<ImageView>(R.id.iv_bank).setImageDrawable(resources.getDrawable(R.drawable.icon_with_draw_bank_normal))
                    requireView().findViewById<TextView>(R.id.tvAli).setTextColor(resources.getColor(R.color.black))
                    requireView().findViewById<TextView>(R.id.tvbank).setTextColor(resources.getColor(R.color.textGray))
                }
                2 ->{
                    requireView().findViewById<ImageView>(R.id.iv_ali).setImageDrawable(resources.getDrawable(R.drawable.icon_with_draw_ali_normal))
                    requireView().findViewById<ImageView>(R.id.iv_bank).setImageDrawable(resources.getDrawable(R.drawable.icon_with_draw_bank_select))
                    requireView().findViewById<TextView>(R.id.tvbank).setTextColor(resources.getColor(R.color.black))
                    requireView().findViewById<TextView>(R.id.tvAli).setTextColor(resources.getColor(R.color.textGray))
                }
            }
        }
        mViewModel.uiStateLiveData.observe(this){
            // On success the fragment shows a submitted toast and leaves the screen; on failure it
            // shows the error message and stays.
            if (it.isSuccess){
                toast("提现申请已提交")
                nav().navigateUp()
            }else{
                toast(it.errorMsg)
            }
        }

    }
    /**
     * State 1 needs name, amount and mobile to be non-empty, and state 2 also needs the bank
     * address; any other state posts nothing, so the enabled flag keeps its last value.
     */
    fun updateEnabled(){
        if (mViewModel.withDrawStateLiveData.value==1){
            mViewModel.withDrawEnabledLiveData.postValue(mViewModel.withDrawNameLiveData.value!!.isNotEmpty()&&mViewModel.mWithDrawNumberLiveData.value!!.isNotEmpty()&&mViewModel.withDrawMobileLiveData.value!!.isNotEmpty())
        }else if (mViewModel.withDrawStateLiveData.value==2){
            mViewModel.withDrawEnabledLiveData.postValue(mViewModel.withDrawNameLiveData.value!!.isNotEmpty()&&mViewModel.mWithDrawNumberLiveData.value!!.isNotEmpty()&&mViewModel.withDrawMobileLiveData.value!!.isNotEmpty()&&mViewModel.withDrawBankAdrLiveData.value!!.isNotEmpty())
        }
    }
    /**
     * Set only from the arguments, and it stays empty when there are none.
     */
    var withDrawMoney: String = ""
}
