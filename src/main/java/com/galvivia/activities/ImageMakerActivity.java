/*
 * Builds a text sticker from the Text extra and the asset font named by the Typeface extra, then
 * fills three horizontal rows below it. The two background rows share one adapter class, told
 * apart by the last argument. All three adapters get the same StickerView, so a tap changes its
 * background or the font of the selected sticker.
 */
package com.galvivia.activities;

import android.graphics.Typeface;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivia.R;
import com.galvivia.adapters.BackgroundAdpter;
import com.galvivia.adapters.FontCardAdapter;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

/**
 * Sets the "Text" extra as a sticker in the font at the "Typeface" asset path, over a background
 * picked from plain backgrounds or images; the font list restyles the selected sticker.
 */
public class ImageMakerActivity extends AppCompatActivity {

    /** Set whole as the row's background. */
    static final int[] BACKGROUNDS = {R.drawable.background_1, R.drawable.background_2, R.drawable.background_3, R.drawable.background_4};
    /** Shown as thumbnails sampled down from the full image. */
    static final int[] IMAGES = {R.drawable.image_1, R.drawable.image_2, R.drawable.image_3, R.drawable.image_4};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_maker);

        StickerView stickerView = findViewById(R.id.stickerView);
        // The Typeface extra must be a path inside the assets folder. The sticker added here
        // starts as the current one, so font taps work at once.
        stickerView.addSticker(new TextSticker(this)
                .setText(getIntent().getStringExtra("Text"))
                .setTypeface(Typeface.createFromAsset(getAssets(), getIntent().getStringExtra("Typeface"))));

        showRow(R.id.recycler_background, new BackgroundAdpter(BACKGROUNDS, this, stickerView, 1));
        showRow(R.id.recycler_image, new BackgroundAdpter(IMAGES, this, stickerView, 2));
        showRow(R.id.recycler_font, new FontCardAdapter(getResources().getStringArray(R.array.ImageFonts), this, stickerView));
    }

    /**
     * Used by all three rows, so each gets a horizontal, non-reversed layout manager before its
     * adapter.
     */
    private void showRow(int recyclerId, RecyclerView.Adapter<?> adapter) {
        RecyclerView recyclerView = findViewById(recyclerId);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
    }
}
