/*
 * Rounds a double half up to a given number of decimals, so 2.345 at scale 2 gives 2.35.
 */
package com.garrovio.xiaomohe.data.Sku;

import java.math.BigDecimal;

public class FloatUtils {

    /**
     * 四舍五入保留 scale 位小数
     */
    public static double decimalPlace(double value, int scale) {
        return BigDecimal.valueOf(value).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
