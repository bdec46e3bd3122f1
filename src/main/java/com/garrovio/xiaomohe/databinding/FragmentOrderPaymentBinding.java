/*
 * Gives typed access to the fragment_order_payment layout through one final field per view with an
 * ID. These include the RecyclerView rvGoodsList, the EditText editRepayMessage, several
 * ImageViews and TextViews, and their container layouts. Unlike the order-details binding, it
 * holds no bindable variable, so callers read and write these views directly. The inflate
 * overloads and bind all go through ViewDataBinding's internal calls with
 * R.layout.fragment_order_payment. The concrete subclass those calls return fills the fields
 * through the protected constructor.
 */
package com.garrovio.xiaomohe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrovio.xiaomohe.R;

public abstract class FragmentOrderPaymentBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * The only EditText in this binding, so it is the view here whose text the user can type; read
   * its input with getText.
   */
  @NonNull
  public final EditText editRepayMessage;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageview4;

  /**
   * Held only as a View, so any child inside it needs its own lookup or cast.
   */
  @NonNull
  public final View include;

  @NonNull
  public final ImageView ivUserIsVip;

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView tvAddressBtn;

  @NonNull
  public final TextView tvBeizhu;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvDiscountsMoney;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvNotVipPrice;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvRepayMoney;

  @NonNull
  public final TextView tvUserAdrDetails;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final TextView tvUsername;

  /**
   * Typed as ConstraintLayout, so code that needs ConstraintLayout methods can use it without a
   * cast.
   */
  @NonNull
  public final ConstraintLayout viewGourp;

  /**
   * Parameters follow the field order, which is by name rather than by type. Many TextViews sit
   * side by side, so swapping two would still compile but wire the wrong view to a field.
   */
  protected FragmentOrderPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView2, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2,
      EditText editRepayMessage, ImageView imageView6, ImageView imageView7, ImageView imageview4,
      View include, ImageView ivUserIsVip, RecyclerView rvGoodsList, TextView textView22,
      TextView textView25, TextView textView26, TextView textView27, TextView textView29,
      TextView textView30, TextView tvAddressBtn, TextView tvBeizhu, TextView tvCommit,
      TextView tvDiscountsMoney, TextView tvGoodsPrice, TextView tvNotVipPrice,
      TextView tvOrderPrice, TextView tvRepayMoney, TextView tvUserAdrDetails, TextView tvUserPhone,
      TextView tvUsername, ConstraintLayout viewGourp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView2 = cardView2;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.editRepayMessage = editRepayMessage;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageview4 = imageview4;
    this.include = include;
    this.ivUserIsVip = ivUserIsVip;
    this.rvGoodsList = rvGoodsList;
    this.textView22 = textView22;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.tvAddressBtn = tvAddressBtn;
    this.tvBeizhu = tvBeizhu;
    this.tvCommit = tvCommit;
    this.tvDiscountsMoney = tvDiscountsMoney;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvNotVipPrice = tvNotVipPrice;
    this.tvOrderPrice = tvOrderPrice;
    this.tvRepayMoney = tvRepayMoney;
    this.tvUserAdrDetails = tvUserAdrDetails;
    this.tvUserPhone = tvUserPhone;
    this.tvUsername = tvUsername;
    this.viewGourp = viewGourp;
  }

  /**
   * Uses the default component and forwards to the four-argument form. When root is given it
   * supplies layout parameters, and it becomes the parent only if attachToRoot is true.
   */
  @NonNull
  public static FragmentOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed, so any component passed still yields this binding type.
   */
  @NonNull
  @Deprecated
  public static FragmentOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderPaymentBinding>inflateInternal(inflater, R.layout.fragment_order_payment, root, attachToRoot, component);
  }

  /**
   * Creates the tree with no parent and without attaching it; the caller must place getRoot() in a
   * hierarchy.
   */
  @NonNull
  public static FragmentOrderPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderPaymentBinding>inflateInternal(inflater, R.layout.fragment_order_payment, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_order_payment instead of creating one, and the
   * result is cast to this type.
   */
  public static FragmentOrderPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOrderPaymentBinding)bind(component, view, R.layout.fragment_order_payment);
  }
}
