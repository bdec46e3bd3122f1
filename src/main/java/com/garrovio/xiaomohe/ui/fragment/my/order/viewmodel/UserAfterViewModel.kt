/*
 * Runs the user's after-sales flow: uploading picked images, submitting a request, loading one
 * request's detail and a paged list, reporting the return shipment number and cancelling. Each
 * method hands the library's request helper a network block, a success callback and an error
 * callback. Results are posted to LiveData fields that observers read. updateFile gathers uploaded
 * image URLs in userImagePath and delivers them through postImageSuccess; submitAfter takes
 * picture strings as its last argument.
 */
package com.garrovio.xiaomohe.ui.fragment.my.order.viewmodel

import android.app.Application
import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.garrovio.xiaomohe.app.net.stateCallback.ListDataUiState
import com.garrovio.xiaomohe.data.HttpRequestManager
import com.garrovio.xiaomohe.ui.fragment.my.order.bean.OrderAfterBean
import com.garrovio.xiaomohe.ui.fragment.my.order.bean.OrderAfterListBean
import com.luck.picture.lib.entity.LocalMedia
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData
import me.hgj.jetpackmvvm.ext.request
import java.io.File

class UserAfterViewModel(application: Application) : BaseViewModel(application) {

    public var backGoodsEnableLiveData = BooleanLiveData();
    public var backGoodsNmberLiveData = StringLiveData();
    /**
     * Shared by submitAfter, userSended, cancelAfter and a failed updateFile, so an observer cannot
     * tell which of them produced a given result.
     */
    public var userAfterUiStateLiveData: MutableLiveData<UserAfterUiState<Any>> = MutableLiveData();
    public var postImageSuccess: MutableLiveData<List<String>> = MutableLiveData();
    /**
     * Holds the URL of each uploaded image, appended in upload order across updateFile calls.
     */
    public var userImagePath: MutableList<String> = arrayListOf();


    /**
     * 循环上传图片
     */
    fun updateFile(image: MutableList<LocalMedia>) {
        // An empty list starts no request, so neither postImageSuccess nor an error is posted.
        if (image.isNotEmpty()) {
            request(
                {
                    // On Android Q and later the file is read from androidQToPath, on older
                    // versions from realPath. Only the head of the list is uploaded per request.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        HttpRequestManager.getInstance().postImage(
                            File(
                                image.get(
                                    0
                                ).androidQToPath
                            )
                        )
                    } else {
                        HttpRequestManager.getInstance().postImage(File(image.get(0).realPath))
                    }

                },
                {
                    userImagePath.add(it.url);
                    // This removes items from the caller's own list. Each success drops the head
                    // and recurses, so uploads run strictly one after another. For three images
                    // that means three requests in sequence, then one post.
                    image.removeAt(0);
                    if (image.isNotEmpty()) {
                        updateFile(image);
                    } else {
                        // Posts the list object itself. If it started empty, it now holds one URL
                        // per image in the order picked.
                        postImageSuccess.postValue(userImagePath);
                    }
                },
                {
                    // On failure the upload stops and the error is reported.
                    userAfterUiStateLiveData.postValue(UserAfterUiState(false, it.errorMsg))
                })
        }

    }


    /**
     * pictures defaults to an empty list, so a request can be submitted without images.
     */
    fun submitAfter(
        orderid: Int,
        type: Int,
        amount: String,
        reason: String,
        comment: String,
        pictures: List<String> = arrayListOf()
    ) {
        request(
            {
                HttpRequestManager.getInstance().submitAfter(
                    orderid,
                    type,
                    amount,
                    reason,
                    comment,
                    pictures
                )
            },
            { userAfterUiStateLiveData.postValue(UserAfterUiState(true)) },
            { userAfterUiStateLiveData.postValue(UserAfterUiState(false, it.errorMsg)) })
    }

    var afterDetailLiveData: MutableLiveData<UserAfterUiState<OrderAfterBean>> = MutableLiveData();

    /**
     * Success carries the fetched bean in mData. Failure carries only the error message.
     */
    fun getAfterDetails(orderid: Int) {
        request(
            { HttpRequestManager.getInstance().getAfterDetail(orderid) },
            { afterDetailLiveData.postValue(UserAfterUiState(true, mData = it)) },
            { afterDetailLiveData.postValue(UserAfterUiState(false, it.errorMsg)) })
    }

    var afterListLiveData: MutableLiveData<ListDataUiState<OrderAfterListBean>> = MutableLiveData();

    fun getAfterList(page: Int, limit: Int) {
        // The first argument is passed as a fixed 0, whatever page or limit is asked for.
        request(
            { HttpRequestManager.getInstance().getAfterList(0, page, limit) },
            {
                // isRefresh is true only for page 1; page 2 gives false. isEmpty looks only at
                // this page, so an empty page 3 also reports true.
                afterListLiveData.postValue(
                    ListDataUiState(
                        isSuccess = true,
                        listData = it.list,
                        isEmpty = it.list.isEmpty(),
                        isRefresh = page == 1
                    )
                )

            },
            { afterListLiveData.postValue(ListDataUiState(false, it.errorMsg)) })
    }


    /**
     * Reports the shipment's express number for the order and shares the same result LiveData as
     * submitAfter.
     */
    fun userSended(orderid: Int, expressNo: String) {
        request(
            {
                HttpRequestManager.getInstance().sendAfter(orderid, expressNo)
            },
            { userAfterUiStateLiveData.postValue(UserAfterUiState(true)) },
            { userAfterUiStateLiveData.postValue(UserAfterUiState(false, it.errorMsg)) })
    }


    /**
     * Success posts a result with no data, the same shape submitAfter and userSended post.
     */
    fun cancelAfter(orderid: Int) {
        request(
            {
                HttpRequestManager.getInstance().cancelAfter(orderid)
            },
            { userAfterUiStateLiveData.postValue(UserAfterUiState(true)) },
            { userAfterUiStateLiveData.postValue(UserAfterUiState(false, it.errorMsg)) })
    }
}
