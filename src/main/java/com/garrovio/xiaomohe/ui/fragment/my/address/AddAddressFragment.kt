/*
 * Adds or edits a shipping address through AddressViewModel. An arguments bundle switches the
 * screen to edit mode: it copies the passed AddressBean into the view model's LiveData and keeps
 * it in mData so the save targets its id. The fragment is bound as the layout's click handler,
 * which gives the layout access to saveAddress and showSelectAddressDialog. The region picker
 * fills province, city, county and the combined userAddress. A checkbox feeds the default flag,
 * and a successful save state shows a toast and navigates back.
 */
package com.garrovio.xiaomohe.ui.fragment.my.address

import android.os.Bundle
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.base.BaseFragment
import com.garrovio.xiaomohe.databinding.FragmentAddAddressBinding
import com.garrovio.xiaomohe.ui.fragment.my.address.bean.AddressBean
import com.garrovio.xiaomohe.ui.fragment.my.address.viewmodel.AddressViewModel
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.style.cityjd.JDCityConfig
import com.lljjcoder.style.cityjd.JDCityPicker
import me.hgj.jetpackmvvm.demo.app.ext.toast
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.isPhone

class AddAddressFragment : BaseFragment<AddressViewModel, FragmentAddAddressBinding>() {

    /**
     * Non-null only in edit mode, and it decides whether saveAddress passes an existing id or
     * creates a new address.
     */
    var mData: AddressBean? = null

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.setOnclick(this)


        requireView().findViewById<TextView>(R.id.tv_title).text = "添加地址"
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            nav().navigateUp()
        }

        // Any non-null bundle sets the edit title, even when "data" is absent and the fields stay
        // empty.
        arguments?.let {
            requireView().findViewById<TextView>(R.id.tv_title).text = "编辑地址"
            (it.getSerializable("data") as AddressBean?)?.let { address ->
                mData = address
                // postValue delivers later on the main thread, so these values cannot be read back
                // right after this block.
                mViewModel.name.postValue(address.name)
                mViewModel.userPhone.postValue(address.tel)
                mViewModel.city.postValue(address.city)
                mViewModel.userAddressDetails.postValue(address.addressDetail)
                // Joined with no separator, unlike the picker path, which puts two spaces between
                // the parts.
                mViewModel.userAddress.postValue(address.province + address.city + address.county)
                mViewModel.province.postValue(address.province)
                mViewModel.county.postValue(address.county)
                mViewModel.mIsSetAddress.postValue(address.isDefault)
            }
        }
    }


    override fun layoutId(): Int = R.layout.fragment_add_address

    override fun createObserver() {
        // Every toggle overwrites mIsSetAddress, including the value loaded from an edited
        // address.
        requireView().findViewById<CheckBox>(R.id.checkBox)
            .setOnCheckedChangeListener { buttonView, isChecked ->
                mViewModel.mIsSetAddress.postValue(isChecked)
            }
        // Only a success callback is given, so the toast and the navigation back happen only after
        // a successful save.
        mViewModel.mUIState.observe(this, Observer { resultState ->
            parseState(resultState, {
                toast("保存成功")
                nav().navigateUp()
            })
        })
    }

    //地址保存
    fun saveAddress() {
        // The checks run in order and stop at the first failure. A phone that is non-empty but
        // fails isPhone gets the same generic toast as an empty field.
        if (mViewModel.name.value.length > 0
            && mViewModel.userPhone.value.length > 0
            && isPhone(mViewModel.userPhone.value)
            && mViewModel.userAddress.value.length > 0
            && mViewModel.userAddressDetails.value.length > 0
        ) {
            if (mData != null){
                // Edit mode passes the stored address id, so the view model saves against that
                // entry.
                mViewModel.saveAddress(mData!!.id)
            }else{
                mViewModel.saveAddress()
            }
        } else {
            toast("请填写正确相关信息")
        }
    }


    //根据 type创建弹窗的显示样式
    fun showSelectAddressDialog() {
        val cityPicker = JDCityPicker()
        val cityConfig = JDCityConfig.Builder().build()
        // PRO_CITY_DIS makes the picker ask for province, city and district, which are the three
        // values onSelected receives.
        cityConfig.showType = JDCityConfig.ShowType.PRO_CITY_DIS
        //绑定
        cityPicker.init(context)
        cityPicker.setConfig(cityConfig)
        cityPicker.setOnCityItemClickListener(object : OnCityItemClickListener() {
            override fun onSelected(
                province: ProvinceBean,
                city: CityBean,
                district: DistrictBean
            ) {
                // Stores display text plus the separate parts. For example, picking A, B and C
                // gives "A  B  C" with two spaces between each.
                mViewModel.userAddress.postValue("${province.name}  ${city.name}  ${district.name}")
                mViewModel.province.postValue(province.name)
                mViewModel.city.postValue(city.name)
                mViewModel.county.postValue(district.name)
            }

            // Cancelling leaves every previously chosen value unchanged.
            override fun onCancel() {
            }
        })
        //显示
        cityPicker.showCityPicker()
    }

}
