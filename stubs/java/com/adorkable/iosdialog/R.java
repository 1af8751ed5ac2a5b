// Stand-in for the iOS-style dialog library's R (com.adorkable.iosdialog): its ids point at the Material ids they name.
package com.adorkable.iosdialog;

public final class R {
    public static final class id {
        /** The container a BottomSheetDialog puts its content in. */
        public static final int design_bottom_sheet = com.google.android.material.R.id.design_bottom_sheet;
    }
}
