/*
 * Picks the badge image for a standard from its type code and a numeric tag, and sets it on the
 * ImageView. Tags 6 and 7 choose fixed images whatever the code is. Otherwise the trimmed code is
 * matched exactly, case included, against a chain of known codes, and tag 2 also splits the QB
 * case. Unknown codes get default_new_icon.
 */
package com.ixvivel.mobilebzt.utils;

import android.widget.ImageView;

import com.ixvivel.mobilebzt.R;

public class StandardBgUtil {
    public void setStandardBg(ImageView iv, String type, int tag) {
        // trim runs before the tag checks, so type must be non-null even when tag is 6 or 7.
        // Surrounding spaces, as in " GB ", are ignored.
        String typeCode = type.trim();
        // The tag checks come first and override any type code: tag 6 with "GB" still shows
        // standard_type_int.
        if (tag == 6) {
            iv.setImageResource(R.mipmap.standard_type_int);
        } else if (tag == 7) {
            iv.setImageResource(R.mipmap.standard_type_zbywb);
        } else {
            // android.text.TextUtils is written out because this package has its own TextUtils
            // class. Its equals compares exactly, so "gb" or "Gb" fall through to the default
            // icon. Each code appears in only one branch, so the order of the branches does not
            // change the result.
            if (android.text.TextUtils.equals(typeCode, "GB")) {       //国标
                iv.setImageResource(R.mipmap.standard_type_gb);
            } else if (android.text.TextUtils.equals(typeCode, "JB")) {   //机标
                iv.setImageResource(R.mipmap.standard_type_jb);
            } else if (android.text.TextUtils.equals(typeCode, "CECS")) {  //工程建设协会标准
                iv.setImageResource(R.mipmap.standard_type_cecs);
            } else if (android.text.TextUtils.equals(typeCode, "DB")) {    //地方标准
                iv.setImageResource(R.mipmap.standard_type_db);
            } else if (android.text.TextUtils.equals(typeCode, "DL")) {    //电力标准
                iv.setImageResource(R.mipmap.standard_type_dl);
            } else if (android.text.TextUtils.equals(typeCode, "YZ")) { //邮政标准
                iv.setImageResource(R.mipmap.standard_type_yz);
            } else if (android.text.TextUtils.equals(typeCode, "YB")) {    //冶标标准
                iv.setImageResource(R.mipmap.standard_type_yb);
            }else if (android.text.TextUtils.equals(typeCode, "RFJ")) {  //人防建设
                iv.setImageResource(R.mipmap.standard_type_rfj);
            } else if (android.text.TextUtils.equals(typeCode, "XF")) {     //消防标准
                iv.setImageResource(R.mipmap.standard_type_xf);
            } else if (android.text.TextUtils.equals(typeCode, "QX")) {   //气象标准
                iv.setImageResource(R.mipmap.standard_type_qx);
            } else if (android.text.TextUtils.equals(typeCode, "TSG")) {    //特种设备标准
                iv.setImageResource(R.mipmap.standard_type_tsg);
            } else if (android.text.TextUtils.equals(typeCode, "QB")) {   //轻工标准-企标
                // QB is the only code that reads the tag beyond 6 and 7. Tag 2 gives
                // standard_type_qb, and any other tag gives standard_type_qy_qb.
                if (tag == 2) {
                    iv.setImageResource(R.mipmap.standard_type_qb);
                } else {
                    iv.setImageResource(R.mipmap.standard_type_qy_qb);
                }
            } else if (android.text.TextUtils.equals(typeCode, "QC")) {
                iv.setImageResource(R.mipmap.standard_type_qc);
            } else if (android.text.TextUtils.equals(typeCode, "NY")) {    //农业标准
                iv.setImageResource(R.mipmap.standard_type_ny);
            } else if (android.text.TextUtils.equals(typeCode, "SY")) {    //石油标准
                iv.setImageResource(R.mipmap.standard_type_sy);
            } else if (android.text.TextUtils.equals(typeCode, "HJ")) {    //环境保护标准
                iv.setImageResource(R.mipmap.standard_type_hj);
            } else if (android.text.TextUtils.equals(typeCode, "SL")) {    //水利标准
                iv.setImageResource(R.mipmap.standard_type_sl);
            } else if (android.text.TextUtils.equals(typeCode, "HG")) { //化工标准
                iv.setImageResource(R.mipmap.standard_type_hg);
            } else if (android.text.TextUtils.equals(typeCode, "JC")) {    //建材标准
                iv.setImageResource(R.mipmap.standard_type_jc);
            } else if (android.text.TextUtils.equals(typeCode, "MH")) {    //民航标准
                iv.setImageResource(R.mipmap.standard_type_mh);
            } else if (android.text.TextUtils.equals(typeCode, "TB")) {    //铁标标准
                iv.setImageResource(R.mipmap.standard_type_tb);
            } else if (android.text.TextUtils.equals(typeCode, "JT")) {    //交通标准
                iv.setImageResource(R.mipmap.standard_type_jt);
            } else if (android.text.TextUtils.equals(typeCode, "JTS")) { //交通-水运标准
                iv.setImageResource(R.mipmap.standard_type_jts);
            } else if (android.text.TextUtils.equals(typeCode, "JTG")) { //交通-公路标准
                iv.setImageResource(R.mipmap.standard_type_jtg);
            } else if (android.text.TextUtils.equals(typeCode, "CJ")) {    //城建标准
                iv.setImageResource(R.mipmap.standard_type_cj);
            } else if (android.text.TextUtils.equals(typeCode, "JG")) {    //建工标准
                iv.setImageResource(R.mipmap.standard_type_jg);
            } else if (android.text.TextUtils.equals(typeCode, "CJJ")) {
                iv.setImageResource(R.mipmap.standard_type_cjj);
            } else if (android.text.TextUtils.equals(typeCode, "JGJ")) {
                iv.setImageResource(R.mipmap.standard_type_jgj);
            } else if (android.text.TextUtils.equals(typeCode, "QGD")) {
                iv.setImageResource(R.mipmap.standard_type_qgb);
            } else if (android.text.TextUtils.equals(typeCode, "GY")) {
                iv.setImageResource(R.mipmap.standard_type_gy);
            } else {
                iv.setImageResource(R.mipmap.default_new_icon);
            }
        }
    }
}
