/*
 * Orders sort models by letter using plain string comparison, except that "#" is placed after
 * every other letter.
 */
package com.garrovio.xiaomohe.app.utils;

import com.garrovio.xiaomohe.data.model.SortModel;

import java.util.Comparator;

/**
 * 按首字母排序，# 排在最后
 */
public class PinyinComparator implements Comparator<SortModel> {

    @Override
    public int compare(SortModel o1, SortModel o2) {
        // Checking equality first makes two "#" entries compare as equal.
        if (o1.getLetter().equals(o2.getLetter())) {
            return 0;
        }
        if (o1.getLetter().equals("#")) {
            return 1;
        }
        if (o2.getLetter().equals("#")) {
            return -1;
        }
        return o1.getLetter().compareTo(o2.getLetter());
    }
}
