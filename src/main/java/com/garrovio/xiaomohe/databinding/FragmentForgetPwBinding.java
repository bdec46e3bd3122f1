/*
 * Holds the id-bearing views of the password reset screen and a bindable view model. A concrete
 * subclass supplies setViewmodel, and getViewmodel returns whatever sits in mViewmodel.
 */
package com.garrovio.xiaomohe.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garrovio.xiaomohe.viewmodel.state.ForgetPwViewModel;

/**
 * Views of fragment_forget_pw and the view model its inputs and button are bound to.
 */
public abstract class FragmentForgetPwBinding extends ViewDataBinding {
    @NonNull
    public final Button btnLogin;

    @NonNull
    public final EditText editAccount;

    @NonNull
    public final EditText editPhoneCode;

    @NonNull
    public final EditText editPwNew;

    @NonNull
    public final EditText editPwNewAgain;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ImageView imageview4;

    @NonNull
    public final ImageView imageview5;

    @NonNull
    public final ImageView imageview6;

    @NonNull
    public final View include;

    /**
     * Written only by subclasses. It stays null until one stores a value, so getViewmodel can
     * return null.
     */
    @Bindable
    protected ForgetPwViewModel mViewmodel;

    protected FragmentForgetPwBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnLogin, EditText editAccount, EditText editPhoneCode, EditText editPwNew,
        EditText editPwNewAgain, ImageView imageView3, ImageView imageview4, ImageView imageview5,
        ImageView imageview6, View include) {
        // The base class takes the root and the count of observable fields to watch. Every view
        // field is final, so these references never change afterward.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.editAccount = editAccount;
        this.editPhoneCode = editPhoneCode;
        this.editPwNew = editPwNew;
        this.editPwNewAgain = editPwNewAgain;
        this.imageView3 = imageView3;
        this.imageview4 = imageview4;
        this.imageview5 = imageview5;
        this.imageview6 = imageview6;
        this.include = include;
    }

    /**
     * The annotation allows null. getViewmodel reads mViewmodel directly, so it reflects this call
     * only when an implementation writes that field.
     */
    public abstract void setViewmodel(@Nullable ForgetPwViewModel viewmodel);

    @Nullable
    public ForgetPwViewModel getViewmodel() {
        return mViewmodel;
    }
}
