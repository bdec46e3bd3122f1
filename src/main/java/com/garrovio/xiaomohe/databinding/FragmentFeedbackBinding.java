package com.garrovio.xiaomohe.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garrovio.xiaomohe.ui.fragment.feedback.FeedBackViewModel;

/**
 * Binding for fragment_feedback. Its two input boxes are bound both ways to the view model and have
 * no ids.
 */
public abstract class FragmentFeedbackBinding extends ViewDataBinding {
    @Bindable
    protected FeedBackViewModel mViewmodel;

    protected FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewmodel(@Nullable FeedBackViewModel viewmodel);

    @Nullable
    public FeedBackViewModel getViewmodel() {
        return mViewmodel;
    }
}
