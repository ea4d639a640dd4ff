/*
 * Shows the user's text rendered in every font style from a resource array, one row per style, and
 * rebuilds the list on every edit. The starting text comes from the "quotes1" intent extra, or
 * "Stylish Text" when that extra is null or the field is empty. A button opens a dialog listing
 * quotes from another resource array. A banner ad loads on creation, and an interstitial ad is
 * shown as soon as it finishes loading.
 */
package com.galvivia.activities;

import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.galvivia.R;
import com.galvivia.adapters.FontAdapter;
import com.galvivia.adapters.QuotesAdapter;
import com.galvivia.model.FontModel;

import java.util.ArrayList;
import java.util.List;

public class FontChangActivity extends AppCompatActivity {

    /**
     * Held in a static field, so other classes can reach the clipboard without a context.
     */
    public static ClipboardManager myClipboard;

    public EditText etEditText;
    public List<FontModel> fontList = new ArrayList<>();
    public RecyclerView recyclerView;
    FontAdapter fontAdapter;
    FontModel fontModel;
    public String text;
    int lengthOfArray;
    ImageButton quotesButton;
    private InterstitialAd mInterstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_font_chang);
        getActionBar();

        MobileAds.initialize(this,getString(R.string.admob_app_id));
        // Load an ad into the AdMob banner view.
        AdView bannerAdView = findViewById(R.id.adView);
        AdRequest bannerAdRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(bannerAdRequest);

        myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        etEditText = findViewById(R.id.tvEditText);

        recyclerView = findViewById(R.id.rvTextList);
        recyclerView.setHasFixedSize(true);
        // Up to 20 offscreen rows stay cached, so scrolling back does not rebind recently seen
        // font rows.
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        String[] mTextStyleList = getResources().getStringArray(R.array.FontList);

        quotesButton=findViewById(R.id.quotes);

        quotesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LayoutInflater inflater = LayoutInflater.from(FontChangActivity.this);
                final View quotesView = inflater.inflate(R.layout.activity_quotes, null);

                final RecyclerView recyclerView = quotesView.findViewById(R.id.recycler_quotes);
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(new LinearLayoutManager(FontChangActivity.this));
                String[] quotesArray = getResources().getStringArray(R.array.Quotes);
                QuotesAdapter quotesAdapter = new QuotesAdapter(quotesArray, FontChangActivity.this,1);
                recyclerView.setAdapter(quotesAdapter);

                AlertDialog.Builder builder = new AlertDialog.Builder(FontChangActivity.this);
                builder.setView(quotesView);
                final AlertDialog dialog = builder.create();
                // A transparent window background means only the inflated quotes layout is
                // visible, not the default dialog frame.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                builder.create();
                dialog.show();


            }
        });

        Intent intent = getIntent();

        // Before Android O the last 14 styles are left out of the list. With 50 styles, for
        // example, rows 0 to 35 are built. If the array has 14 entries or fewer, the loop bound is
        // zero or negative and no rows are added.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            lengthOfArray= mTextStyleList.length;
        }else {
            lengthOfArray = mTextStyleList.length - 14;
        }

        for (int i = 0; i < lengthOfArray; i++) {
            // Each model keeps its index in the style array along with the style entry.
            fontModel = new FontModel(mTextStyleList[i],i);
            fontList.add(fontModel);
        }
        text = intent.getStringExtra("quotes1");
        if(text==null){
            text="Stylish Text";
        }


        etEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field falls back to the default phrase, so every row always has
                // something to render.
                text = etEditText.getText().toString();
                if(text.isEmpty()){
                    text = "Stylish Text";
                }

                // A fresh adapter built with the current text replaces the old one on every
                // keystroke.
                fontAdapter = new FontAdapter(FontChangActivity.this, fontList, text);
                fontAdapter.notifyDataSetChanged();
                recyclerView.setAdapter(fontAdapter);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // The watcher is already attached here, so placing the extra into the field can run the
        // watcher as well. The adapter set just below also uses `text`, which was already set from
        // the extra or the default.
        etEditText.setText(intent.getStringExtra("quotes1"));

        fontAdapter = new FontAdapter(FontChangActivity.this, fontList, text);
        fontAdapter.notifyDataSetChanged();
        recyclerView.setAdapter(fontAdapter);

        mInterstitialAd=new InterstitialAd(this);

        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));

         AdRequest adRequest =new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

        // The interstitial is shown the moment it reports loaded, with no user action needed.
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                showInterstitial();

            }
        });

    }

    public void showInterstitial() {
        // Show the ad if it's ready.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

}
