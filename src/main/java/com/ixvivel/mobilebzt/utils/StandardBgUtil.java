package com.ixvivel.mobilebzt.utils;

import android.widget.ImageView;

import com.ixvivel.mobilebzt.R;

/**
 * Maps a standard's type code, and a numeric tag, to its icon.
 */
public class StandardBgUtil {
    /**
     * type must be non-null, because trim() runs even when the tag alone decides the icon.
     */
    public void setStandardBg(ImageView iv, String type, int tag) {
        String temp = type.trim();
        // Tags 6 and 7 win over any type code.
        if (tag == 6) {
            iv.setImageResource(R.mipmap.standard_type_int);
        } else if (tag == 7) {
            iv.setImageResource(R.mipmap.standard_type_zbywb);
        } else {
            // Matching is exact and case-sensitive after trimming, so "gb" falls through to the
            // default icon. Because only whole codes match, the order of the branches does not
            // matter.
            if (android.text.TextUtils.equals(temp, "GB")) {       //国标
                iv.setImageResource(R.mipmap.standard_type_gb);
            } else if (android.text.TextUtils.equals(temp, "JB")) {   //机标
                iv.setImageResource(R.mipmap.standard_type_jb);
            } else if (android.text.TextUtils.equals(temp, "CECS")) {  //工程建设协会标准
                iv.setImageResource(R.mipmap.standard_type_cecs);
            } else if (android.text.TextUtils.equals(temp, "DB")) {    //地方标准
                iv.setImageResource(R.mipmap.standard_type_db);
            } else if (android.text.TextUtils.equals(temp, "DL")) {    //电力标准
                iv.setImageResource(R.mipmap.standard_type_dl);
            } else if (android.text.TextUtils.equals(temp, "YZ")) { //邮政标准
                iv.setImageResource(R.mipmap.standard_type_yz);
            } else if (android.text.TextUtils.equals(temp, "YB")) {    //冶标标准
                iv.setImageResource(R.mipmap.standard_type_yb);
            }else if (android.text.TextUtils.equals(temp, "RFJ")) {  //人防建设
                iv.setImageResource(R.mipmap.standard_type_rfj);
            } else if (android.text.TextUtils.equals(temp, "XF")) {     //消防标准
                iv.setImageResource(R.mipmap.standard_type_xf);
            } else if (android.text.TextUtils.equals(temp, "QX")) {   //气象标准
                iv.setImageResource(R.mipmap.standard_type_qx);
            } else if (android.text.TextUtils.equals(temp, "TSG")) {    //特种设备标准
                iv.setImageResource(R.mipmap.standard_type_tsg);
            } else if (android.text.TextUtils.equals(temp, "QB")) {   //轻工标准-企标
                // QB picks its icon by tag: 2 gets one icon and every other tag the other.
                if (tag == 2) {
                    iv.setImageResource(R.mipmap.standard_type_qb);
                } else {
                    iv.setImageResource(R.mipmap.standard_type_qy_qb);
                }
            } else if (android.text.TextUtils.equals(temp, "QC")) {
                iv.setImageResource(R.mipmap.standard_type_qc);
            } else if (android.text.TextUtils.equals(temp, "NY")) {    //农业标准
                iv.setImageResource(R.mipmap.standard_type_ny);
            } else if (android.text.TextUtils.equals(temp, "SY")) {    //石油标准
                iv.setImageResource(R.mipmap.standard_type_sy);
            } else if (android.text.TextUtils.equals(temp, "HJ")) {    //环境保护标准
                iv.setImageResource(R.mipmap.standard_type_hj);
            } else if (android.text.TextUtils.equals(temp, "SL")) {    //水利标准
                iv.setImageResource(R.mipmap.standard_type_sl);
            } else if (android.text.TextUtils.equals(temp, "HG")) { //化工标准
                iv.setImageResource(R.mipmap.standard_type_hg);
            } else if (android.text.TextUtils.equals(temp, "JC")) {    //建材标准
                iv.setImageResource(R.mipmap.standard_type_jc);
            } else if (android.text.TextUtils.equals(temp, "MH")) {    //民航标准
                iv.setImageResource(R.mipmap.standard_type_mh);
            } else if (android.text.TextUtils.equals(temp, "TB")) {    //铁标标准
                iv.setImageResource(R.mipmap.standard_type_tb);
            } else if (android.text.TextUtils.equals(temp, "JT")) {    //交通标准
                iv.setImageResource(R.mipmap.standard_type_jt);
            } else if (android.text.TextUtils.equals(temp, "JTS")) { //交通-水运标准
                iv.setImageResource(R.mipmap.standard_type_jts);
            } else if (android.text.TextUtils.equals(temp, "JTG")) { //交通-公路标准
                iv.setImageResource(R.mipmap.standard_type_jtg);
            } else if (android.text.TextUtils.equals(temp, "CJ")) {    //城建标准
                iv.setImageResource(R.mipmap.standard_type_cj);
            } else if (android.text.TextUtils.equals(temp, "JG")) {    //建工标准
                iv.setImageResource(R.mipmap.standard_type_jg);
            } else if (android.text.TextUtils.equals(temp, "CJJ")) {
                iv.setImageResource(R.mipmap.standard_type_cjj);
            } else if (android.text.TextUtils.equals(temp, "JGJ")) {
                iv.setImageResource(R.mipmap.standard_type_jgj);
            } else if (android.text.TextUtils.equals(temp, "QGD")) {
                iv.setImageResource(R.mipmap.standard_type_qgb);
            } else if (android.text.TextUtils.equals(temp, "GY")) {
                iv.setImageResource(R.mipmap.standard_type_gy);
            } else {
                iv.setImageResource(R.mipmap.default_new_icon);
            }
        }
    }
}
