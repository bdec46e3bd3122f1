/*
 * Saves a bitmap to the gallery under a title made from the current time in milliseconds, then
 * shows a toast. A null result and an exception both count as failure.
 */
package com.garrovio.xiaomohe.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.widget.Toast;

/**
 * 通用工具
 */
public class CommonUtil {

    /**
     * 保存图片到系统相册
     */
    public static void saveBitmap(Bitmap bitmap, Context context) {
        String url = null;
        try {
            url = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "share_" + System.currentTimeMillis(), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Toast.makeText(context, url == null ? "保存失败" : "已保存到相册", Toast.LENGTH_SHORT).show();
    }
}
