/*
 * Abstract type for fragment_with_draw that callers use to reach its views. Sixteen views are
 * exposed as final public fields, set once in the constructor from views the generated subclass
 * has already cast. Two bindable variables, a plain View and the WithDrawViewModel, get setters
 * the subclass must supply. Only the view model has a getter here.
 */
package com.garrovio.xiaomohe.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garrovio.xiaomohe.ui.fragment.my.withdraw.WithDrawViewModel;

/**
 * Views of fragment_with_draw, an unused view variable and the withdraw view model.
 */
public abstract class FragmentWithDrawBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayout5;

    @NonNull
    public final EditText editAccount;

    @NonNull
    public final EditText editBankName;

    @NonNull
    public final EditText editMoney;

    @NonNull
    public final EditText editName;

    @NonNull
    public final ImageView ivAli;

    @NonNull
    public final ImageView ivBank;

    @NonNull
    public final LinearLayout layoutAli;

    @NonNull
    public final LinearLayout layoutBank;

    @NonNull
    public final LinearLayout linearLayout9;

    /**
     * This field and withdrawBankSelectIv are both typed TextView.
     */
    @NonNull
    public final TextView withdrawAliSelectIv;

    @NonNull
    public final TextView withdrawBankSelectIv;

    @NonNull
    public final TextView tvBtnWithDraw;

    @NonNull
    public final TextView tvbank;

    @NonNull
    public final TextView tvAli;

    /**
     * A layout view stored as a plain View. It is separate from the bindable mView that setView
     * receives.
     */
    @NonNull
    public final View view;

    /**
     * A bindable View variable that has a setter but no getter in this class.
     */
    @Bindable
    protected View mView;

    @Bindable
    protected WithDrawViewModel mViewmodel;

    /**
     * _localFieldCount sizes ViewDataBinding's array of observers for observable fields.
     */
    protected FragmentWithDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout constraintLayout5, EditText editAccount, EditText editBankName,
        EditText editMoney, EditText editName, ImageView ivAli, ImageView ivBank,
        LinearLayout layoutAli, LinearLayout layoutBank, LinearLayout linearLayout9,
        TextView withdrawAliSelectIv, TextView withdrawBankSelectIv, TextView tvBtnWithDraw,
        TextView tvbank, TextView tvAli, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout5 = constraintLayout5;
        this.editAccount = editAccount;
        this.editBankName = editBankName;
        this.editMoney = editMoney;
        this.editName = editName;
        this.ivAli = ivAli;
        this.ivBank = ivBank;
        this.layoutAli = layoutAli;
        this.layoutBank = layoutBank;
        this.linearLayout9 = linearLayout9;
        this.withdrawAliSelectIv = withdrawAliSelectIv;
        this.withdrawBankSelectIv = withdrawBankSelectIv;
        this.tvBtnWithDraw = tvBtnWithDraw;
        this.tvbank = tvbank;
        this.tvAli = tvAli;
        this.view = view;
    }

    /**
     * The subclass decides what setting this variable does; this class declares only the
     * signature.
     */
    public abstract void setView(@Nullable View view);

    public abstract void setViewmodel(@Nullable WithDrawViewModel viewmodel);

    /**
     * Returns what the subclass last stored in mViewmodel, or null before that.
     */
    @Nullable
    public WithDrawViewModel getViewmodel() {
        return mViewmodel;
    }
}
