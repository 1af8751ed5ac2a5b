/*
 * create() first picks length random characters from the chosen alphabet and stores them as the
 * current code. It then draws them left to right on a new bitmap with random colour, boldness and
 * skew, and adds lineNumber random lines across the image. Settings live in one shared instance
 * and persist, so every caller of getInstance sees the last chain of setters. Each create()
 * replaces the code, so getCode must be read for the bitmap it belongs to.
 */
package com.ixvivel.mobilebzt.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.security.SecureRandom;
import java.util.Random;

/**
 * Draws a picture captcha on the device. create() makes a new random code and its image;
 * getCode() returns the code of the last image, for the screen's own comparison.
 */
public class Captcha {
    private static final char[] CHARS = {
            '2', '3', '4', '5', '6', '7', '8', '9',
            'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j', 'k', 'm', 'n', 'p', 'q', 'r', 's', 't',
            'u', 'v', 'w', 'x', 'y', 'z',
            'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'J', 'K', 'L', 'M', 'N', 'P', 'Q', 'R', 'S',
            'T', 'U', 'V', 'W', 'X', 'Y', 'Z'};
    private static final char[] NUMBERS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9'};

    public enum TYPE {
        NUMBER, CHARS
    }

    private static Captcha instance;

    /**
     * SecureRandom makes the code hard to predict from earlier codes.
     */
    private final Random random = new SecureRandom();
    private TYPE type = TYPE.CHARS;
    private int width = 200;
    private int height = 80;
    private int backgroundColor = Color.WHITE;
    private int length = 4;
    private int lineNumber = 2;
    private int fontSize = 50;
    private int paddingLeft = 20;
    private int paddingTop = 20;
    private int paddingRight = 45;
    private int paddingBottom = 15;
    private String code;

    /**
     * Being synchronized means the lazy creation happens once even when threads call at the same
     * time.
     */
    public static synchronized Captcha getInstance() {
        if (instance == null) {
            instance = new Captcha();
        }
        return instance;
    }

    public Captcha setType(TYPE type) {
        this.type = type;
        return this;
    }

    public Captcha setSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public Captcha setBackgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    public Captcha setLength(int length) {
        this.length = length;
        return this;
    }

    public Captcha setLineNumber(int lineNumber) {
        this.lineNumber = lineNumber;
        return this;
    }

    public Captcha setFontSize(int fontSize) {
        this.fontSize = fontSize;
        return this;
    }

    /**
     * left: first character's x; top: baseline offset; right: step between characters; bottom:
     * random vertical jitter.
     */
    public Captcha setFontPadding(int left, int top, int right, int bottom) {
        this.paddingLeft = left;
        this.paddingTop = top;
        this.paddingRight = right;
        this.paddingBottom = bottom;
        return this;
    }

    public String getCode() {
        return code;
    }

    public Bitmap create() {
        char[] source = type == TYPE.NUMBER ? NUMBERS : CHARS;
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < length; i++) {
            builder.append(source[random.nextInt(source.length)]);
        }
        code = builder.toString();

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(backgroundColor);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(fontSize);
        // Example with the defaults: characters start at x 20, 65, 110 and 155, so the last one
        // begins inside the 200 px width.
        int x = paddingLeft;
        for (int i = 0; i < code.length(); i++) {
            paint.setColor(randomColor());
            paint.setFakeBoldText(random.nextBoolean());
            // nextInt(11) / 10 - 0.5 gives skews from -0.5 to 0.5 in steps of 0.1.
            paint.setTextSkewX(random.nextInt(11) / 10f - 0.5f);
            // Example with the defaults: 20 + 25 + 0..14 puts the baseline between 45 and 59.
            // max(1, ...) keeps nextInt's bound positive when the bottom padding is 0 or less, and
            // the min below keeps the baseline at least 4 px above the bottom edge.
            int y = paddingTop + fontSize / 2 + random.nextInt(Math.max(1, paddingBottom));
            canvas.drawText(String.valueOf(code.charAt(i)), x, Math.min(y, height - 4), paint);
            x += paddingRight;
        }
        paint.setStrokeWidth(3);
        for (int i = 0; i < lineNumber; i++) {
            paint.setColor(randomColor());
            canvas.drawLine(random.nextInt(width), random.nextInt(height),
                    random.nextInt(width), random.nextInt(height), paint);
        }
        return bitmap;
    }

    private int randomColor() {
        // Darker shades stay readable on a light background.
        return Color.rgb(random.nextInt(160), random.nextInt(160), random.nextInt(160));
    }
}
