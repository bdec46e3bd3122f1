// Stand-in for Umeng push (plain stand-in, no push service): UTrack's callback.
package com.umeng.message

class UTrack {
    interface ICallBack {
        fun onMessage(isSuccess: Boolean, message: String?)
    }
}
