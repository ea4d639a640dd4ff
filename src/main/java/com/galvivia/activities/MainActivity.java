/*
 * Builds the home screen: it lets the window draw under the navigation bar, inflates the layout,
 * starts the mobile ads SDK and loads one banner, then wires a button that shows a rating dialog.
 * Its click handler maps menu button ids to feature screens or to a browser view of the privacy
 * page.
 */
package com.galvivia.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.galvivia.R;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    TextView moreButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only API 19 and up get both flags, since FLAG_TRANSLUCENT_NAVIGATION first exists at
        // that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window w = getWindow(); // in Activity's onCreate() for instance
            w.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            w.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        // Must run before the findViewById calls below, or they find no views.
        setContentView(R.layout.activity_main);


        //Banner
        MobileAds.initialize(this, getString(R.string.admob_app_id));
        // The banner loads after the SDK is initialised, using a default request with nothing
        // added to it.
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        moreButton = findViewById(R.id.btMore);
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh dialog is built on every tap; the threshold of 3 decides whether a given
                // rating leads to the store URL or to the feedback form.
                new RatingDialog.Builder(MainActivity.this)
                        .threshold(3)
                        .ratingBarColor(R.color.green)
                        .playstoreUrl("https://play.google.com/store/apps/details?id=com.galvivia")
                        .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                            @Override
                            public void onFormSubmitted(String feedback) {

                            }
                        }).build().show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // An id with no case does nothing; the privacy case hands the URL string from resources to
        // any app that handles ACTION_VIEW.
        switch (v.getId()) {
            case R.id.btMessagemaker:
                startActivity(new Intent(MainActivity.this, FontChangActivity.class));
                break;
            case R.id.btsetting:
                startActivity(new Intent(MainActivity.this, DecorTextActivity.class));
                break;
            case R.id.btEmotiontext:
                startActivity(new Intent(MainActivity.this, EmotionArtTextActivity.class));
                break;
            case R.id.btStylishfontimage:
                startActivity(new Intent(MainActivity.this, FontForImageActivity.class));
                break;
            case R.id.btPrivacyPolicy:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_url))));
                break;
        }
    }
}
