/*
 * Declares the binding type for R.layout.fragment_bind_share_id, holding imageView16, include6 and
 * a bindable BindShareIdViewModel. Concrete subclasses implement setViewmodel. The static inflate
 * and bind overloads without a component argument use DataBindingUtil's default component and pass
 * this layout id on to ViewDataBinding.
 */
package com.garrovio.xiaomohe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrovio.xiaomohe.R;
import com.garrovio.xiaomohe.ui.fragment.my.bindshape.BindShareIdViewModel;

public abstract class FragmentBindShareIdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final View include6;

  @Bindable
  protected BindShareIdViewModel mViewmodel;

  protected FragmentBindShareIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView16, View include6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView16 = imageView16;
    this.include6 = include6;
  }

  /**
   * Left abstract so the subclass can store the model, mark itself dirty and request a rebind.
   */
  public abstract void setViewmodel(@Nullable BindShareIdViewModel viewmodel);

  /**
   * Returns null until setViewmodel has been called.
   */
  @Nullable
  public BindShareIdViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentBindShareIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindShareIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments go through unchanged, so whether the view is attached is
    // up to the caller.
    return ViewDataBinding.<FragmentBindShareIdBinding>inflateInternal(
        inflater,
        R.layout.fragment_bind_share_id, root, attachToRoot, component
    );
  }

  @NonNull
  public static FragmentBindShareIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindShareIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root must be added to a
    // hierarchy by the caller.
    return ViewDataBinding.<FragmentBindShareIdBinding>inflateInternal(
        inflater,
        R.layout.fragment_bind_share_id, null, false, component
    );
  }

  @NonNull
  public static FragmentBindShareIdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBindShareIdBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view, which must have been inflated from fragment_bind_share_id.
    return (FragmentBindShareIdBinding) ViewDataBinding.<FragmentBindShareIdBinding>bind(
        component,
        view, R.layout.fragment_bind_share_id
    );
}
}
