/*
 * Declares the two clickable views of activity_start and the ProxyClick handler field that the
 * implementation reads on each click. setOnclick is abstract, so the implementation can mark the
 * handler dirty and request a rebind.
 */
package com.garrovio.xiaomohe.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garrovio.xiaomohe.ui.activity.StartActivity;

/**
 * Views of activity_start that carry a click binding, and the onclick handler they call.
 */
public abstract class ActivityStartBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView tvStartJump;

    @Bindable
    protected StartActivity.ProxyClick mOnclick;

    protected ActivityStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardView, TextView tvStartJump) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.tvStartJump = tvStartJump;
    }

    public abstract void setOnclick(@Nullable StartActivity.ProxyClick onclick);
}
