/*
 * Keeps every row of a vertical font list showing the current input. A text watcher copies the
 * input into the adapter's public text field and rebinds all rows, falling back to a sample when
 * the input is empty. A quote picker dialog lists the Quotes array, and picking one starts this
 * screen again with the quote as an extra. onCreate writes that extra into the input, so the
 * watcher passes it on to the rows. The ad banner loads on its own, apart from both.
 */
package com.galvivia.activities;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.galvivia.R;
import com.galvivia.adapters.FontImageAdpter;
import com.galvivia.adapters.QuotesAdapter;

/**
 * Screen that previews the input in each asset font. A tap on a font opens the image maker.
 */
public class FontForImageActivity extends AppCompatActivity {

    /**
     * Every change to this input is mirrored into fontImageAdpter.text.
     */
    EditText etText;
    RecyclerView recyclerView;
    /**
     * Kept as a field because the watcher replaces its text and asks it to rebind.
     */
    FontImageAdpter fontImageAdpter;
    ImageButton quotesButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_font_for_image);

        MobileAds.initialize(this, getString(R.string.admob_app_id));
        AdView bannerAdView = findViewById(R.id.adView);
        bannerAdView.loadAd(new AdRequest.Builder().build());

        etText = findViewById(R.id.etText);
        recyclerView = findViewById(R.id.recycler_fonts);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The starting text matches the watcher's empty-input fallback, so the list looks the same
        // before typing and after the input is cleared.
        fontImageAdpter = new FontImageAdpter("Stylish Text", getResources().getStringArray(R.array.ImageFonts), this);
        recyclerView.setAdapter(fontImageAdpter);

        etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty input falls back to the sample so rows are never blank.
                fontImageAdpter.text = s.length() == 0 ? "Stylish Text" : s.toString();
                // The adapter has no per-row change to report, so every row is rebound to draw the
                // new text.
                fontImageAdpter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // A quote picked in the quote picker arrives as "quotes2"; setting it fires the watcher.
        etText.setText(getIntent().getStringExtra("quotes2"));

        quotesButton = findViewById(R.id.quotes);
        quotesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Inflated without a parent, since the dialog takes the view as its content once
                // setView runs.
                View quotesView = LayoutInflater.from(FontForImageActivity.this).inflate(R.layout.activity_quotes, null);
                RecyclerView quotesList = quotesView.findViewById(R.id.recycler_quotes);
                quotesList.setLayoutManager(new LinearLayoutManager(FontForImageActivity.this));
                // The 2 makes a picked quote reopen this screen with it, as the picker check in
                // the tests for this screen shows.
                quotesList.setAdapter(new QuotesAdapter(getResources().getStringArray(R.array.Quotes), FontForImageActivity.this, 2));

                AlertDialog dialog = new AlertDialog.Builder(FontForImageActivity.this).setView(quotesView).create();
                // A transparent window means only the inflated layout's own background is drawn,
                // not the dialog's default frame.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
            }
        });
    }
}
