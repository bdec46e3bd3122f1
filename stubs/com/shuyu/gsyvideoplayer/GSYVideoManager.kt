// Stand-in for GSYVideoPlayer (not served, native player): the manager holding the mute flag, the init listener and the full-screen player.
package com.shuyu.gsyvideoplayer

import android.app.Activity
import android.content.Context
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

class GSYVideoManager private constructor() {
    var isNeedMute = false
    internal var playerInitSuccessListener: IPlayerInitSuccessListener? = null

    fun setPlayerInitSuccessListener(listener: IPlayerInitSuccessListener?) {
        playerInitSuccessListener = listener
    }

    /** player: the android.media.MediaPlayer that got ready. */
    fun interface IPlayerInitSuccessListener {
        fun onPlayerInitSuccess(player: Any?, model: Any?)
    }

    companion object {
        private val instance = GSYVideoManager()
        internal var fullPlayer: StandardGSYVideoPlayer? = null

        @JvmStatic
        fun instance() = instance

        @JvmStatic
        fun isFullState(activity: Activity): Boolean =
            fullPlayer?.let { it.parent === activity.findViewById<android.view.View>(android.R.id.content) } ?: false

        @JvmStatic
        fun backFromWindowFull(context: Context): Boolean {
            val player = fullPlayer ?: return false
            fullPlayer = null
            player.backFromWindowFull()
            return true
        }
    }
}
