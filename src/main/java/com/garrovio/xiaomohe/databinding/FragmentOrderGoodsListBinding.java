/*
 * Gives typed access to the fragment_order_goods_list layout through two views found by ID: a
 * plain View named include and the RecyclerView rvGoodsList. Every static inflate and bind
 * overload ends in ViewDataBinding's internal calls with this layout id, which build the concrete
 * subclass that fills both fields. No bindable variable is held.
 */
package com.garrovio.xiaomohe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrovio.xiaomohe.R;

public abstract class FragmentOrderGoodsListBinding extends ViewDataBinding {
  @NonNull
  public final View include;

  @NonNull
  public final RecyclerView rvGoodsList;

  /**
   * include must come before rvGoodsList, matching the order in which the implementation passes
   * bindings[1] and bindings[2].
   */
  protected FragmentOrderGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View include, RecyclerView rvGoodsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.rvGoodsList = rvGoodsList;
  }

  /**
   * Supplies the default binding component; the overloads that take an explicit component are
   * deprecated.
   */
  @NonNull
  public static FragmentOrderGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderGoodsListBinding>inflateInternal(inflater, R.layout.fragment_order_goods_list, root, attachToRoot, component);
  }

  /**
   * Creates the tree with no parent and without attaching it, so the caller adds getRoot() to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentOrderGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderGoodsListBinding>inflateInternal(inflater, R.layout.fragment_order_goods_list, null, false, component);
  }

  /**
   * Wraps an existing fragment_order_goods_list view rather than inflating a new one.
   */
  public static FragmentOrderGoodsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderGoodsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOrderGoodsListBinding)bind(component, view, R.layout.fragment_order_goods_list);
  }
}
