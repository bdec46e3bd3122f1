/*
 * Declares the typed handle for the fragment_logistics layout: two RecyclerViews, two TextViews
 * and a plain View are exposed as final fields, and the layout declares no binding variables.
 * Every inflate and bind overload resolves to ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_logistics, using the default binding component when none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garrovio.xiaomohe.R;

public abstract class FragmentLogisticsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLogistics;

  @NonNull
  public final RecyclerView rvOrderLog;

  @NonNull
  public final TextView tvExpname;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final View view8;

  /**
   * The subclass passes 0 for _localFieldCount, as nothing in this layout is observed.
   */
  protected FragmentLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvLogistics, RecyclerView rvOrderLog, TextView tvExpname, TextView tvOrderId,
      View view8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLogistics = rvLogistics;
    this.rvOrderLog = rvOrderLog;
    this.tvExpname = tvExpname;
    this.tvOrderId = tvOrderId;
    this.view8 = view8;
  }

  @NonNull
  public static FragmentLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentLogisticsBinding>inflateInternal(inflater, R.layout.fragment_logistics, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root is returned unattached.
   */
  @NonNull
  public static FragmentLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLogisticsBinding>inflateInternal(inflater, R.layout.fragment_logistics, null, false, component);
  }

  /**
   * For a view already inflated from fragment_logistics; the overload below casts the base result
   * to this type.
   */
  public static FragmentLogisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLogisticsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLogisticsBinding)bind(component, view, R.layout.fragment_logistics);
  }
}
