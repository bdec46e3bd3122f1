/*
 * Typed view holder for the phone-login layout. It keeps final references to six of the layout's
 * views and a bindable click handler. Its static factories either inflate that layout or attach to
 * an already inflated view, and each returns the concrete binding chosen by the data binding
 * library. The abstract setClick is implemented by FragmentPhoneLoginBindingImpl, which stores the
 * handler in mClick and wires the login button and the protocol text to it.
 */
package com.garrovio.xiaomohe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrovio.xiaomohe.R;
import com.garrovio.xiaomohe.ui.fragment.login.PhoneLoginFragment;

public abstract class FragmentPhoneLoginBinding extends ViewDataBinding {

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvLoginBottomXieyi;

  @NonNull
  public final TextView tvUserPhone;

  @Bindable
  protected PhoneLoginFragment.ProxyClick mClick;

  protected FragmentPhoneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, ImageView imageView, ImageView imageView2, TextView textView7,
      TextView tvLoginBottomXieyi, TextView tvUserPhone) {
    // The subclass has already looked up the views, so this constructor only stores them. The
    // local field count is passed through unchanged, and it is 0 for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.textView7 = textView7;
    this.tvLoginBottomXieyi = tvLoginBottomXieyi;
    this.tvUserPhone = tvUserPhone;
  }

  public abstract void setClick(@Nullable PhoneLoginFragment.ProxyClick click);

  @Nullable
  public PhoneLoginFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. For example, inflate(inflater, container, false)
    // inflates R.layout.fragment_phone_login with container's layout params but leaves it
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhoneLoginBinding>inflateInternal(inflater, R.layout.fragment_phone_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root gets no container layout params and is never
    // attached.
    return ViewDataBinding.<FragmentPhoneLoginBinding>inflateInternal(inflater, R.layout.fragment_phone_login, null, false, component);
  }

  @NonNull
  public static FragmentPhoneLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from R.layout.fragment_phone_login. The cast assumes the
    // library returns this layout's binding type.
    return (FragmentPhoneLoginBinding)bind(component, view, R.layout.fragment_phone_login);
  }
}
