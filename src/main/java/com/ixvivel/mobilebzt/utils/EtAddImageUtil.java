/*
 * Turns an image into a small picture shown inline in an EditText. getBitmap decodes the image
 * from a Uri, downsampled against the screen size. getBitmapMime scales it to 40×40 pixels and
 * lays an ImageSpan over a text string. insertIntoEditText puts that span at the cursor. The text
 * under the span is the image path or a given string, so the field's text still holds it where the
 * picture shows. The constructor's activity supplies the window, the content resolver and the
 * context these steps use.
 */
package com.ixvivel.mobilebzt.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.Display;
import android.view.WindowManager;
import android.widget.EditText;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class EtAddImageUtil {
    private Activity activity;

    public EtAddImageUtil(Activity activity) {
        this.activity = activity;
    }

    /**
     * Builds a file Uri from a local path without checking that the file exists.
     */
    public Uri setUri(String picPath) {
        File picture = new File(picPath);
        return Uri.fromFile(picture);
    }

    public Bitmap getBitmap(Uri imageUri) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;  // 设置成了true,不占用内存，只获取bitmap宽高
        // 获取屏幕的宽和高
        WindowManager windowManager = activity.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        int screenWidth = display.getWidth();
        int screenHeight = display.getHeight();

        Bitmap bitmap = null;
        try (InputStream in = activity.getContentResolver().openInputStream(imageUri)) {
            // With inJustDecodeBounds set, this pass only fills opts.outWidth and opts.outHeight
            // and returns null.
            bitmap = BitmapFactory.decodeStream(in, null, opts);
        } catch (IOException e) {
            e.printStackTrace();
        }
        opts.inJustDecodeBounds = false; // 这里一定要将其设置回false
        int imgRealWidth = opts.outWidth;
        // The ratio is rounded up, e.g. 2160 pixels wide on a 1080 screen gives 2, and 2161 gives
        // 3.
        int widthSampleSize = (int) Math.ceil(imgRealWidth / (float) screenWidth);
        int imgRealHeight = opts.outHeight;
        int heightSampleSize = (int) Math.ceil(imgRealHeight / (float) screenHeight);
        // Downsampling applies only when both sides exceed the screen; the factor is the sum, e.g.
        // 2 and 3 give 5, which the decoder rounds down to the power of two 4.
        if (widthSampleSize > 1 && heightSampleSize > 1) {
            opts.inSampleSize = widthSampleSize + heightSampleSize;
        }
        // The stream is opened again because the first decode consumed it; if either open fails,
        // the error is printed and the result may be null.
        try (InputStream in = activity.getContentResolver().openInputStream(imageUri)) {
            bitmap = BitmapFactory.decodeStream(in, null, opts);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    // 图片缩放
    public SpannableString getBitmapMime(Bitmap pic, Uri imageUri) {
        // Width and height are scaled separately to 40×40 pixels, so the aspect ratio is not kept,
        // e.g. 400×200 uses factors 0.1 and 0.2.
        int width = pic.getWidth();
        int height = pic.getHeight();
        // 设置想要的大小
        int newWidth = 40;
        int newHeight = 40;
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.setScale(scaleWidth, scaleHeight);
        // 得到新的图片
        Bitmap newBitmap = Bitmap.createBitmap(pic, 0, 0, width, height, matrix, true);
        // 转换为字符串
        String tempUriStr = imageUri.getPath();
        // 用图片替换这段文字显示
        SpannableString ss = new SpannableString(tempUriStr);
        ImageSpan span = new ImageSpan(activity, newBitmap);
        // The span covers every character of the path, so the field's plain text contains the path
        // where the image is drawn.
        ss.setSpan(span, 0, tempUriStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * Same 40×40 scaling; the caller supplies the text that the image covers.
     */
    public SpannableString getBitmapMime(Bitmap pic, String uri) {
        int width = pic.getWidth();
        int height = pic.getHeight();
        // 设置想要的大小
        int newWidth = 40;
        int newHeight = 40;
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.setScale(scaleWidth, scaleHeight);
        // 得到新的图片
        Bitmap newBitmap = Bitmap.createBitmap(pic, 0, 0, width, height, matrix, true);
        // 用图片替换这段文字显示
        SpannableString ss = new SpannableString(uri);
        ImageSpan span = new ImageSpan(activity, newBitmap);
        ss.setSpan(span, 0, uri.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    public void insertIntoEditText(EditText et_addimage, SpannableString ss) {
        Editable et = et_addimage.getText();
        int start = et_addimage.getSelectionStart();
        // Inserts at the selection start; getSelectionStart is -1 when the field has no selection,
        // which insert does not accept.
        et.insert(start, ss);
        et_addimage.setText(et);
        // The cursor moves just past the inserted text, e.g. a start of 5 and a 30-character
        // string give 35.
        et_addimage.setSelection(start + ss.length());
    }
}
