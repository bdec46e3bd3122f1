package com.garrovio.xiaomohe.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garrovio.xiaomohe.viewmodel.state.SearchViewModel;

/**
 * The input box and back button of fragment_search, and the view model whose mSearchEdit is bound
 * both ways to the input box.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
    @NonNull
    public final EditText editText;

    @NonNull
    public final ImageView ivBack;

    @Bindable
    protected SearchViewModel mViewModel;

    protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText editText, ImageView ivBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.ivBack = ivBack;
    }

    public abstract void setViewModel(@Nullable SearchViewModel viewModel);

    @Nullable
    public SearchViewModel getViewModel() {
        return mViewModel;
    }
}
