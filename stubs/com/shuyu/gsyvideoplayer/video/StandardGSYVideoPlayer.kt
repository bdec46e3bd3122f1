// Stand-in for GSYVideoPlayer (not served, native player): a player view playing through android.widget.VideoView.
package com.shuyu.gsyvideoplayer.video

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.VideoView
import com.shuyu.gsyvideoplayer.GSYVideoManager

/**
 * Plays the set URL in a plain VideoView; setUp ignores cacheWithPlay and title, where
 * GSYVideoPlayer can cache while playing and shows the title.
 */
class StandardGSYVideoPlayer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val videoView = VideoView(context)
    val backButton = ImageView(context)
    val fullscreenButton = ImageView(context)
    private var thumbImageView: View? = null
    private var url: String? = null
    private var restore: Triple<ViewGroup, Int, ViewGroup.LayoutParams>? = null

    init {
        setBackgroundColor(Color.BLACK)
        addView(videoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        backButton.setImageResource(android.R.drawable.ic_menu_revert)
        addView(backButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.START))
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom)
        addView(fullscreenButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END))
    }

    fun setUp(url: String?, cacheWithPlay: Boolean, title: String?): Boolean {
        this.url = url
        return true
    }

    /** This player has no seek or volume gestures to turn off. */
    fun setIsTouchWiget(isTouchWiget: Boolean) {}

    /** Shown over the video until playing starts. */
    fun setThumbImageView(view: View) {
        thumbImageView?.let { removeView(it) }
        thumbImageView = view
        addView(view, 1, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun startPlayLogic() {
        thumbImageView?.visibility = View.GONE
        videoView.setOnPreparedListener {
            val manager = GSYVideoManager.instance()
            manager.playerInitSuccessListener?.onPlayerInitSuccess(it, null)
            if (manager.isNeedMute) it.setVolume(0f, 0f)
        }
        videoView.setVideoURI(Uri.parse(url ?: return))
        videoView.start()
    }

    /** Stops playing and lets the video go. */
    fun release() {
        videoView.stopPlayback()
    }

    /** Moves this player over the whole activity content; GSYVideoManager.backFromWindowFull puts it back. */
    fun startWindowFullscreen(context: Context, actionBar: Boolean, statusBar: Boolean): StandardGSYVideoPlayer {
        // Moves this same view and returns it, where GSYVideoPlayer makes and returns a new
        // full-screen player; actionBar and statusBar are ignored here.
        val parent = parent as? ViewGroup ?: return this
        val content = (context as Activity).findViewById<ViewGroup>(android.R.id.content) ?: return this
        if (parent === content) return this
        restore = Triple(parent, parent.indexOfChild(this), layoutParams)
        parent.removeView(this)
        content.addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        GSYVideoManager.fullPlayer = this
        return this
    }

    internal fun backFromWindowFull() {
        val (oldParent, index, params) = restore ?: return
        restore = null
        (parent as? ViewGroup)?.removeView(this)
        oldParent.addView(this, index, params)
    }
}
