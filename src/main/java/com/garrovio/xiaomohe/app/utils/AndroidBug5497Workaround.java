/*
 * Resizes the first child of the activity content frame to the visible window height while the
 * soft keyboard seems open, and back to its first measured height when it closes. One static
 * instance serves every caller. getInstance builds it and registers it as a global-layout
 * listener, and registerGlobalLayout re-attaches it. removeGlobalLayout detaches it and clears the
 * instance, so the next getInstance binds to a new activity.
 */
package com.garrovio.xiaomohe.app.utils;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class AndroidBug5497Workaround implements ViewTreeObserver.OnGlobalLayoutListener {

    private View mChildOfContent;
    /**
     * Last visible height handled; starting at 0 makes the first nonzero layout pass run a resize.
     */
    private int usableHeightPrevious;
    private FrameLayout.LayoutParams frameLayoutParams;
    private static AndroidBug5497Workaround workaround;
    /**
     * Captured once, on the first layout callback, and reused as the height to restore.
     */
    private int contentHeight;
    private boolean isfirst = true;
    /**
     * Pixel size of the platform status bar dimension, added back on KitKat and later.
     */
    private int statusBarHeight;

    /**
     * Later calls return the instance bound to the first fragment's activity content view, until
     * removeGlobalLayout releases it.
     */
    public static AndroidBug5497Workaround getInstance(Fragment fragment){
        if (workaround == null) {
            workaround = new AndroidBug5497Workaround(fragment);
        }
        return  workaround;
    }

    private AndroidBug5497Workaround(Fragment fragment) {
        int resourceId = fragment.getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = fragment.getResources().getDimensionPixelSize(resourceId);
        FrameLayout content = fragment.getActivity().findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        // The listener is registered on construction; registerGlobalLayout removes it first, so it
        // is never added twice.
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this);
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // A drop of over a quarter of the root height is taken as the keyboard. With root 2000
            // and visible 1200, the difference is 800, which is over 500, so the height becomes
            // 1200 plus the status bar.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // keyboard probably just became visible
                // we should shrink the visible part
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    frameLayoutParams.height = usableHeightSansKeyboard - heightDifference + statusBarHeight;
                } else {
                    frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
                }
            } else {
                // keyboard probably just became hidden
                // we should make visible part in full screen size
                frameLayoutParams.height = contentHeight;
            }
            mChildOfContent.requestLayout();
            // Remembering the height stops later passes with no change, including the one from
            // requestLayout above, from resizing again.
            usableHeightPrevious = usableHeightNow;
        }

    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        // The visible display frame shrinks by the area the keyboard covers.
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        return (r.bottom - r.top);

    }

    public void removeGlobalLayout() {
        if (mChildOfContent != null) {
            mChildOfContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        workaround = null;
    }

    public void registerGlobalLayout() {
        if (mChildOfContent != null) {
            mChildOfContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
    }

    @Override
    public void onGlobalLayout() {
        if (isfirst) {
            contentHeight = mChildOfContent.getHeight();
            isfirst = false;
        }
        possiblyResizeChildOfContent();
    }
}
