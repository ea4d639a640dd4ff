package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;

/**
 * Stand-in for the sticker library, which can't be had here: a line of text drawn in its typeface
 * from the top left corner of the StickerView.
 */
public class TextSticker extends Sticker {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";

    public TextSticker(Context context) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 32,
                context.getResources().getDisplayMetrics()));
    }

    public TextSticker setText(String text) {
        this.text = text;
        return this;
    }

    public String getText() {
        return text;
    }

    public TextSticker setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        return this;
    }

    public Typeface getTypeface() {
        return paint.getTypeface();
    }

    @Override
    public void draw(Canvas canvas) {
        // This stub draws one unwrapped line at a fixed spot, whereas the real TextSticker fits
        // its text into drawable bounds and follows the sticker's matrix.
        canvas.drawText(text, 0, paint.getTextSize(), paint);
    }

    @Override
    public boolean contains(float x, float y) {
        // A quarter of the text size below the baseline leaves room for descenders.
        return x >= 0 && x <= paint.measureText(text) && y >= 0 && y <= paint.getTextSize() * 1.25f;
    }
}
