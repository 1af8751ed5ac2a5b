/*
 * Loads images into ImageViews with Picasso, choosing the source by the form of the path string.
 * An empty path shows the default resource directly, a path starting with "http" is fetched
 * through getPicasso, and one starting with "/" is read as a local file. showUserPhoto adds a
 * transformation that shrinks wide local images to three quarters of the screen width, while
 * displayImg loads local files at full size. In all three display methods, a non-empty string with
 * neither prefix leaves the view unchanged.
 */
package com.ixvivel.mobilebzt.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

import java.io.File;

public class PicassoUtil {
    public static void displayImage(Context context, String photourl, int defaultDrawable, ImageView userPhoto) {

        // android.text.TextUtils is written out in full because this package has its own TextUtils
        // class. Its isEmpty treats null and "" alike, so both set defaultDrawable without making
        // a Picasso request.
        if(android.text.TextUtils.isEmpty(photourl)) {
            userPhoto.setImageResource(defaultDrawable);
        } else if(photourl.startsWith("http")) { // 网络请求
            getPicasso(context, photourl, defaultDrawable).into(userPhoto);
        } else if(photourl.startsWith("/")) { // 本地缓存
            showUserPhoto(context, new File(photourl), defaultDrawable, userPhoto);
        }
    }
    /**
     * Uses the same routing as displayImage, but the callback reaches Picasso on the network
     * branch only.
     */
    public static void displayImageCallBack(Context context, String photourl, int defaultDrawable, ImageView userPhoto, Callback callback) {

        if(android.text.TextUtils.isEmpty(photourl)) {
            userPhoto.setImageResource(defaultDrawable);
        } else if(photourl.startsWith("http")) { // 网络请求
            getPicasso(context, photourl, defaultDrawable).into(userPhoto,callback);
        } else if(photourl.startsWith("/")) { // 本地缓存
            showUserPhoto(context, new File(photourl), defaultDrawable, userPhoto);
        }
    }
    /**
     * Builds the request on the shared Picasso instance without starting it, so the caller picks
     * the target with into(). A defaultDrawable of 0 or less counts as no resource, so neither a
     * placeholder nor an error image is set.
     */
    public static RequestCreator getPicasso(Context context, String photourl, int defaultDrawable) {
        RequestCreator load = Picasso.with(context).load(photourl);
        if(defaultDrawable > 0) {
            load = load.error(defaultDrawable).placeholder(defaultDrawable);
        }
        return load;
    }

    /**
     * A null or missing file shows defaultDrawable at once instead of going through Picasso.
     */
    private static void showUserPhoto(final Context context, File file, int defaultDrawable, ImageView imageView) {

        if(file != null && file.exists()) {
            Transformation transforms = new Transformation() {

                @Override
                public Bitmap transform(Bitmap source) {
                    // The screen size is read on each transform call, so the limit follows the
                    // display at load time, not when the transformation was built.
                    Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                    Point outSize = new Point();
                    display.getSize(outSize);
                    // 目标宽度为屏幕宽度的3/4
                    int targetWidth = outSize.x/4*3;
                    Log.w("imgdev","source.getHeight()="+source.getHeight()+",source.getWidth()="+source.getWidth()+",targetWidth="+targetWidth);
                    // A zero-width source would put a division by zero into the height ratio
                    // below, so it is returned unchanged.
                    if(source.getWidth()==0){
                        return source;
                    }
                    //图片宽度小于目标宽度时不缩放，否则按目标宽度等比缩放
                    if(source.getWidth()<targetWidth){
                        return source;
                    }
                    // The height keeps the source aspect ratio and is truncated. On a
                    // 1080-pixel-wide screen the limit is 1080/4*3 = 810, so a 1600x1200 bitmap
                    // becomes 810x607, while a 700-wide one has already been returned unscaled
                    // above.
                    int targetHeight = (int) (targetWidth * ((double)source.getHeight()/(double)source.getWidth()));
                    // A very flat image can round targetHeight down to 0, which createScaledBitmap
                    // does not accept, so in that case the source is kept.
                    if(targetHeight != 0 && targetWidth != 0) {

                        Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);
                        // Picasso expects a transformation to recycle its input when it returns a
                        // different bitmap. If createScaledBitmap hands back the same instance,
                        // that bitmap must stay alive.
                        if(result != source) {
                            source.recycle();
                        }
                        return result;
                    } else {
                        return source;
                    }
                }
                // Picasso adds this key to the request's cache key, so results of this
                // transformation are cached apart from untransformed loads of the same file.
                @Override
                public String key() {
                    return "transformation desiredWidth";
                }
            };
            // As in getPicasso, a defaultDrawable of 0 or less sets no placeholder or error image.
            RequestCreator load = Picasso.with(context).load(file);
            if(defaultDrawable > 0) {
                load = load.error(defaultDrawable).placeholder(defaultDrawable);
            }
            load.transform(transforms).into(imageView);
        } else {
            imageView.setImageResource(defaultDrawable);
        }
    }

    // 加载图像
    public static void displayImg(final Context context, String photourl, int defaultDrawable, ImageView userPhoto) {
        // Uses the same routing as displayImage, except that local files are loaded without the
        // width-limiting transformation.
        if(android.text.TextUtils.isEmpty(photourl)) {
            userPhoto.setImageResource(defaultDrawable);
        } else if(photourl.startsWith("http")) { // 网络请求
            getPicasso(context, photourl, defaultDrawable).into(userPhoto);
        } else if(photourl.startsWith("/")) { // 本地缓存
            File file = new File(photourl);
            // new File never yields null, so only the exists check decides between loading the
            // file and falling back to the resource.
            if(file != null && file.exists()) {
                RequestCreator load = Picasso.with(context).load(file);
                if(defaultDrawable > 0) {
                    load = load.error(defaultDrawable).placeholder(defaultDrawable);
                }
                load.into(userPhoto);
            } else {
                userPhoto.setImageResource(defaultDrawable);
            }
        }
    }
    /**
     * Loads with no placeholder, error image or transformation, unlike the defaultDrawable
     * variants above.
     */
    public static void loadLocalPhoto(Context context, File file, final ImageView imageView) {
        Picasso.with(context).load(file).into(imageView);
    }
    public static void loadResPhoto(Context context, int resId, final ImageView imageView) {
        Picasso.with(context).load(resId).into(imageView);
    }
}
