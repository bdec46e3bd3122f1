/*
 * Integer ids for data-binding variable names, numbered from 0 with _all first.
 */
package com.garrovio.xiaomohe;

public class BR {
    public static final int _all = 0;
    public static final int click = 1;
    public static final int onclick = 2;
    public static final int view = 3;
    public static final int viewModel = 4;
    public static final int viewmodel = 5;
}
