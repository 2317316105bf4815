package com.quarevo.zxing.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.text.TextUtils;

import androidx.annotation.ColorInt;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * Makes QR code bitmaps with zxing.
 */
public final class CodeUtils {

    /**
     * Share of the code's width a logo takes when no ratio is given.
     */
    private static final float DEFAULT_LOGO_RATIO = 0.2f;

    private CodeUtils() {
    }

    /**
     * A black-on-white QR code of size x size pixels, or null when content is empty.
     */
    public static Bitmap createQRCode(String content, int size) {
        return createQRCode(content, size, null, DEFAULT_LOGO_RATIO, Color.BLACK);
    }

    /**
     * As above, with logo drawn in the middle at a fifth of the width.
     */
    public static Bitmap createQRCode(String content, int size, Bitmap logo) {
        return createQRCode(content, size, logo, DEFAULT_LOGO_RATIO, Color.BLACK);
    }

    /**
     * A QR code in color on white, of size x size pixels, with logo (if not null) drawn in the
     * middle, as wide as size * logoRatio. Null when content is empty or cannot be encoded.
     */
    public static Bitmap createQRCode(String content, int size, Bitmap logo, float logoRatio, @ColorInt int color) {
        if (TextUtils.isEmpty(content) || size <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // The highest error correction keeps the code readable under a logo.
        hints.put(EncodeHintType.ERROR_CORRECTION, logo != null ? ErrorCorrectionLevel.H : ErrorCorrectionLevel.M);
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int row = y * width;
            for (int x = 0; x < width; x++) {
                pixels[row + x] = matrix.get(x, y) ? color : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        if (logo != null && logo.getWidth() > 0 && logo.getHeight() > 0 && logoRatio > 0) {
            float logoWidth = width * Math.min(logoRatio, 0.3f);
            float logoHeight = logoWidth * logo.getHeight() / logo.getWidth();
            float left = (width - logoWidth) / 2f;
            float top = (height - logoHeight) / 2f;
            new Canvas(bitmap).drawBitmap(logo, null, new RectF(left, top, left + logoWidth, top + logoHeight), null);
        }
        return bitmap;
    }
}
