/*
 * Reads the device identifier through TelephonyManager. It checks the permission first and catches
 * any exception, so callers such as the token login always receive a non-null string.
 */
package com.garrovio.xiaomohe.app.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

/**
 * 设备信息
 */
public class PhoneInfoUtils {

    /**
     * 设备 IMEI；没有 READ_PHONE_STATE 权限或系统不给时返回 ""
     */
    public static String getIMEI(Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = manager == null ? null : manager.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }
}
