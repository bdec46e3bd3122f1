/*
 * Gives typed access to seven views of the item_home_two_child layout: two ImageViews and five
 * TextViews. The static inflate and bind methods all pass R.layout.item_home_two_child to
 * ViewDataBinding. The concrete binding for that layout is what they return, and it supplies the
 * view references through the protected constructor.
 */
package com.garrovio.xiaomohe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrovio.xiaomohe.R;

public abstract class ItemHomeTwoChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemHomeTwoChildIv;

  @NonNull
  public final ImageView ivAddOrDelGoods;

  @NonNull
  public final TextView tvGoodsMsg;

  @NonNull
  public final TextView tvGoodsOldPrice;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsSubsidy;

  @NonNull
  public final TextView tvgoodsTitle;

  /**
   * Stores the views in the order the subclass passes them. The concrete binding passes 0 for
   * _localFieldCount because nothing is observed.
   */
  protected ItemHomeTwoChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemHomeTwoChildIv, ImageView ivAddOrDelGoods, TextView tvGoodsMsg,
      TextView tvGoodsOldPrice, TextView tvGoodsPrice, TextView tvGoodsSubsidy,
      TextView tvgoodsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHomeTwoChildIv = itemHomeTwoChildIv;
    this.ivAddOrDelGoods = ivAddOrDelGoods;
    this.tvGoodsMsg = tvGoodsMsg;
    this.tvGoodsOldPrice = tvGoodsOldPrice;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSubsidy = tvGoodsSubsidy;
    this.tvgoodsTitle = tvgoodsTitle;
  }

  /**
   * Uses the default binding component and lets the caller choose the parent and whether to attach
   * to it.
   */
  @NonNull
  public static ItemHomeTwoChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTwoChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it, returning the binding object cast to this
    // type.
    return ViewDataBinding.<ItemHomeTwoChildBinding>inflateInternal(inflater, R.layout.item_home_two_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeTwoChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTwoChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeTwoChildBinding>inflateInternal(inflater, R.layout.item_home_two_child, null, false, component);
  }

  public static ItemHomeTwoChildBinding bind(@NonNull View view) {
    // Binds an already inflated view. The view must come from item_home_two_child.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeTwoChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the lookup return the binding class for this layout.
    return (ItemHomeTwoChildBinding)bind(component, view, R.layout.item_home_two_child);
  }
}
