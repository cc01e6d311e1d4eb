package com.ixrotra.camera30.common;

import android.content.Context;

import com.otaliastudios.cameraview.filter.Filter;
import com.otaliastudios.cameraview.filter.Filters;
import com.ixrotra.camera30.entitys.FilterEntity;

import java.util.ArrayList;
import java.util.List;

import ning.zuo.shikuan.R;

/**
 * The camera's effect panel: one entry per cameraview filter, the first being no effect.
 */
public class EffectFilterUtils {
    private static final String[] NAMES = {"原图", "自动", "黑白", "亮度", "对比度", "交叉冲印", "纪录片",
            "双色调", "补光", "伽马", "颗粒", "灰度", "色相", "反色", "LOMO", "色调分离", "饱和度", "怀旧",
            "锐化", "色温", "着色", "暗角"};
    private static final int[] IMAGES = {R.mipmap.vbv_aa_filter_01, R.mipmap.vbv_aa_filter_02,
            R.mipmap.vbv_aa_filter_03, R.mipmap.vbv_aa_filter_04, R.mipmap.vbv_aa_filter_05,
            R.mipmap.vbv_aa_filter_06, R.mipmap.vbv_aa_filter_07, R.mipmap.vbv_aa_filter_08,
            R.mipmap.vbv_aa_filter_09, R.mipmap.vbv_aa_filter_10, R.mipmap.vbv_aa_filter_11,
            R.mipmap.vbv_aa_filter_12, R.mipmap.vbv_aa_filter_13, R.mipmap.vbv_aa_filter_14,
            R.mipmap.vbv_aa_filter_15, R.mipmap.vbv_aa_filter_16, R.mipmap.vbv_aa_filter_17,
            R.mipmap.vbv_aa_filter_18, R.mipmap.vbv_aa_filter_19, R.mipmap.vbv_aa_filter_20,
            R.mipmap.vbv_aa_filter_21, R.mipmap.vbv_aa_filter_22};

    /** A fresh list each call (entries carry their checked state); the first is checked. */
    public static List<FilterEntity> getEffectList(Context context) {
        Filters[] filters = Filters.values();
        List<FilterEntity> list = new ArrayList<>(filters.length);
        for (int i = 0; i < filters.length; i++) {
            list.add(new FilterEntity(IMAGES[i], NAMES[i], filters[i].name(), i == 0));
        }
        return list;
    }

    /** A new filter for a Filters name; an unknown key gives no effect. */
    public static Filter createFilter(String key) {
        for (Filters filters : Filters.values()) {
            if (filters.name().equals(key)) {
                return filters.newInstance();
            }
        }
        return Filters.NONE.newInstance();
    }
}
