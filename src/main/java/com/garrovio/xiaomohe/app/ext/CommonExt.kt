/*
 * Top-level helper functions for the app's UI layer: clipboard copy, keyboard hiding, Glide image
 * loading, setup for ViewPager2, TabLayout, RecyclerView and bottom navigation, number formatting,
 * JSON request bodies, SKU stock marking, screen capture and WeChat sharing. The functions share
 * no state; each works only on its receiver and arguments. One order matters: TabInitViewPager2
 * attaches a TabLayoutMediator, which throws unless the ViewPager2 already has an adapter, so
 * ViewPager2.init or initMain must run first.
 */
package com.garrovio.xiaomohe.app.ext

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.AppLication
import com.garrovio.xiaomohe.app.utils.SettingUtil
import com.garrovio.xiaomohe.app.utils.Util
import com.garrovio.xiaomohe.data.Sku.UiData
import com.garrovio.xiaomohe.ui.fragment.classify.ShopClassIfyFragment
import com.garrovio.xiaomohe.ui.fragment.home.HomeFragment
import com.garrovio.xiaomohe.ui.fragment.my.MineFragment
import com.garrovio.xiaomohe.ui.fragment.shop.bean.GoodsDetailsBean
import com.garrovio.xiaomohe.ui.fragment.shop.bean.Specification
import com.garrovio.xiaomohe.ui.fragment.shopcar.ShopCarFragment
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.zhpan.bannerview.BannerViewPager

import java.math.BigDecimal
import java.text.NumberFormat

import me.hgj.jetpackmvvm.base.Ktx
import me.hgj.jetpackmvvm.demo.app.ext.toast

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

/**
 *  复制到剪贴板并提示
 */
fun Context.copy(message: String) {
    val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    //创建ClipData对象
    //第一个参数只是一个标记，随便传入。
    //第二个参数是要复制到剪贴板的文本。
    val clip: ClipData = ClipData.newPlainText("", message)
    //传递clipdata对象.
    cmb.setPrimaryClip(clip)
    toast("复制成功")
}

/**
 * Does nothing when the activity is null or no view holds focus, because the window token comes
 * from the focused view. HIDE_NOT_ALWAYS leaves a keyboard open if it was shown with SHOW_FORCED.
 */
fun hideSoftKeyboard(activity: Activity?) {
    if (activity != null) {
        val view = activity.currentFocus
        if (view != null) {
            val imm: InputMethodManager =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}


/**
 * The same drawable is shown while the image loads and again if the load fails.
 */
fun initImage(uri: String, context: Context, view: ImageView) {
    Glide.with(context)
        .load(uri)
        .placeholder(R.drawable.icon_glide_error)
        .error(R.drawable.icon_glide_error)
        .into(view)
}

/**
 * Each tab gets a custom view inflated from item_tablayout and labelled with stringlist[position].
 * stringlist needs at least as many entries as the pager adapter has items, or the lookup throws
 * IndexOutOfBoundsException. The mediator is returned so the caller can detach it later.
 */
fun Fragment.TabInitViewPager2(
    tabLayout: TabLayout,
    viewPager2: ViewPager2, stringlist: ArrayList<String>
): TabLayoutMediator { //关联了ViewPager2,获取到FragmentView
    val mediator = TabLayoutMediator(tabLayout, viewPager2) { tab: TabLayout.Tab, position: Int ->
        val view: View = View.inflate(context, R.layout.item_tablayout, null)
        val textView: TextView = view.findViewById(R.id.tvTab)
        textView.text = stringlist[position]
        textView.gravity = Gravity.CENTER
        textView.setTextColor(Color.BLACK)
        textView.textSize = 15f
        textView.width = ViewGroup.LayoutParams.WRAP_CONTENT
        //设置TabLayout Item
        tab.customView = view
    }
    //关联ViewPager2,两者联动
    mediator.attach()
    return mediator
}

/**
 * 初始化Viewpager    替换FragmentViewpager
 * @param fragment
 * @param arrayList
 */
fun ViewPager2.init(
    fragment: Fragment,
    arrayList: ArrayList<Fragment>
) {
    // The adapter is tied to the host fragment's lifecycle and child FragmentManager. Pager
    // positions map straight onto arrayList indices, and the item count is read from the list on
    // each call.
    adapter = object : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return arrayList.size
        }

        override fun createFragment(position: Int): Fragment {
            return arrayList[position]
        }
    }
}

/**
 * Keys and values are paired by index, so value needs at least key.size entries. A repeated key
 * keeps only its last value. Example: key [id, n] with value [5, "a"] gives {"id":5,"n":"a"}.
 */
fun getRequestBody(key: ArrayList<String>, value: ArrayList<Any>): RequestBody {
    val root = JSONObject()
    val size = key.size
    for (i in 0 until size) {
        root.put(key[i], value[i])
    }
    return RequestBody.create(
        MediaType.parse("application/json"),
        root.toString()
    )
}

fun BannerViewPager<*, *>.setPageListener(onPageSelected: (position: Int) -> Unit) {
    // Turns the three-method ViewPager listener into a single callback. Scroll and scroll-state
    // events are ignored.
    setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            onPageSelected.invoke(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    })
}

/**
 * The string is parsed exactly and rounded half-up to two places, so "3.145" gives "3.15" and "2"
 * gives "2.00". Text that is not a number throws NumberFormatException.
 */
fun String.numberFormat(): String {
    val double1 = BigDecimal(this)
    val double2 = double1.setScale(2, BigDecimal.ROUND_HALF_UP)
    return double2.toString()
}

/**
 * With a negative scale, BigDecimal.toString uses exponent form, so "1234" with scale -2 gives
 * "1.2E+3".
 */
fun String.numberFormat(scale: Int): String {
    val double1 = BigDecimal(this)
    val double2 = double1.setScale(scale, BigDecimal.ROUND_HALF_UP)
    return double2.toString()
}

/**
 * Uses the default-locale NumberFormat, which groups thousands and keeps at most three fraction
 * digits. In an English locale, "12345.6789" gives "12,345.679". formatBigNum uses this for values
 * below 10000.
 */
fun String.numberformat(): String {
    return NumberFormat.getInstance().format(this.toDouble())
}

/**
 * Same default-locale grouping and three-digit fraction limit as numberformat, applied to the
 * Double directly.
 */
fun Double.scale(): String {
   return NumberFormat.getInstance().format(this)

}

fun Double.numberFormat(): String {
    // BigDecimal(Double) takes the exact binary value rather than the decimal literal. 2.675 is
    // stored as 2.67499999…, so it rounds to "2.67", not "2.68".
    return BigDecimal(this).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
}

fun Double.numberFormat(scale: Int): String {
    return BigDecimal(this).setScale(scale, BigDecimal.ROUND_HALF_UP).toString()
}

/**
 * 对短 是否是数字进行校验
 *
 * @param str
 * @return true 数字
 * false 非数字
 */
fun isNumeric(str: String): Boolean {
    // Walks back from the last character. An empty string returns true because the loop never
    // runs. A minus sign, a dot or an exponent letter returns false.
    var i = str.length
    while (--i >= 0) {
        if (!Character.isDigit(str[i])) {
            return false
        }
    }
    return true
}

/**
 * 大数字 格式化 （例如， 1万以上显示 1.6万， 1百万以上显示 1.9百万， 1亿以上显示 1.2亿）
 * 这里是只显示小数点后一位（可以截取小数 保留，抹掉多余位数）
 * 非数字串（去掉小数点后含非数字）返回 "0"，解析失败时返回原串
 *
 * @param num
 * @return
 */
fun formatBigNum(num:String): String {
    // num is a non-null String here, so this check only catches the empty string.
    if (num.isNullOrEmpty()) {
        return "0"
    }
    var str = ""
    try {
        //最后拼接的字串
        val sb = java.lang.StringBuffer()
        // Dots are removed before the check, so "1.5" passes while "-3" and "1e5" return "0". A
        // string such as "1.2.3" passes this check, then makes BigDecimal throw, and the catch
        // below returns it unchanged.
        if (!isNumeric(num.replace(".", ""))) {
            return "0"
        }
        //万为除指的参照物（万和万以上的数才格式化）
        val a_ten_thousand = BigDecimal("10000")
        //百万为除指的参照物（百万和百万以上的数才格式化）
        val a_million = BigDecimal("1000000")
        //亿为除指的参照物（亿和亿以上的数才格式化）
        val a_cen_million = BigDecimal("100000000")

        //数据源
        val bg = BigDecimal(num)

        var unit = ""
        //说明小于1万，直接显示
        if (bg.compareTo(a_ten_thousand) == -1) {
            unit = ""
            sb.append(bg.toString().numberformat())
        } else if ((bg.compareTo(a_ten_thousand) == 0 || bg.compareTo(a_ten_thousand) == 1) && bg.compareTo(
                a_million
            ) == -1
        ) {
            //说明大于等于万且小于百万
            unit = "万"
            // Dividing by a power of ten always gives an exact quotient, so divide without a scale
            // cannot throw here. Example: 16800 gives str "1.68".
            str = bg.divide(a_ten_thousand).toString()
        } else if ((bg.compareTo(a_million) == 0 || bg.compareTo(a_million) == 1) && bg.compareTo(
                a_cen_million
            ) == -1
        ) {
            //说明大于等于百万且小于亿
            unit = "百万"
            // The 百万 range covers 1,000,000 to 99,999,999. For example, 25,000,000 gives "25百万".
            str = bg.divide(a_million).toString()
        } else if (bg.compareTo(a_cen_million) == 0 || bg.compareTo(a_cen_million) == 1) {
            //说明大于等于亿
            unit = "亿"
            str = bg.divide(a_cen_million).toString()
        }
        if ("" != str) {
            val i = str.indexOf(".")
            if (i == -1) { //去掉小数点了，整数显示
                sb.append(str)
                sb.append(unit)
            } else {
                // Keeps only the first digit after the dot, with no rounding. "1.68" becomes
                // "1.6万", "1.05" becomes "1万" through the else branch, and 123456789 becomes
                // "1.2亿".
                val stepOne = str.substring(i + 1, i + 2)
                if ("0" != stepOne) { //保留小数点后一位，不四舍五入，抹去多余位数，eg：942.5万
                    val stepTwo = str.substring(0, i + 2)
                    sb.append(stepTwo)
                    sb.append(unit)
                } else { //如果小数点后第一位数字为0了，则去掉小数点 显示整数
                    val stepThree = str.substring(0, i)
                    sb.append(stepThree)
                    sb.append(unit)
                }
            }
        }
        return if (sb.length == 0) {
             "0"
        } else{
            sb.toString()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // Reached only when parsing or formatting threw; the input is returned unchanged.
    return num
}


/**
 * 将无库存的规格标记为不可选
 */
fun initDataTwo(mUiData: UiData): UiData {
    // Sets status to 2 for each attribute member whose id, as a string key, is missing from result
    // or whose entry has stock <= 0. Members with stock keep their current status and are never
    // reset, so this only ever disables members. The same UiData is changed in place and returned.
    for (i in 0 until mUiData.adapters.size) {
        for (attributeMembersEntity in mUiData.adapters[i].attributeMembersEntities) {
            val result = mUiData.result
            if (result["" + attributeMembersEntity.attributeMemberId] != null) {
                if (mUiData.result["" + attributeMembersEntity.attributeMemberId]!!.stock <= 0) {
                    attributeMembersEntity.status = 2
                }
            } else {
                attributeMembersEntity.status = 2
            }
        }
    }
    return mUiData
}

/**
 * 初始化首页 ViewPager2，禁止手势滑动
 */
fun ViewPager2.initMain(fragment: Fragment): ViewPager2 {
    // Swiping is off, so pages change only through code such as the bottom navigation callback.
    // Positions 0 to 3 map to four fragments, and any other position falls back to HomeFragment.
    isUserInputEnabled = false
    adapter = object : FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> {
                    HomeFragment()
                }
                1 -> {
                    ShopClassIfyFragment()
                }
                2 -> {
                    ShopCarFragment()
                }
                3 -> {
                    MineFragment()
                }
                else -> {
                    HomeFragment()
                }
            }

        }

        override fun getItemCount(): Int = 4
    }
    return this
}


fun BottomNavigationViewEx.init(
    navigationItemSelectedAction: (actionId: Int) -> Unit
): BottomNavigationViewEx {
    enableAnimation(false)
    enableShiftingMode(false)
    enableItemShiftingMode(false)
    itemIconTintList = SettingUtil.getColorStateList(SettingUtil.getColor(Ktx.app))
    itemTextColor = SettingUtil.getColorStateList(Ktx.app)
    textSize = 10f
    // Reselecting the current item only writes a log line and does not call
    // navigationItemSelectedAction.
    setOnNavigationItemReselectedListener {
        Log.i("bottomnam", "init: ${it.itemId}")

    }
    selectedItemId
    // Forwards the item id and returns true, so the tapped item is shown as selected.
    setOnNavigationItemSelectedListener {
        navigationItemSelectedAction.invoke(it.itemId)
        true
    }

    return this
}


/**
 * 分享网页到微信朋友圈
 * @param url 网页地址
 * @param title 标题
 * @param message 描述
 */
fun Fragment.shareWx(url: String, title: String, message: String) {
    val wxapi: IWXAPI = WXAPIFactory.createWXAPI(requireContext(), AppLication.APP_ID, false)
    val wxWebpageObject = WXWebpageObject()
    wxWebpageObject.webpageUrl = url
    val wxMediaMessage = WXMediaMessage(wxWebpageObject)
    wxMediaMessage.title = title
    wxMediaMessage.messageExt = message
    wxMediaMessage.description = message
    // The thumbnail is the app logo, decoded and scaled with filtering to 200×200 pixels before
    // Util.bmpToByteArray turns it into bytes.
    wxMediaMessage.thumbData =
        Util.bmpToByteArray(
            Bitmap.createScaledBitmap(
                BitmapFactory.decodeResource(resources, R.mipmap.app_logo),
                200, 200, true
            ), true
        )
    val req = SendMessageToWX.Req()
    req.transaction = "webpage"
    req.message = wxMediaMessage
    // WXSceneTimeline posts to the WeChat Moments feed rather than to a chat.
    req.scene = SendMessageToWX.Req.WXSceneTimeline
    /*微信分享*/
    wxapi.sendReq(req)
}


/**
 * Copies the decor view's drawing cache, cropped from the top-left corner to the screen size from
 * ScreenUtils. createBitmap throws IllegalArgumentException if that size is larger than the cached
 * bitmap. The copy is made before destroyDrawingCache, which releases the cache bitmap.
 */
fun captureWithStatusBar(activity: Activity): Bitmap {
    val view: View = activity.window.decorView
    view.isDrawingCacheEnabled = true
    view.buildDrawingCache()
    val bmp: Bitmap = view.drawingCache
    val width: Int = ScreenUtils.getScreenWidth()
    val height: Int = ScreenUtils.getScreenHeight()
    val bp: Bitmap = Bitmap.createBitmap(bmp, 0, 0, width, height)
    view.destroyDrawingCache()
    return bp
}

fun checkIsEmpty(skuModels: GoodsDetailsBean, i: Int): Boolean {
    // True only when specification i has an empty or null name and no values. i must be a valid
    // index into specificationList.
    return TextUtils.isEmpty(skuModels.specificationList[i].name)
            && skuModels.specificationList[i].valueList.isEmpty()
}

fun ImageView.loadImg(context: Context, imagePath: String) {
    // Glide decodes the image into a bitmap of at most 500×500, center-cropped, and the target
    // then sets it on the receiver. The context passed in, not the view, sets the request's
    // lifecycle.
    Glide.with(context)
        .asBitmap()
        .override(500, 500)
        .centerCrop()
        .load(imagePath)
        .into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                setImageBitmap(resource)
            }
        })
}

fun getSpanStyle(style: SpannableStringBuilder, start: Int, end: Int, color: Int): SpannableStringBuilder {
    // Colors the range from start up to, but not including, end. With the exclusive flags, text
    // inserted at either edge does not take the color. For "¥12.50", a start of 0 and an end of 3
    // color "¥12". The same builder is returned.
    style.setSpan(
        ForegroundColorSpan(color), start, end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return style
}

/**
 * 初始化 并设置样式 自动显示空布局
 * @param layoutManger LayoutManager
 * @param bindAdapter BaseQuickAdapter<*, BaseViewHolder>
 * @param isScroll Boolean
 * @param empty 空布局
 * @return RecyclerView
 */
fun RecyclerView.initEmpty(
    layoutManger: RecyclerView.LayoutManager,
    bindAdapter: BaseQuickAdapter<*, BaseViewHolder>,
    isScroll: Boolean = true,
    empty:Int= R.layout.view_empty_shopcar
): RecyclerView {
    layoutManager = layoutManger
    setHasFixedSize(true)
    this.adapter = bindAdapter
    // The adapter shows this layout in place of rows whenever its data is empty. The default is
    // the shop-car empty layout.
    bindAdapter.setEmptyView(empty)
    isNestedScrollingEnabled = isScroll
    return this
}

fun ImageView.imageCircleSrc(uri: String) {
    if (context != null) {
        Glide.with(context)
            .load(uri)
            .apply(RequestOptions().circleCrop())
            .into(this)
    }
}


/**
 * 初始化 并设置样式
 * @param layoutManger LayoutManager
 * @param bindAdapter RecyclerView.Adapter<*>
 * @param isScroll Boolean
 * @return RecyclerView
 */
fun RecyclerView.init(
    layoutManger: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<*>,
    isScroll: Boolean = true
): RecyclerView {
    layoutManager = layoutManger
    // setHasFixedSize(true) tells RecyclerView that content changes do not change its own size.
    // Passing isScroll as false turns off nested scrolling.
    setHasFixedSize(true)
    this.adapter = bindAdapter
    isNestedScrollingEnabled = isScroll
    return this
}

/**
 * 初始化 并设置样式
 * @param layoutManger LayoutManager
 * @param bindAdapter RecyclerView.Adapter<*>
 * @param isScroll Boolean
 * @return SwipeRecyclerView
 */
fun SwipeRecyclerView.init(
    layoutManger: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<*>,
    isScroll: Boolean = true
): SwipeRecyclerView {
    // Unlike RecyclerView.init, this does not call setHasFixedSize.
    layoutManager = layoutManger
    this.adapter = bindAdapter
    isNestedScrollingEnabled = isScroll
    return this
}


fun <T> loadListData(
    data: MutableList<T>,
    bindAdapter: BaseQuickAdapter<T, *>,
    isScroll: Boolean
) {
    // When isScroll is true, the adapter's list is replaced by data. When it is false, data is
    // appended to the current list and every row is redrawn.
    if (isScroll) {
        bindAdapter.setNewInstance(data)
    } else {
        bindAdapter.data.addAll(data)
        bindAdapter.notifyDataSetChanged()
    }
}

fun cardTransY(context: Context): Float {
    // Converts 21 density units to pixels, falling back to a density of 1.9 if resources are
    // missing. Example: a density of 3.0 gives 63f.
    return (context.resources?.displayMetrics?.density ?: 1.9f) * 21
}
