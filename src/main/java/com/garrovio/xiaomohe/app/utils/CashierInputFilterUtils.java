/*
 * Input filter for money amounts. Typed text may hold only digits and points, a point typed at the
 * start becomes "0.", fraction digits stop at POINTER_LENGTH, and the integer part stops at 8
 * digits. Each rule returns "" to reject input, or the text to insert.
 */
package com.garrovio.xiaomohe.app.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CashierInputFilterUtils implements InputFilter {
    public int POINTER_LENGTH = 2;
    private static final String POINTER = ".";

    Pattern mPattern = Pattern.compile("([0-9]|\\.)*");

    public CashierInputFilterUtils() {
    }


    // 重写filter方法，必须有下列这个方法，否则不生效
    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        // source 即将输入的
        // start 0
        // dest 已输入的
        String sourceText = source.toString();  // 内容
        String destText = dest.toString();
        // An empty source is a deletion. Deleting at position 0 of text like "5.20", where the
        // point is at index 1, returns "0", leaving "0.20" rather than ".20".
        if (TextUtils.isEmpty(sourceText)) {
            if (dstart == 0) {
                if (destText.indexOf(POINTER) == 1) {
                    return "0";
                } else {
                    return "";
                }

            } else {
                return "";
            }
        }
        // 与正则表达式匹配的问题，
        Matcher matcher = mPattern.matcher(source);
        if (destText.contains(POINTER)) {
            // 如果之前输入的内容包含小数点
            if (!matcher.matches()) {
                // 输入的不是数字
                return "";
            } else {
                // 是数字
                // 输入的是否是小数点
                if (POINTER.equals(sourceText)) {
                    // 是小数点淘汰
                    return "";
                }
                // 之前的内容是否超过限制，超过的话都不可以再输入了
                int index = destText.indexOf(POINTER);
                // length counts the point plus the fraction digits. "12.34" gives 5 - 2 = 3, which
                // is above the limit of 2, so input after the point is refused.
                int length = destText.trim().length() - index;
                // 之前的内容，大于限制后
                if (length > POINTER_LENGTH && dstart > index) {
                    return "";
                }
            }
        } else {
            // 之前没有小数点 并且不是数字
            if (!matcher.matches()) {
                // 输入的不是数字
                return "";
            } else {
                // 是数字
                // 输入的是否是小数点
                if (POINTER.equals(sourceText) && dstart == 0) {
                    // 小数点的话拼上0
                    return "0" + POINTER;
                }
            }
        }
        int maxInputLimit;
        if (destText.contains(POINTER)) {
            maxInputLimit = destText.indexOf(POINTER);
        } else {
            maxInputLimit = destText.length();
        }
        // With 8 integer digits, only a point, or input after an existing point, passes.
        // "12345678" refuses "9", but "12345678." accepts "5".
        if (maxInputLimit >= 8 && !sourceText.equals(POINTER)) {
            if (destText.contains(POINTER)) {
                if (dstart > destText.indexOf(POINTER)) {
                    return dest.subSequence(dstart, dend) + sourceText;
                }
            }
            return "";
        }

        // For a plain insertion dstart equals dend, so this returns just the typed text.
        return dest.subSequence(dstart, dend) + sourceText;
    }

}
