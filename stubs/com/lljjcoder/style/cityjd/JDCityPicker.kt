// Stand-in for the citypicker library (not served): picks province, then city, then district from a small built-in region table.
package com.lljjcoder.style.cityjd

import android.app.AlertDialog
import android.content.Context
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean

class JDCityConfig {
    var showType = ShowType.PRO_CITY_DIS

    /**
     * Only PRO_CITY_DIS exists here, while the library also offers PRO_CITY; showCityPicker
     * ignores showType and always asks for a district.
     */
    enum class ShowType { PRO_CITY_DIS }

    /**
     * Takes no settings here, while the library's builder can set the show type.
     */
    class Builder {
        fun build() = JDCityConfig()
    }
}

class JDCityPicker {
    private var context: Context? = null
    private var config = JDCityConfig()
    private var listener: OnCityItemClickListener? = null

    fun init(context: Context?) {
        this.context = context
    }

    fun setConfig(config: JDCityConfig) {
        this.config = config
    }

    fun setOnCityItemClickListener(listener: OnCityItemClickListener) {
        this.listener = listener
    }

    fun showCityPicker() {
        val provinces = REGIONS.split('|')
        // Only the regions in REGIONS can be picked, not the library's nationwide list, and each
        // bean carries a name only.
        choose("选择省份", provinces.map { it.substringBefore('/') }) { p ->
            val cities = provinces[p].substringAfter('/').split(';')
            choose("选择城市", cities.map { it.substringBefore(':') }) { c ->
                val districts = cities[c].substringAfter(':').split(',')
                choose("选择区县", districts) { d ->
                    listener?.onSelected(
                        ProvinceBean(provinces[p].substringBefore('/')),
                        CityBean(cities[c].substringBefore(':')),
                        DistrictBean(districts[d])
                    )
                }
            }
        }
    }

    private fun choose(title: String, names: List<String>, picked: (Int) -> Unit) {
        AlertDialog.Builder(context ?: return)
            .setTitle(title)
            .setItems(names.toTypedArray()) { _, which -> picked(which) }
            .setNegativeButton("取消") { _, _ -> listener?.onCancel() }
            .setOnCancelListener { listener?.onCancel() }
            .show()
    }

    private companion object {
        /** province/city:district,district;city:district,...|province/... */
        const val REGIONS = "北京市/北京市:东城区,西城区,朝阳区,海淀区,丰台区|" +
            "上海市/上海市:黄浦区,徐汇区,静安区,浦东新区|" +
            "广东省/广州市:天河区,越秀区,海珠区,白云区;深圳市:福田区,罗湖区,南山区,宝安区|" +
            "浙江省/杭州市:上城区,西湖区,滨江区,余杭区;宁波市:海曙区,江北区,鄞州区|" +
            "四川省/成都市:锦江区,青羊区,武侯区,成华区;绵阳市:涪城区,游仙区"
    }
}
