package com.xiaopo.flying.sticker;

import android.graphics.Canvas;

/**
 * Stand-in for the sticker library, which can't be had here: something a StickerView holds and
 * draws, found under a touch by its bounds.
 */
public abstract class Sticker {

    public abstract void draw(Canvas canvas);

    public abstract boolean contains(float x, float y);
}
