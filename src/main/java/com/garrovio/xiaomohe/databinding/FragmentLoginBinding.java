/*
 * Declares the typed handle for the fragment_login layout: public fields expose its button, edit
 * fields, images, checkbox and text views, and two bindable slots hold a LoginFragment.ProxyClick
 * and a LoginViewModel. The setters are abstract, so the concrete subclass decides how a new value
 * marks the layout for rebinding, while the getters just return the stored field. Every inflate
 * and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_login, filling in the default binding component when none is passed.
 */
package com.garrovio.xiaomohe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrovio.xiaomohe.R;
import com.garrovio.xiaomohe.ui.fragment.login.LoginFragment;
import com.garrovio.xiaomohe.viewmodel.state.LoginViewModel;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText editAccount;

  @NonNull
  public final EditText editPhoneCode;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  /**
   * Unlike the neighbouring image fields this one is a CheckBox; imageview4 below, differing only
   * in letter case, is a separate ImageView.
   */
  @NonNull
  public final CheckBox imageView4;

  @NonNull
  public final ImageView imageview4;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLoginBottomXieyi;

  /**
   * Read back by getClick; the subclass also reads it at the moment of a click, so a null here
   * makes those clicks do nothing.
   */
  @Bindable
  protected LoginFragment.ProxyClick mClick;

  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register;
   * the view arguments arrive in the same order as the fields above.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, EditText editAccount, EditText editPhoneCode, ImageView imageView,
      ImageView imageView2, ImageView imageView3, CheckBox imageView4, ImageView imageview4,
      TextView textView8, TextView tvGetCode, TextView tvLoginBottomXieyi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.editAccount = editAccount;
    this.editPhoneCode = editPhoneCode;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageview4 = imageview4;
    this.textView8 = textView8;
    this.tvGetCode = tvGetCode;
    this.tvLoginBottomXieyi = tvLoginBottomXieyi;
  }

  public abstract void setClick(@Nullable LoginFragment.ProxyClick click);

  @Nullable
  public LoginFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Inflates into parent only when attachToParent is true; parent may be null, which leaves the
   * root unattached.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, parent, attachToParent, component);
  }

  /**
   * No parent is passed, so the returned root is not attached to anything.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_login; the overload below casts the base result to
   * this type.
   */
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
