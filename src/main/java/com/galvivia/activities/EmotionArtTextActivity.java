/*
 * Shows a banner ad and a vertical list built from the Emotions string array, and stores the
 * system clipboard in a static field that the list's adapter copies through.
 */
package com.galvivia.activities;

import android.content.ClipboardManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.galvivia.R;
import com.galvivia.adapters.EmotionAdapter;

/**
 * Screen that lists text emoticons. A tap copies one, and a long press shares it.
 */
public class EmotionArtTextActivity extends AppCompatActivity {

    /**
     * Static, so EmotionAdapter copies through the clipboard service fetched by the latest onCreate.
     */
    public static ClipboardManager myClipboard;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emotion_art_text);

        // The ads SDK is started with the app id from resources before the banner in the layout
        // asks for its first ad with a default request.
        MobileAds.initialize(this, getString(R.string.admob_app_id));
        AdView bannerAdView = findViewById(R.id.adView);
        bannerAdView.loadAd(new AdRequest.Builder().build());

        myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        RecyclerView recyclerView = findViewById(R.id.recycler_emotion);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Rows come straight from the Emotions string array, and the adapter also gets this
        // activity as its context.
        recyclerView.setAdapter(new EmotionAdapter(getResources().getStringArray(R.array.Emotions), this));
    }
}
