/*
 * Builds colour lists for checked and unchecked states. getColor returns the black colour
 * resource.
 */
package com.garrovio.xiaomohe.app.utils;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

import com.garrovio.xiaomohe.R;

/**
 * 主题色：选中为主色，未选中为灰色
 */
public class SettingUtil {

    public static int getColor(Context context) {
        return ContextCompat.getColor(context, R.color.black);
    }

    public static ColorStateList getColorStateList(Context context) {
        return getColorStateList(getColor(context));
    }

    public static ColorStateList getColorStateList(int color) {
        // State sets are matched in order, so the empty set must come last: checked items get the
        // given colour, and all others get opaque grey.
        int[][] states = {{android.R.attr.state_checked}, {}};
        return new ColorStateList(states, new int[]{color, 0xFF999999});
    }
}
