// Stand-in for android-pdfview (com.joanzapata.pdfview): told the shown page (from 1) and the page count.
package com.joanzapata.pdfview.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
