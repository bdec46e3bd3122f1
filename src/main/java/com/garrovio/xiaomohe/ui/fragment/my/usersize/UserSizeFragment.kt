/*
 * Shows a form for one size profile: sex, nickname, height, weight, optional finger and hand
 * sizes, and a fit choice. When a UserSizeBean arrives in the arguments under "data", its values
 * prefill the form and commit calls updateSize with its id; otherwise commit calls addSize.
 * Height, weight, finger, hand and fit all use one shared wheel picker, steered by mPickerIndex,
 * which each tap sets before opening it. The picker writes its choice straight into the tapped
 * TextView, and commit later reads the values back from those views. A successful update state
 * shows a toast and navigates up.
 */
package com.garrovio.xiaomohe.ui.fragment.my.usersize

import android.graphics.Color
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.base.BaseFragment
import com.garrovio.xiaomohe.app.ext.hideSoftKeyboard
import com.garrovio.xiaomohe.databinding.FragmentUserSizeBinding
import com.garrovio.xiaomohe.ui.fragment.my.bean.UserSizeBean
import me.hgj.jetpackmvvm.demo.app.ext.toast
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.setonFastClickener

class UserSizeFragment: BaseFragment<UserSizeViewModel, FragmentUserSizeBinding>(){

    /**
     * The confirm callback reads this field when a choice is made, not a captured copy, so it uses
     * whatever index was set last.
     */
    var mPickerIndex = 0 //0身高 1体重 2手指 3手宽 4上身效果
    /**
     * Non-null means edit mode, where its id goes to updateSize; null means commit adds a new
     * entry instead.
     */
    var mUserSizeData: UserSizeBean? = null
    /**
     * These option lists are filled once in initView; the picker shows one of them, and its
     * selected position indexes back into that same list.
     */
    var mHeightData: MutableList<String> = ArrayList()
    var mWeightData: MutableList<String> = ArrayList()
    var fingerData:  MutableList<String> = ArrayList()
    var mHandData:  MutableList<String> = ArrayList()
    var figureData:  MutableList<String> = ArrayList() //上身效果
    /**
     * Empty until the bean or a sex tap sets it; commit refuses to go on while it is empty.
     */
    var mSelectSex = ""
    override fun layoutId(): Int = R.layout.fragment_user_size

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<ImageView>(R.id.iv_back).apply {
            setOnClickListener {
                nav().navigateUp()
            }
        }

        requireView().findViewById<TextView>(R.id.tv_title).text = "尺码信息"

        arguments?.let {

            // A missing key or a null value leaves mUserSizeData null, which keeps the form in add
            // mode.
            mUserSizeData =  it.getSerializable("data") as UserSizeBean?


            mUserSizeData?.let {
                // Any sex value other than this one highlights the second button.
                if (it.sex == "男"){
                   requireView().findViewById<TextView>(R.id.tvSexMan).background = requireContext().getDrawable(R.drawable.bg_circle_while_gray)
                   requireView().findViewById<TextView>(R.id.tvSexGirl).background = requireContext().getDrawable(R.drawable.bg_circle_gray)
                }else{
                    requireView().findViewById<TextView>(R.id.tvSexGirl).background = requireContext().getDrawable(R.drawable.bg_circle_while_gray)
                    requireView().findViewById<TextView>(R.id.tvSexMan).background =  requireContext().getDrawable(R.drawable.bg_circle_gray)
                }
                mSelectSex = it.sex
                requireView().findViewById<TextView>(R.id.tvSelectHeight).text = "${it.height}"
                requireView().findViewById<TextView>(R.id.tvSelectwidth).text = "${it.weight}"
                // Finger and hand labels get a unit suffix only when a value exists, so the commit
                // step can cut the number from the front of the label the same way it does for
                // picker entries.
                if (it.fingerSize.isNotEmpty()) requireView().findViewById<TextView>(R.id.tvSelectfinger).text = "${it.fingerSize} (mm)"
                if (it.finesseSize.isNotEmpty()) requireView().findViewById<TextView>(R.id.tvSelectHand).text = "${it.finesseSize} (cm)"
                requireView().findViewById<EditText>(R.id.tvUserSizeName).setText(it.nickname)
            }


        }



        // 46 heights, 150 to 195, stored without a unit; picker position 5 shows "155".
        for (i in 150..195){
            mHeightData.add(i.toString())
        }

        // Entries carry a unit suffix. Commit keeps only the first two characters, so "45 (mm)" is
        // sent as "45".
        for (i in 45..80){
            fingerData.add("${i} (mm)")
        }

        // These labels have two spaces before the unit, and commit still takes only "14" from "14
        // (cm)".
        for (i in 14..22){
            mHandData.add("${i}  (cm)")
        }

        // Weight labels keep " KG", and commit sends the label text as shown, for example "35 KG".
        for (i in 35..100){
            mWeightData.add("${i} KG")
        }

        figureData.add("修身")
        figureData.add("合身")
        figureData.add("略宽松")
        figureData.add("宽松")
    }


    override fun createObserver() {
        super.createObserver()


        // Each selector tap sets mPickerIndex before it opens the picker. Reversing the two lines
        // would show and fill the field chosen on the previous tap.
        requireView().findViewById<TextView>(R.id.tvSelectHeight).setOnClickListener {
            mPickerIndex = 0
            openOptionView()
        }

        requireView().findViewById<TextView>(R.id.tvSelectwidth).setOnClickListener {
            mPickerIndex = 1
            openOptionView()
        }

        requireView().findViewById<TextView>(R.id.tvSelectfinger).setOnClickListener {
            mPickerIndex = 2
            openOptionView()
        }

        requireView().findViewById<TextView>(R.id.tvSelectHand).setOnClickListener {
            mPickerIndex = 3
            openOptionView()
        }


        requireView().findViewById<TextView>(R.id.tvSelectFigure).setonFastClickener {
            mPickerIndex = 4
            openOptionView()
        }

        // The sex buttons update mSelectSex and swap the two backgrounds, so only one button looks
        // selected.
        requireView().findViewById<TextView>(R.id.tvSexMan).setOnClickListener {
            mSelectSex = "男"
            requireView().findViewById<TextView>(R.id.tvSexMan).background = requireContext().getDrawable(R.drawable.bg_circle_while_gray)
            requireView().findViewById<TextView>(R.id.tvSexGirl).background = requireContext().getDrawable(R.drawable.bg_circle_gray)
        }

        requireView().findViewById<TextView>(R.id.tvSexGirl).setOnClickListener {
            mSelectSex = "女"
            requireView().findViewById<TextView>(R.id.tvSexGirl).background = requireContext().getDrawable(R.drawable.bg_circle_while_gray)
            requireView().findViewById<TextView>(R.id.tvSexMan).background =  requireContext().getDrawable(R.drawable.bg_circle_gray)
        }

        requireView().findViewById<TextView>(R.id.tvCommit).setOnClickListener {

            // The checks run in this order and stop at the first empty field with a toast. Finger
            // and hand are optional and never checked.
            if (mSelectSex.isEmpty()){
                toast("请选择性别")
                return@setOnClickListener
            }

            if (requireView().findViewById<EditText>(R.id.tvUserSizeName).text.isEmpty()){
                toast("请输入昵称")
                return@setOnClickListener
            }


            if (requireView().findViewById<TextView>(R.id.tvSelectHeight).text.isEmpty()){
                toast("请选择身高")
                return@setOnClickListener
            }

            // The fit field is never prefilled from the bean, so commit in edit mode also waits
            // until the user picks a fit.
            if (requireView().findViewById<TextView>(R.id.tvSelectFigure).text.isEmpty()){
                toast("请选择上身效果")
                return@setOnClickListener
            }

            if (requireView().findViewById<TextView>(R.id.tvSelectwidth).text.isEmpty()){
                toast("请选择体重")
                return@setOnClickListener
            }

            // In edit mode, finger and hand send their two-character number only when the field
            // has text; otherwise an empty string is sent.
            mUserSizeData?.let {
                mViewModel.updateSize(
                    requireView().findViewById<EditText>(R.id.tvUserSizeName).text.toString(),
                    requireView().findViewById<TextView>(R.id.tvSelectHeight).text.toString(),
                    requireView().findViewById<TextView>(R.id.tvSelectwidth).text.toString(),
                    if (requireView().findViewById<TextView>(R.id.tvSelectfinger).text.isEmpty()) "" else  requireView().findViewById<TextView>(R.id.tvSelectfinger).text.subSequence(0,2).toString(),
                    if (requireView().findViewById<TextView>(R.id.tvSelectHand).text.isEmpty()) "" else  requireView().findViewById<TextView>(R.id.tvSelectHand).text.subSequence(0,2).toString(),
                    requireView().findViewById<TextView>(R.id.tvSelectFigure).text.toString(),
                    mSelectSex,
                    it.id
                )

            }


            // This is a separate check rather than an else branch. Because the let above runs only
            // for non-null data, exactly one of the two calls happens per commit.
            if (mUserSizeData == null){
                mViewModel.addSize(
                    requireView().findViewById<EditText>(R.id.tvUserSizeName).text.toString(),
                    requireView().findViewById<TextView>(R.id.tvSelectHeight).text.toString(),
                    requireView().findViewById<TextView>(R.id.tvSelectwidth).text.toString(),
                    if (requireView().findViewById<TextView>(R.id.tvSelectfinger).text.isEmpty()) "" else  requireView().findViewById<TextView>(R.id.tvSelectfinger).text.subSequence(0,2).toString(),
                    if (requireView().findViewById<TextView>(R.id.tvSelectHand).text.isEmpty()) "" else  requireView().findViewById<TextView>(R.id.tvSelectHand).text.subSequence(0,2).toString(),
                    requireView().findViewById<TextView>(R.id.tvSelectFigure).text.toString(),
                    mSelectSex,
                )
            }
        }


        // Only success is handled here; any other state leaves the form open with no message.
        mViewModel.userSizeUpdateUiState.observe(this, Observer {

            if (it.isSuccess){
                toast("更新成功")
                nav().navigateUp()
            }

        })

    }

    /**
     * Callers must set mPickerIndex first. It picks both the list shown and the field the confirmed
     * choice is written to, so options1 always indexes the same list that was passed to setPicker.
     */
    fun openOptionView(){

        // Closes the keyboard first, since the nickname field may still have focus when a picker
        // opens.
        hideSoftKeyboard(requireActivity())
        // The confirm listener uses only the first-level position, options1. The other two levels
        // go unused because setPicker receives a single list.
        val pvOptions = OptionsPickerBuilder(requireContext(),
            OnOptionsSelectListener { options1, option2, options3, v ->
                //返回的分别是三个级别的选中位置
                when (mPickerIndex) {
                    0 -> {
                        requireView().findViewById<TextView>(R.id.tvSelectHeight).text =
                            "${mHeightData[options1]}"
                    }
                    1 -> {
                        requireView().findViewById<TextView>(R.id.tvSelectwidth).text = "${mWeightData[options1]}"
                    }
                    2 -> {
                        requireView().findViewById<TextView>(R.id.tvSelectfinger).text = "${fingerData[options1]}"
                    }
                    3 -> {
                        requireView().findViewById<TextView>(R.id.tvSelectHand).text = "${mHandData[options1]}"
                    }
                    4 -> {
                        requireView().findViewById<TextView>(R.id.tvSelectFigure).text = "${figureData[options1]}"
                    }
                }

            })
            .setCancelColor(Color.BLACK)
            .setSubmitColor(Color.BLACK)
            .build<String>()

        // Chooses the list by the same index that the callback uses. For example, index 1 shows 66
        // weight entries, and confirming position 0 writes "35 KG" into the weight field.
        when (mPickerIndex) {
            0 -> {
                pvOptions.setPicker(mHeightData)
            }
            1 -> {
                pvOptions.setPicker(mWeightData)
            }
            2 -> {
                pvOptions.setPicker(fingerData)
            }
            3 -> {
                pvOptions.setPicker(mHandData)
            }
            4 -> {
                pvOptions.setPicker(figureData)
            }
        }

        // The picker is built fresh on every tap, so each opening starts from a new picker.
        pvOptions.show()

    }

}
