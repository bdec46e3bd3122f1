/*
 * Shows a share code passed in by the caller, draws a QR code for Constant.DOWNLOAD off the main
 * thread, and saves a screenshot of the activity once the user grants storage permission. The code
 * arrives in the "shareCode" argument, which UserVipFragment fills from the share ID it displays.
 * QR encoding runs on the io scheduler, and the bitmap is handed back to the main thread before it
 * reaches the ImageView. The save button requests WRITE_EXTERNAL_STORAGE on every tap and either
 * saves the screenshot or shows one of two toasts.
 */
package com.garrovio.xiaomohe.ui.fragment.my.vip

import android.graphics.Bitmap
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder

import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.base.BaseFragment
import com.garrovio.xiaomohe.app.base.Constant
import com.garrovio.xiaomohe.app.ext.captureWithStatusBar
import com.garrovio.xiaomohe.app.utils.CommonUtil
import com.garrovio.xiaomohe.databinding.FragmentShareSaveBinding
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import android.util.Log

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.ext.toast
import me.hgj.jetpackmvvm.ext.nav

class ShareIdFragment : BaseFragment<BaseViewModel, FragmentShareSaveBinding>() {
    override fun layoutId(): Int = R.layout.fragment_share_save
    override fun initView(savedInstanceState: Bundle?) {
        val bundle=arguments
        if(bundle!=null){
            requireView().findViewById<TextView>(R.id.tvShareCode).text= bundle.getString("shareCode").toString()
        }

        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            nav().navigateUp()
        }
        // Encoding a QR bitmap is CPU work, so subscribeOn(io) keeps it off the UI thread, and
        // observeOn(mainThread) is needed because setImageBitmap must run on the main thread.
        Observable.create(ObservableOnSubscribe<Bitmap> {
            // The size is 130dp converted to pixels for the screen density, for example 390px at a
            // density of 3.0.
            it.onNext(QRCodeEncoder.syncEncodeQRCode(Constant.DOWNLOAD, BGAQRCodeUtil.dp2px(requireContext(), 130F)))
            it.onComplete()
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<Bitmap> {
            override fun onNext(t: Bitmap) {
                requireView().findViewById<ImageView>(R.id.imageView26).setImageBitmap(t)
            }

            override fun onError(e: Throwable) {
            }

            override fun onComplete() {
            }

            override fun onSubscribe(d: Disposable) {
            }
        })
        requireView().findViewById<TextView>(R.id.textView19).setOnClickListener {
            RxPermissions(this).apply {
               setLogging(true)
                // requestEach emits one result per requested permission, so with this single name
                // the subscriber runs once per tap.
                requestEach("android.permission.WRITE_EXTERNAL_STORAGE"
                ).subscribe { t ->
                    if(t!=null){
                    if (t.granted) {
                        Log.i("保存图片", "initView: ")
                        //用户已经同意该权限
                        CommonUtil.saveBitmap(captureWithStatusBar(requireActivity()), requireContext())
                    } else if (t.shouldShowRequestPermissionRationale) {
                        //用户拒绝了该权限，没有选中『不再询问』（Never ask again）
                        toast("您拒绝了此权限，暂时无法保存")
                    } else {
                        //用户拒绝了该权限，并且选中『不再询问』
                        toast("您拒绝了此权限，请前往应用设置开启权限")
                    }}
                }
            }
        }
    }
}
