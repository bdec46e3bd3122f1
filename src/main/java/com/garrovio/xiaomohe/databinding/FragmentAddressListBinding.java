/*
 * Declares the binding type for R.layout.fragment_address_list, exposing its include5 view, the
 * rvAddress SwipeRecyclerView and the tvAddressCommit TextView. Each inflate and bind overload
 * without a component argument passes DataBindingUtil's default component to its deprecated
 * counterpart. Those in turn call ViewDataBinding.inflateInternal or bind with this layout id.
 */
package com.garrovio.xiaomohe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrovio.xiaomohe.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentAddressListBinding extends ViewDataBinding {
  @NonNull
  public final View include5;

  @NonNull
  public final SwipeRecyclerView rvAddress;

  @NonNull
  public final TextView tvAddressCommit;

  /**
   * The _localFieldCount argument tells ViewDataBinding how many observable fields the concrete
   * binding will track.
   */
  protected FragmentAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View include5, SwipeRecyclerView rvAddress, TextView tvAddressCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include5 = include5;
    this.rvAddress = rvAddress;
    this.tvAddressCommit = tvAddressCommit;
  }

  @NonNull
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments are passed on unchanged, so the caller decides whether
    // the inflated view joins root.
    return ViewDataBinding.<FragmentAddressListBinding>inflateInternal(
        inflater,
        R.layout.fragment_address_list, root, attachToRoot, component
    );
  }

  @NonNull
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and does not attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentAddressListBinding>inflateInternal(
        inflater,
        R.layout.fragment_address_list, null, false, component
    );
  }

  @NonNull
  public static FragmentAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that has already been inflated and that must come from fragment_address_list,
    // because the layout id is passed as well.
    return (FragmentAddressListBinding) ViewDataBinding.<FragmentAddressListBinding>bind(
        component,
        view, R.layout.fragment_address_list
    );
}
}
