/*
 * Gives typed access to the fragment_order_details layout: one final field per view that has an
 * ID, plus a bindable slot holding an OrderDetailsViewModel. Every static inflate and bind method
 * ends in ViewDataBinding's internal inflate or bind call with R.layout.fragment_order_details.
 * That call returns a concrete subclass whose constructor fills every field from the inflated
 * tree. Callers reach the views through these fields and the view model through getViewmodel once
 * setViewmodel has run. The fields are final, so each object stays tied to the views of the one
 * inflation that built it.
 */
package com.garrovio.xiaomohe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrovio.xiaomohe.R;
import com.garrovio.xiaomohe.ui.fragment.goods_order.viewmodel.OrderDetailsViewModel;

public abstract class FragmentOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView25;

  /**
   * Held only as a View, so anything inside it has to be looked up or cast separately.
   */
  @NonNull
  public final View include2;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutLick;

  @NonNull
  public final LinearLayout layoutOrderRepay;

  @NonNull
  public final LinearLayout layoutOrderState;

  @NonNull
  public final LinearLayout layoutRetrunMoney;

  @NonNull
  public final ConstraintLayout layoutUserAddress;

  @NonNull
  public final RecyclerView rvFootGoods;

  @NonNull
  public final RecyclerView rvGoodsDetails;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView tvBottomLeft;

  @NonNull
  public final TextView tvBottomRight;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvExpressInfo;

  @NonNull
  public final TextView tvExpresstime;

  @NonNull
  public final TextView tvGoodsAfter;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsSize;

  @NonNull
  public final TextView tvMoneyMsg;

  @NonNull
  public final TextView tvOrderAddTime;

  @NonNull
  public final TextView tvOrderFinishTime;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderRePayMoney;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSingleTitle;

  @NonNull
  public final TextView tvUserAddress;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final TextView tvVipCouponName;

  @NonNull
  public final TextView tvVipCouponPrice;

  @NonNull
  public final View view;

  @NonNull
  public final View view11;

  @NonNull
  public final View view3;

  @Bindable
  protected OrderDetailsViewModel mViewmodel;

  /**
   * Each argument lands in the field of the same name, so the order must match the order in which
   * the implementation passes its bindings slots. For example, the implementation registers
   * R.id.tvOrderState at slot 7, and bindings[7] arrives here as tvOrderState. Swapping two
   * TextView parameters would still compile but wire the wrong view to a field. _localFieldCount
   * goes to ViewDataBinding as the number of observed local fields.
   */
  protected FragmentOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ConstraintLayout constraintLayout3, ImageView imageView14,
      ImageView imageView25, View include2, LinearLayout layoutBottom, LinearLayout layoutLick,
      LinearLayout layoutOrderRepay, LinearLayout layoutOrderState, LinearLayout layoutRetrunMoney,
      ConstraintLayout layoutUserAddress, RecyclerView rvFootGoods, RecyclerView rvGoodsDetails,
      TextView textView38, TextView textView41, TextView textView42, TextView textView44,
      TextView tvBottomLeft, TextView tvBottomRight, TextView tvCopy, TextView tvCouponPrice,
      TextView tvExpressInfo, TextView tvExpresstime, TextView tvGoodsAfter, TextView tvGoodsPrice,
      TextView tvGoodsSize, TextView tvMoneyMsg, TextView tvOrderAddTime, TextView tvOrderFinishTime,
      TextView tvOrderId, TextView tvOrderPrice, TextView tvOrderRePayMoney, TextView tvOrderState,
      TextView tvService, TextView tvSingleTitle, TextView tvUserAddress, TextView tvUserName,
      TextView tvUserPhone, TextView tvVipCouponName, TextView tvVipCouponPrice, View view,
      View view11, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.imageView14 = imageView14;
    this.imageView25 = imageView25;
    this.include2 = include2;
    this.layoutBottom = layoutBottom;
    this.layoutLick = layoutLick;
    this.layoutOrderRepay = layoutOrderRepay;
    this.layoutOrderState = layoutOrderState;
    this.layoutRetrunMoney = layoutRetrunMoney;
    this.layoutUserAddress = layoutUserAddress;
    this.rvFootGoods = rvFootGoods;
    this.rvGoodsDetails = rvGoodsDetails;
    this.textView38 = textView38;
    this.textView41 = textView41;
    this.textView42 = textView42;
    this.textView44 = textView44;
    this.tvBottomLeft = tvBottomLeft;
    this.tvBottomRight = tvBottomRight;
    this.tvCopy = tvCopy;
    this.tvCouponPrice = tvCouponPrice;
    this.tvExpressInfo = tvExpressInfo;
    this.tvExpresstime = tvExpresstime;
    this.tvGoodsAfter = tvGoodsAfter;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSize = tvGoodsSize;
    this.tvMoneyMsg = tvMoneyMsg;
    this.tvOrderAddTime = tvOrderAddTime;
    this.tvOrderFinishTime = tvOrderFinishTime;
    this.tvOrderId = tvOrderId;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderRePayMoney = tvOrderRePayMoney;
    this.tvOrderState = tvOrderState;
    this.tvService = tvService;
    this.tvSingleTitle = tvSingleTitle;
    this.tvUserAddress = tvUserAddress;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.tvVipCouponName = tvVipCouponName;
    this.tvVipCouponPrice = tvVipCouponPrice;
    this.view = view;
    this.view11 = view11;
    this.view3 = view3;
  }

  /**
   * Abstract, so the implementation decides what an assignment does. Null is accepted.
   */
  public abstract void setViewmodel(@Nullable OrderDetailsViewModel viewmodel);

  @Nullable
  public OrderDetailsViewModel getViewmodel() {
    // Returns whatever setViewmodel last stored, or null if it has not been called.
    return mViewmodel;
  }

  /**
   * Supplies the default binding component and forwards to the four-argument overload. When root
   * is given, LayoutInflater uses it for the new root's layout parameters, and it becomes the
   * parent only if attachToRoot is true.
   */
  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed to fragment_order_details, so the object returned is always this
   * binding type whichever component is passed.
   */
  @NonNull
  @Deprecated
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderDetailsBinding>inflateInternal(inflater, R.layout.fragment_order_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() in a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderDetailsBinding>inflateInternal(inflater, R.layout.fragment_order_details, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one. The view should be the
   * root of a fragment_order_details tree, because that layout id chooses the binding class and
   * the result is cast to this type.
   */
  public static FragmentOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOrderDetailsBinding)bind(component, view, R.layout.fragment_order_details);
  }
}
