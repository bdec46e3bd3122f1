/*
 * A grid that reports it cannot scroll vertically, so it never scrolls its own content and
 * vertical drags go to the enclosing container.
 */
package com.garrovio.xiaomohe.app.weight

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * 全部展开的网格，不在自身内部竖向滚动（放在滚动容器里使用）
 */
class FullyGridLayoutManager(context: Context, spanCount: Int, orientation: Int, reverseLayout: Boolean) :
    GridLayoutManager(context, spanCount, orientation, reverseLayout) {

    override fun canScrollVertically(): Boolean = false
}
