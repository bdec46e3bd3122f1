/*
 * Holds the views of fragment_add_address that a subclass hands in through the constructor, plus
 * two bindable references: the AddAddressFragment used as click target and the AddressViewModel.
 * The view fields are final and set once, while the bindable fields change only through the two
 * abstract setters, whose work is left to a concrete subclass.
 */
package com.garrovio.xiaomohe.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garrovio.xiaomohe.ui.fragment.my.address.AddAddressFragment;
import com.garrovio.xiaomohe.ui.fragment.my.address.viewmodel.AddressViewModel;

/**
 * Views of fragment_add_address, the fragment as click handler and the address view model.
 */
public abstract class FragmentAddAddressBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final EditText editText2;

    @NonNull
    public final EditText editText3;

    /**
     * Held as a plain View, not as a nested binding.
     */
    @NonNull
    public final View include;

    /**
     * Typed as an EditText despite its name.
     */
    @NonNull
    public final EditText textView10;

    @NonNull
    public final TextView textView15;

    @NonNull
    public final TextView textView16;

    @NonNull
    public final TextView textView54;

    /**
     * Protected so a subclass can read it; written through setOnclick.
     */
    @Bindable
    protected AddAddressFragment mOnclick;

    @Bindable
    protected AddressViewModel mViewModel;

    protected FragmentAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox checkBox, EditText editText2, EditText editText3, View include,
        EditText textView10, TextView textView15, TextView textView16, TextView textView54) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.include = include;
        this.textView10 = textView10;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView54 = textView54;
    }

    public abstract void setOnclick(@Nullable AddAddressFragment onclick);

    public abstract void setViewModel(@Nullable AddressViewModel viewModel);
}
