// Stand-in for ExoPlayer 2 internals (not served here) (text Cue restored from a Bundle: its keys and fields).
package app.subtitle;

import android.graphics.Bitmap;
import android.text.Layout;

import app.bundle.BundleResult;

public class SubtitleCue implements BundleResult {
    public static final String KEY_TEXT = "0";
    public static final String KEY_TEXT_ALIGNMENT = "1";
    public static final String KEY_MULTI_ROW_ALIGNMENT = "2";
    public static final String KEY_BITMAP = "3";
    public static final String KEY_LINE = "4";
    public static final String KEY_LINE_TYPE = "5";
    public static final String KEY_LINE_ANCHOR = "6";
    public static final String KEY_POSITION = "7";
    public static final String KEY_POSITION_ANCHOR = "8";
    public static final String KEY_TEXT_SIZE_TYPE = "9";
    public static final String KEY_TEXT_SIZE = "a";
    public static final String KEY_SIZE = "b";
    public static final String KEY_BITMAP_HEIGHT = "c";
    public static final String KEY_WINDOW_COLOR = "d";
    public static final String KEY_WINDOW_COLOR_SET = "e";
    public static final String KEY_VERTICAL_TYPE = "f";
    public static final String KEY_SHEAR = "g";
    public final CharSequence text;
    public final Layout.Alignment textAlignment;
    public final Layout.Alignment multiRowAlignment;
    public final Bitmap bitmap;
    public final float line, position, textSize, bitmapHeight, size, shearDegrees;
    public final int lineType, lineAnchor, positionAnchor, textSizeType, windowColor, verticalType;
    public final boolean windowColorSet;

    public SubtitleCue(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment, Bitmap bitmap, float line,
                       int lineType, int lineAnchor, float position, int positionAnchor, int textSizeType, float textSize, float bitmapHeight,
                       float size, boolean windowColorSet, int windowColor, int verticalType, float shearDegrees) {
        // Stores text and bitmap with no check, while ExoPlayer's Cue requires exactly one of them
        // to be set.
        this.text = text;
        this.textAlignment = textAlignment;
        this.multiRowAlignment = multiRowAlignment;
        this.bitmap = bitmap;
        this.line = line;
        this.lineType = lineType;
        this.lineAnchor = lineAnchor;
        this.position = position;
        this.positionAnchor = positionAnchor;
        this.textSizeType = textSizeType;
        this.textSize = textSize;
        this.bitmapHeight = bitmapHeight;
        this.size = size;
        this.windowColorSet = windowColorSet;
        this.windowColor = windowColor;
        this.verticalType = verticalType;
        this.shearDegrees = shearDegrees;
    }
}
