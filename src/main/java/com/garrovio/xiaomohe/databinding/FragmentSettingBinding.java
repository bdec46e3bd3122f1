/*
 * Abstract type shared by callers and the generated implementation. It exposes two views as final
 * public fields fixed at construction. It also holds two bindable variables, the SettingFragment
 * click handler and the SettingViewModel, whose setters only the implementation defines.
 */
package com.garrovio.xiaomohe.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garrovio.xiaomohe.ui.fragment.setting.SettingFragment;
import com.garrovio.xiaomohe.ui.fragment.setting.SettingViewModel;

/**
 * Rows of fragment_setting that only show when logged in, and the two variables: the fragment as
 * click handler and its view model.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout relativeDeleteAccount;

    @NonNull
    public final TextView tvCancelLogin;

    /**
     * The implementation reads this only when a click arrives, and while it is null, clicks do
     * nothing.
     */
    @Bindable
    protected SettingFragment mClick;

    /**
     * Returned by getViewmodel; the implementation's executeBindings never reads it.
     */
    @Bindable
    protected SettingViewModel mViewmodel;

    /**
     * Receives both views already cast from slots 5 and 6 of the implementation's mapped array.
     */
    protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout relativeDeleteAccount, TextView tvCancelLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.relativeDeleteAccount = relativeDeleteAccount;
        this.tvCancelLogin = tvCancelLogin;
    }

    public abstract void setClick(@Nullable SettingFragment click);

    @Nullable
    public SettingFragment getClick() {
        return mClick;
    }

    public abstract void setViewmodel(@Nullable SettingViewModel viewmodel);

    @Nullable
    public SettingViewModel getViewmodel() {
        return mViewmodel;
    }
}
