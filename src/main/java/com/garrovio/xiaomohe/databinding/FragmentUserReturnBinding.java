/*
 * Declares the abstract binding for the fragment_user_return layout. It exposes eight views as
 * final fields: a View named include3, three ConstraintLayout sections, a RecyclerView and three
 * TextViews. The subclass passes these views to the constructor. The inflate and bind overloads
 * that take no component fetch DataBindingUtil's default component. They then delegate to the
 * deprecated overloads, which inflate R.layout.fragment_user_return or bind an existing view and
 * cast the result.
 */
package com.garrovio.xiaomohe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrovio.xiaomohe.R;

public abstract class FragmentUserReturnBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so callers only get View methods on it without a cast.
     */
    @NonNull
    public final android.view.View include3;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutGetGoodsRefunds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutOnlyMoney;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutexchange;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView21;
    /**
     * The parameter order must match the argument order in FragmentUserReturnBindingImpl, which
     * passes views by slot. Swapping two parameters of the same type would compile but would wire
     * the wrong views to the fields.
     */
    protected FragmentUserReturnBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View include3
        , androidx.constraintlayout.widget.ConstraintLayout layoutGetGoodsRefunds
        , androidx.constraintlayout.widget.ConstraintLayout layoutOnlyMoney
        , androidx.constraintlayout.widget.ConstraintLayout layoutexchange
        , androidx.recyclerview.widget.RecyclerView mRecyclerView
        , TextView textView
        , TextView textView1
        , TextView textView21
    ) {
        // Passes the local field count to ViewDataBinding before the final fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.include3 = include3;
        this.layoutGetGoodsRefunds = layoutGetGoodsRefunds;
        this.layoutOnlyMoney = layoutOnlyMoney;
        this.layoutexchange = layoutexchange;
        this.mRecyclerView = mRecyclerView;
        this.textView = textView;
        this.textView1 = textView1;
        this.textView21 = textView21;
    }
    //decide which way to inflate
    public static FragmentUserReturnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentUserReturnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentUserReturnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentUserReturnBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_return, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentUserReturnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return (FragmentUserReturnBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_return, null, false, component);
    }
    public static FragmentUserReturnBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentUserReturnBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for a view inflated from fragment_user_return and casts it to this
        // type.
        return (FragmentUserReturnBinding)bind(component, view, R.layout.fragment_user_return);
    }
}
