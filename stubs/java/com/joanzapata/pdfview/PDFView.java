// Stand-in for android-pdfview, modified build (com.joanzapata.pdfview): shows one page at a time through android.graphics.pdf.PdfRenderer.
package com.joanzapata.pdfview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.joanzapata.pdfview.listener.OnDrawListener;
import com.joanzapata.pdfview.listener.OnPageChangeListener;

import java.io.File;
import java.io.IOException;

/**
 * The page fills the view's width. Pages are numbered from 1 in jumpTo, defaultPage and
 * onPageChanged, and from 0 in getCurrentPage. The file is opened as a plain PDF: this stand-in
 * does no decryption, so a file that is not a plain PDF shows nothing.
 */
public class PDFView extends View {
    private static final String TAG = "PDFView";

    private PdfRenderer mRenderer;
    private ParcelFileDescriptor mDescriptor;
    private Bitmap mPageBitmap;
    private int mCurrentPage;
    private OnDrawListener mOnDrawListener;
    private OnPageChangeListener mOnPageChangeListener;

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromEncryptionFile(File file) {
        return new Configurator(file);
    }

    public int getCurrentPage() {
        return mCurrentPage;
    }

    /**
     * This is the only way to change pages here, because this stub handles no touch; the library
     * also swipes between pages and zooms.
     */
    public void jumpTo(int page) {
        if (mRenderer == null) {
            return;
        }
        int count = mRenderer.getPageCount();
        if (count == 0) {
            return;
        }
        mCurrentPage = Math.max(0, Math.min(page - 1, count - 1));
        renderCurrentPage();
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageChanged(mCurrentPage + 1, count);
        }
    }

    private void renderCurrentPage() {
        if (mRenderer == null || getWidth() == 0) {
            return;
        }
        try (PdfRenderer.Page page = mRenderer.openPage(mCurrentPage)) {
            int width = getWidth();
            int height = Math.max(1, (int) ((long) page.getHeight() * width / Math.max(1, page.getWidth())));
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            mPageBitmap = bitmap;
        }
        invalidate();
    }

    /**
     * This stub opens the file and renders the first page at once on the calling thread, while the
     * library decodes the document in a background task.
     */
    private void load(File file, int defaultPage, OnDrawListener onDraw, OnPageChangeListener onPageChange) {
        recycle();
        mOnDrawListener = onDraw;
        mOnPageChangeListener = onPageChange;
        try {
            mDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            mRenderer = new PdfRenderer(mDescriptor);
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "cannot open " + file, e);
            recycle();
            return;
        }
        jumpTo(defaultPage);
    }

    private void recycle() {
        if (mRenderer != null) {
            mRenderer.close();
            mRenderer = null;
        }
        if (mDescriptor != null) {
            try {
                mDescriptor.close();
            } catch (IOException ignored) {
            }
            mDescriptor = null;
        }
        mPageBitmap = null;
        mCurrentPage = 0;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        renderCurrentPage();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPageBitmap == null) {
            return;
        }
        canvas.drawBitmap(mPageBitmap, 0, 0, null);
        if (mOnDrawListener != null) {
            mOnDrawListener.onLayerDrawn(canvas, mPageBitmap.getWidth(), mPageBitmap.getHeight(), mCurrentPage);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        recycle();
        super.onDetachedFromWindow();
    }

    public class Configurator {
        private final File mFile;
        private int mDefaultPage = 1;
        private OnDrawListener mOnDraw;
        private OnPageChangeListener mOnPageChange;

        Configurator(File file) {
            mFile = file;
        }

        public Configurator defaultPage(int defaultPage) {
            mDefaultPage = defaultPage;
            return this;
        }

        public Configurator onDraw(OnDrawListener onDraw) {
            mOnDraw = onDraw;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener onPageChange) {
            mOnPageChange = onPageChange;
            return this;
        }

        public void load() {
            PDFView.this.load(mFile, mDefaultPage, mOnDraw, mOnPageChange);
        }
    }
}
