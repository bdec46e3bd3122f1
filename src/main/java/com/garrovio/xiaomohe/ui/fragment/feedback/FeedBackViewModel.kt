/*
 * Holds the feedback form's phone and issue text plus a success flag, and submits feedback through
 * HttpRequestManager.
 */
package com.garrovio.xiaomohe.ui.fragment.feedback

import android.app.Application

import com.garrovio.xiaomohe.data.HttpRequestManager

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData
import me.hgj.jetpackmvvm.ext.request

class FeedBackViewModel (application: Application) : BaseViewModel(application){
    var mUserPhoneLiveData = StringLiveData()
    var mUserIssueLiveData = StringLiveData()
    var mSuccessLiveData = BooleanLiveData()

    fun postIssue(content: String, feedback: String, orderid: Int, phone: String) {

        // Only a success handler is supplied: on success it posts true to mSuccessLiveData, which
        // the fragment observes to show a toast and leave the screen.
        request({ HttpRequestManager.getInstance().SubmitFeedBack(content,feedback,orderid,phone) },
            { mSuccessLiveData.postValue(true) } )
    }
}
