package com.ixvivel.mobilebzt.widget;

import android.app.Dialog;
import android.content.Context;

/**
 * Purchase hint dialog. The detail screens only keep a field of this type; buying goes through
 * BuyStandardDialogFragment.
 */
public class BuyTipDialog extends Dialog {

    public BuyTipDialog(Context context) {
        super(context);
    }
}
