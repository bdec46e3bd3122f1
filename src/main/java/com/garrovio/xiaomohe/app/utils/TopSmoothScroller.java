/*
 * After a smooth scroll, the target item's start edge lines up with the start of the list on both
 * axes, so the item ends at the top instead of just coming into view.
 */
package com.garrovio.xiaomohe.app.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * 平滑滚动后让目标条目停在顶部
 */
public class TopSmoothScroller extends LinearSmoothScroller {

    public TopSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }
}
