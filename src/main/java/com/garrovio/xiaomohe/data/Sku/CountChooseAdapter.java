/*
 * Lists one row per attribute, and each row nests that attribute's SkuAdapter in a flexbox grid. A
 * footer for the purchase count comes last. add supplies the UiData whose adapters become the rows
 * and whose current model caps the count. setHide and setState re-apply the rows or the count from
 * that stored state. The minus and plus buttons both go through setNumber, so every change is
 * clamped the same way.
 */
package com.garrovio.xiaomohe.data.Sku;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garrovio.xiaomohe.R;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;

/**
 * 规格弹窗列表：每个属性一行（属性名 + 属性值标签），底部为购买数量
 */
public class CountChooseAdapter extends BaseQuickAdapter<SkuAdapter, BaseViewHolder> {

    //底部购买数量
    public LinearLayout standardFootView;
    private final TextView numberView;
    private UiData uiData;
    private boolean hide;
    private int number = 1;
    private int state;

    public CountChooseAdapter(Context context, Boolean authisoty) {
        super(R.layout.item_screen, new ArrayList<>());
        standardFootView = new LinearLayout(context);
        standardFootView.setGravity(Gravity.CENTER_VERTICAL);
        // Converts 15dp to pixels; at density 2 this gives 30 px on each side.
        int padding = (int) (15 * context.getResources().getDisplayMetrics().density);
        standardFootView.setPadding(padding, padding, padding, padding);
        TextView title = textView(context, "购买数量");
        standardFootView.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        TextView minus = textView(context, "－");
        numberView = textView(context, "1");
        TextView plus = textView(context, "＋");
        standardFootView.addView(minus);
        standardFootView.addView(numberView);
        standardFootView.addView(plus);
        minus.setOnClickListener(v -> setNumber(number - 1));
        plus.setOnClickListener(v -> setNumber(number + 1));
        addFooterView(standardFootView);
    }

    private TextView textView(Context context, String text) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        textView.setMinWidth((int) (32 * context.getResources().getDisplayMetrics().density));
        return textView;
    }

    public void add(UiData uiData) {
        this.uiData = uiData;
        // uiData is kept even while hidden, so setHide can rebuild the rows later.
        setList(hide ? null : uiData.getAdapters());
    }

    public void setHide(boolean hide) {
        this.hide = hide;
        if (uiData != null) add(uiData);
    }

    public boolean isHide() {
        return hide;
    }

    public int getNumber() {
        return number;
    }

    /**
     * 选定规格后（state 2）购买数量不超过其库存
     */
    public void setState(int state) {
        this.state = state;
        setNumber(number);
    }

    /**
     * The stock cap applies only in state 2 and only when there is a current model. The floor of 1
     * is applied last: with stock 3 a count of 5 becomes 3, and with stock 0 the count still shows
     * 1.
     */
    private void setNumber(int number) {
        BaseSkuModel model = uiData == null ? null : uiData.getCurrentskumodel();
        if (state == 2 && model != null) number = Math.min(number, model.getStock());
        this.number = Math.max(number, 1);
        numberView.setText(String.valueOf(this.number));
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SkuAdapter item) {
        int position = getItemPosition(item);
        // The row title comes from projecttype at the same index, or is empty when projecttype is
        // shorter than the list.
        holder.setText(R.id.textView72, position < uiData.getProjecttype().size() ? uiData.getProjecttype().get(position) : "");
        RecyclerView recyclerView = holder.getView(R.id.rvScreenChild);
        // Each bind sets a new layout manager and attaches this attribute's own SkuAdapter to the
        // nested list.
        recyclerView.setLayoutManager(new FlexboxLayoutManager(getContext()));
        recyclerView.setAdapter(item);
    }
}
