/*
 * Typed view holder for the return-goods layout. It keeps final references to thirty-two views and
 * a bindable UserAfterViewModel, and it offers static factories that inflate or bind that layout.
 * FragmentReturnGoodsBindingImpl supplies setViewmodel and the binding logic. That logic ties
 * editSendNo two ways to the view model's number LiveData and ties tvSended's enabled state to its
 * boolean LiveData. Every other view field is only exposed for code that holds the binding.
 */
package com.garrovio.xiaomohe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.garrovio.xiaomohe.ui.fragment.my.order.viewmodel.UserAfterViewModel;

public abstract class FragmentReturnGoodsBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final EditText editSendNo;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final LinearLayout layoutAfterlogistics;

  @NonNull
  public final LinearLayout layoutRefunding;

  @NonNull
  public final LinearLayout layoutUserCancel;

  @NonNull
  public final LinearLayout layoutUserSendGoods;

  @NonNull
  public final RecyclerView rvReFund;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView tvAfterCancelMsg;

  @NonNull
  public final TextView tvAfterCancelMsgTwo;

  @NonNull
  public final TextView tvAfterStatus;

  @NonNull
  public final TextView tvAfterTime;

  @NonNull
  public final TextView tvAftercancelTitle;

  @NonNull
  public final TextView tvCancelAfter;

  @NonNull
  public final TextView tvExpressInfo;

  @NonNull
  public final TextView tvExpresstime;

  @NonNull
  public final TextView tvRefundId;

  @NonNull
  public final TextView tvRefundPrice;

  @NonNull
  public final TextView tvRefundTime;

  @NonNull
  public final TextView tvRutnMoney;

  @NonNull
  public final TextView tvRutnMoney2;

  @NonNull
  public final TextView tvSended;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvShopAddress;

  @NonNull
  public final TextView tvShopAddressName;

  @NonNull
  public final TextView tvShopPhone;

  @NonNull
  public final TextView tvShopSureMsg;

  @NonNull
  public final TextView tvStatusMsg;

  @NonNull
  public final TextView tvrefundReason;

  @Bindable
  protected UserAfterViewModel mViewmodel;

  protected FragmentReturnGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ConstraintLayout constraintLayout3, EditText editSendNo,
      ImageView imageView14, ImageView imageview, LinearLayout layoutAfterlogistics,
      LinearLayout layoutRefunding, LinearLayout layoutUserCancel,
      LinearLayout layoutUserSendGoods, RecyclerView rvReFund, TextView textView38,
      TextView tvAfterCancelMsg, TextView tvAfterCancelMsgTwo, TextView tvAfterStatus,
      TextView tvAfterTime, TextView tvAftercancelTitle, TextView tvCancelAfter,
      TextView tvExpressInfo, TextView tvExpresstime, TextView tvRefundId, TextView tvRefundPrice,
      TextView tvRefundTime, TextView tvRutnMoney, TextView tvRutnMoney2, TextView tvSended,
      TextView tvService, TextView tvShopAddress, TextView tvShopAddressName, TextView tvShopPhone,
      TextView tvShopSureMsg, TextView tvStatusMsg, TextView tvrefundReason) {
    // The local field count comes from the subclass. It is 2 here, one slot for each observed
    // LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.editSendNo = editSendNo;
    this.imageView14 = imageView14;
    this.imageview = imageview;
    this.layoutAfterlogistics = layoutAfterlogistics;
    this.layoutRefunding = layoutRefunding;
    this.layoutUserCancel = layoutUserCancel;
    this.layoutUserSendGoods = layoutUserSendGoods;
    this.rvReFund = rvReFund;
    this.textView38 = textView38;
    this.tvAfterCancelMsg = tvAfterCancelMsg;
    this.tvAfterCancelMsgTwo = tvAfterCancelMsgTwo;
    this.tvAfterStatus = tvAfterStatus;
    this.tvAfterTime = tvAfterTime;
    this.tvAftercancelTitle = tvAftercancelTitle;
    this.tvCancelAfter = tvCancelAfter;
    this.tvExpressInfo = tvExpressInfo;
    this.tvExpresstime = tvExpresstime;
    this.tvRefundId = tvRefundId;
    this.tvRefundPrice = tvRefundPrice;
    this.tvRefundTime = tvRefundTime;
    this.tvRutnMoney = tvRutnMoney;
    this.tvRutnMoney2 = tvRutnMoney2;
    this.tvSended = tvSended;
    this.tvService = tvService;
    this.tvShopAddress = tvShopAddress;
    this.tvShopAddressName = tvShopAddressName;
    this.tvShopPhone = tvShopPhone;
    this.tvShopSureMsg = tvShopSureMsg;
    this.tvStatusMsg = tvStatusMsg;
    this.tvrefundReason = tvrefundReason;
  }

  /**
   * Implementations must also mark the binding dirty and request a rebind. Otherwise the bound
   * views keep showing data from the previous view model.
   */
  public abstract void setViewmodel(@Nullable UserAfterViewModel viewmodel);

  @Nullable
  public UserAfterViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentReturnGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false the root view comes back detached, and
    // the caller must add it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReturnGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReturnGoodsBinding>inflateInternal(inflater, R.layout.fragment_return_goods, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReturnGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReturnGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReturnGoodsBinding>inflateInternal(inflater, R.layout.fragment_return_goods, null, false, component);
  }

  @NonNull
  public static FragmentReturnGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReturnGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from R.layout.fragment_return_goods. The cast assumes
    // this layout's binding is returned.
    return (FragmentReturnGoodsBinding)bind(component, view, R.layout.fragment_return_goods);
  }
}
