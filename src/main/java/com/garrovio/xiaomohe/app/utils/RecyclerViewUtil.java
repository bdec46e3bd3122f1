/*
 * Gives a RecyclerView a vertical LinearLayoutManager and then the adapter, without adding any
 * item decoration.
 */
package com.garrovio.xiaomohe.app.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 初始化
 */
public class RecyclerViewUtil {

    /**
     * 竖向列表，不加分割线
     */
    public static void initNoDecoration(Context context, RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }
}
