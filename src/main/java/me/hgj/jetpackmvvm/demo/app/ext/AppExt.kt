/*
 * Holds app-wide LiveData state and extension helpers shared by activities, fragments and view
 * models: blocking dialogs, centered toasts, splitting lists into chunks, LoadSir setup, reading a
 * process name, login-gated navigation, the Unicorn customer-service window and a gallery picker.
 * The top-level LiveData fields are global, so any screen can post to or observe the same
 * instance. The customer-service helpers first refresh Unicorn options from the cached user, when
 * logged in, and only then open the service activity, so the user's avatar appears in that
 * session.
 */
package me.hgj.jetpackmvvm.demo.app.ext

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.ext.scale
import com.garrovio.xiaomohe.app.utils.GlideEngine
import com.garrovio.xiaomohe.data.model.UserBean
import com.garrovio.xiaomohe.ui.activity.MessageActivity
import com.garrovio.xiaomohe.ui.fragment.goods_order.bean.OrderDetailsBean
import com.garrovio.xiaomohe.ui.fragment.my.address.bean.AddressBean
import com.garrovio.xiaomohe.ui.fragment.my.bean.UserSizeBean
import com.garrovio.xiaomohe.ui.fragment.my.order.bean.OrderBean
import com.garrovio.xiaomohe.ui.fragment.shop.bean.GoodsDetailsBean
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.ProductDetail
import com.qiyukf.unicorn.api.UICustomization
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.YSFOptions
import com.umeng.message.entity.UMessage
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData
import me.hgj.jetpackmvvm.callback.livedata.UnPeekNotNullLiveData
import me.hgj.jetpackmvvm.demo.app.util.CacheUtil
import me.hgj.jetpackmvvm.ext.lastNavTime
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

/**
 * 提供一个全局变量，这样整个项目都可以使用这个变量了
 */
var isLogin: BooleanLiveData = BooleanLiveData()
/**
 * These holders are reassignable vars, so an observer attached to an instance that is later
 * replaced will not receive values posted to the new one.
 */
var mAddressLiveData: MutableLiveData<AddressBean> = MutableLiveData()
var userSizeLiveData: MutableLiveData<UserSizeBean> = MutableLiveData()
var selectOrderLiveData: UnPeekNotNullLiveData<OrderBean> = UnPeekNotNullLiveData()
var showAddCartLiveData: BooleanLiveData = BooleanLiveData()
//是否重新登录注册
var isRegisterLiveData: BooleanLiveData = BooleanLiveData()
//是否发送UmengPush消息
var mPushUmengLiveData: UnPeekNotNullLiveData<UMessage> = UnPeekNotNullLiveData()
var isCollectShopLiveData: UnPeekNotNullLiveData<Boolean> = UnPeekNotNullLiveData()

/**
 * 弹窗提示
 */
fun AppCompatActivity.showMessage(
    message: String,
    title: String = "温馨提示",
    positiveButtonText: String = "确定",
    positiveAction: () -> Unit = {},
    negativeButtonText: String = "",
    negativeAction: () -> Unit = {}
) {
    // cancelable(false) ignores back presses and outside taps, so the dialog closes only through
    // its buttons; lifecycleOwner dismisses it when the activity is destroyed.
    MaterialDialog(this)
        .cancelable(false)
        .lifecycleOwner(this)
        .apply {
            title(null, title)
            message(null, message)
            positiveButton(null, positiveButtonText) {
                positiveAction()
            }
            // The default empty text gives a single-button dialog; a negative button appears only
            // when a label is passed.
            if (negativeButtonText.isNotEmpty()) {
                negativeButton(null, negativeButtonText) {
                    negativeAction()
                }
            }
            show()
        }
}

/**
对一个list进行自定义元素个数的等分拆分
 * @param T
 * * @param splitItemNum  拆分后每个list的元素个数
 * @return List<List<T>
 */
fun <T> averageAssignFixLength(source: List<T>?, splitItemNum: Int): List<List<T>> {
    // A null or empty source, or a non-positive chunk size, yields an empty result rather than an
    // exception.
    val result: MutableList<List<T>> = ArrayList()
    //数据检查
    if (null == source || source.isEmpty() || splitItemNum <= 0) return result

    //数据容量不大于 每份的数量
    if (source.size <= splitItemNum) {
        // The source list itself is added, not a copy, so later changes to the source show through
        // in the result.
        result.add(source)
        return result
    }

    //子集合的长度
    val subListLength: Int =
        if (source.size % splitItemNum == 0) source.size / splitItemNum else source.size / splitItemNum + 1

    // Example: 7 items split by 3 gives subListLength 3, and chunks [0,3), [3,6) and the shorter
    // last chunk [6,7). Each chunk is a subList view of the source, so structural changes to the
    // source invalidate them.
    for (i in 0 until subListLength) {
        val childList: List<T> =
            if (subListLength - 1 > i) source.subList(i * splitItemNum, (i + 1) * splitItemNum)
            else source.subList(i * splitItemNum, source.size)
        result.add(childList)
    }
    return result
}
fun loadServiceInit(view: View, callback: () -> Unit): LoadService<Any> {
    //界面加载管理 可以自己换成Gloading等库
    val loadService = LoadSir.getDefault().register(view) { callback() }
    // Content is shown at once, and callers switch to loading or error states themselves.
    loadService.showSuccess()
    return loadService
}
/**
 * 弹窗提示
 */
fun Fragment.showMessage(
    message: String,
    title: String =  "温馨提示",
    positiveButtonText: String =  "确定",
    positiveAction: () -> Unit = {},
    negativeButtonText: String = "",
    negativeAction: () -> Unit = {}
) {
    // Nothing is shown while the fragment has no activity. viewLifecycleOwner throws if the
    // fragment's view does not exist, so call this only between onCreateView and onDestroyView;
    // the dialog closes with the view.
    activity?.apply {
        MaterialDialog(this)
            .cancelable(false)
            .lifecycleOwner(this@showMessage.viewLifecycleOwner)
            .apply {
                title(null, title)
                message(null, message)
                positiveButton(null, positiveButtonText) {
                    positiveAction()
                }
                if (negativeButtonText.isNotEmpty()) {
                    negativeButton(null, negativeButtonText) {
                        negativeAction()
                    }
                }
                show()
            }
    }


}

/**
 * 跳转详情
 * @param goodsId 商品id
 */
fun Fragment.toGoodsDetails(goodsId: Int) {
    val bundle = Bundle()
    bundle.putInt("GoodsId", goodsId)
    nav().navigateAction(
            R.id.action_to_GoodsDetails,
            bundle
    )
}

/**
 * toast
 * @param message 内容
 */
fun Fragment.toast(message: String) {
    // requireContext throws when the fragment is detached; the toast is long and centered.
    val toast = Toast.makeText(requireContext(), message, Toast.LENGTH_LONG)
    toast.setGravity(Gravity.CENTER, 0, 0)
    toast.show()
}

fun Context.toast(message: String) {
    val toast = Toast.makeText(this, message, Toast.LENGTH_LONG)
    toast.setGravity(Gravity.CENTER, 0, 0)
    toast.show()
}
/**
 * 错误信息提示，带有间隔时间
 * @receiver Fragment
 * @param message String
 * @param interval Long
 */
fun Fragment.toastError(message: String, interval: Long = 500) {
    // This shares lastNavTime from the library's navigation extensions, so the timestamp is read
    // and overwritten there too. Example: with the last event at 1000 ms and interval 500, a call
    // at 1300 is dropped and one at 1500 shows.
    val currTime = System.currentTimeMillis()

    if (currTime >= (lastNavTime + interval)) {
        lastNavTime = currTime

        toast(message)
    }
}

/**
 * 根据进程号读取进程名
 */
fun getProcessName(pid: Int): String? {
    var reader: BufferedReader? = null
    try {
        reader = BufferedReader(FileReader("/proc/$pid/cmdline"))
        var processName = reader.readLine()
        if (!TextUtils.isEmpty(processName)) {
            processName = processName.trim { it <= ' ' }
        }
        // The finally block still runs after this return, so the reader is closed on success too.
        return processName
    } catch (throwable: Throwable) {
        // Any failure, such as a missing process entry, is printed and the method falls through to
        // return null.
        throwable.printStackTrace()
    } finally {
        try {
            reader?.close()
        } catch (exception: IOException) {
            exception.printStackTrace()
        }
    }
    return null
}
/**
 * 根据登录状态跳转
 */
fun NavController.jumpByLogin(action: (NavController) -> Unit) {
    // When not logged in, nothing happens and the caller gets no signal.
    if (me.hgj.jetpackmvvm.demo.app.util.CacheUtil.isLogin()) {
        action.invoke(this)
    }
}

/**
 * Exactly one of the two callbacks runs, chosen by the cached login state.
 */
fun NavController.jumpByLogin(actionLogin: (NavController) -> Unit, action: (NavController) -> Unit) {
    if (me.hgj.jetpackmvvm.demo.app.util.CacheUtil.isLogin()) {
        action.invoke(this)
    } else {
        actionLogin.invoke(this)
    }
}

fun BaseViewModel.toast(message: String) {
    // The application context is used, so this works without an activity; unlike the other toasts
    // it is short and keeps the default position.
    Toast.makeText(getApplication(), message, Toast.LENGTH_SHORT).show()
}
fun Fragment.openServiceWindow() {
    val source = ConsultSource("", "", "")

    if (CacheUtil.isLogin()) {
        // Options are refreshed only for a logged-in user with a cached profile; otherwise Unicorn
        // keeps whatever options it had before.
        CacheUtil.getUser()?.let { Unicorn.updateOptions(options(it)) }
    }
    Unicorn.openServiceActivity(requireContext(), "示例商城客服", //窗口标题
            source)
}
/**
 * orderGoods must hold at least one entry, since its first item supplies the description and
 * picture.
 */
fun Fragment.openServiceWindow(orderBean: OrderDetailsBean) {
    val source = ConsultSource("", "", "")
    //商品信息，用于客户端显示商品消息
    val product = ProductDetail.Builder()
            .setTitle(orderBean.orderInfo.orderSn)//商品标题
            .setDesc(orderBean.orderGoods[0].goodsName)//商品描述
            .setShow(1)//是否发送商品消息1发送0不发送
            .setPicture(orderBean.orderGoods[0].picUrl)//图片URL
            .setNote("金额：¥" + orderBean.orderInfo.actualPrice)//备注
            .setAlwaysSend(true)//是否总是发送商品信息
            .build()

    //用户信息，用于客户端显示用户的自定义信息
    if (CacheUtil.isLogin()) {
        CacheUtil.getUser()?.let { Unicorn.updateOptions(options(it)) }
    }
    //groupId值
    source.productDetail = product
    // The order and goods entry points each set their own fixed group id on the consult source.
    source.groupId = 399283584L

    Unicorn.openServiceActivity(requireContext(),
            "示例商城客服",
            source)
}
fun Fragment.openServiceWindow(goodsdetails: GoodsDetailsBean) {
    val source = ConsultSource("", "", "")
    //商品信息，用于客户端显示商品消息
    val product = ProductDetail.Builder()
            .setTitle("商品ID：" + goodsdetails.info.id)//商品标题
            .setDesc(goodsdetails.info.name + goodsdetails.info.brief)//商品描述
            .setShow(1)//是否发送商品消息1发送0不发送
            .setPicture(goodsdetails.info.picUrl)//图片URL
            .setNote("¥" + goodsdetails.info.retailPrice.scale())//备注
            .setAlwaysSend(true)//是否总是发送商品信息
            .build()

    //用户信息，用于客户端显示用户的自定义信息
    if (CacheUtil.isLogin()) {
        // This is the same option refresh as the other overloads, done before opening so it
        // applies to this session.
        CacheUtil.getUser()?.let { Unicorn.updateOptions(options(it)) }
    }
    //groupId值
    source.productDetail = product
    source.groupId = 399276248L

    Unicorn.openServiceActivity(requireContext(),
            "示例商城客服",
            source)
}

/**
 * A fresh options object is built on each call. Notification taps open MessageActivity, history is
 * pulled from the server up to 99 messages, and the user's avatar is shown on the right.
 */
fun options(userbean: UserBean): YSFOptions {
    val options = YSFOptions()
    options.statusBarNotificationConfig = StatusBarNotificationConfig()
    // The config is assigned on the line above first; the entrance is set on that new object.
    options.statusBarNotificationConfig.notificationEntrance = MessageActivity::class.java //点击通知栏消息后的处理入口
    /**
     * 是否始终从服务器拉取消息记录
     */
    options.isPullMessageFromServer = true
    options.pullMessageCount = 99
    val customization = UICustomization()
    customization.titleCenter = true
    customization.rightAvatar = userbean.userInfo.avatarUrl
    options.uiCustomization = customization;
    return options;
}

fun Fragment.selectImage(maxSelect: Int, block: (MutableList<LocalMedia>) -> Unit) {
    // The activity may be null if the fragment is detached; multi-select with a camera button is
    // limited to maxSelect images.
    PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())      // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .selectionMode(PictureConfig.MULTIPLE)    // 单选或多选
            .maxSelectNum(maxSelect)           // 最大图片选择数量
            .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎
            .isCamera(true)  // 是否显示拍照按钮
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // A null result skips block, and onCancel is empty, so the caller gets no callback
                // when the user cancels.
                override fun onResult(result: MutableList<LocalMedia>?) {
                    result?.let(block)
                }

                override fun onCancel() {

                }
            })
}
