/*
 * Builds a decorated-text editor: the user types into an input field and a preview line shows that
 * text rebuilt with the symbol, font or border style last chosen from a grid. The bottom
 * navigation swaps which list fills the grid, and it sets the static `type` that the input's text
 * watcher checks on every edit. The watcher reads the last picks from static fields on
 * `DecorTextAdapter`, so preview output depends on what that adapter last stored. Share, copy,
 * repeat and reset buttons all work on the current preview text, and a banner ad is loaded when
 * the screen is created.
 */
package com.galvivia.activities;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.galvivia.R;
import com.galvivia.adapters.DecorTextAdapter;
import com.galvivia.utilities.TextFontChanger;

public class DecorTextActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    TextView tvPreview;
    EditText etPreview;
    ImageButton share,copy,whatsApp;
    Button repeater,reset;
    /**
     * `textPreview` collects the repeated preview across repeater clicks, and `length` counts
     * those clicks from 1; the reset button returns both to their start values.
     */
    String textPreview="";
    int length=1;

    /**
     * Each tab replaces the grid's adapter, hides the keyboard and, except for fonts, sets `type`
     * so later typing is formatted in the matching mode.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.symboll:
                    type="sym";
                    recyclerView.setVisibility(View.VISIBLE);
                    hideKeyboard(DecorTextActivity.this);
                    recyclerView=findViewById(R.id.recycler_decore);
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setLayoutManager(new GridLayoutManager(DecorTextActivity.this, 7));
                    String[] symboll = getResources().getStringArray(R.array.Symboll);
                    DecorTextAdapter symbolAdapter= new DecorTextAdapter(symboll, DecorTextActivity.this,tvPreview,etPreview,"sym");
                    recyclerView.setAdapter(symbolAdapter);
                    return true;
                case R.id.emoji:
                    type="sym";
                    recyclerView.setVisibility(View.VISIBLE);
                    hideKeyboard(DecorTextActivity.this);
                    recyclerView.setLayoutManager(new GridLayoutManager(DecorTextActivity.this, 7));
                    String[] emojiArray = getResources().getStringArray(R.array.emoji);
                    DecorTextAdapter decorTextAdapter = new DecorTextAdapter(emojiArray, DecorTextActivity.this,tvPreview,etPreview,"sym");
                    recyclerView.setAdapter(decorTextAdapter);
                    return true;
                // This tab does not change `type`, so typing keeps whichever formatting mode was
                // active before. Each grid cell is the sample "ABC" rendered in one font from the
                // array, and the adapter receives these in "text" mode.
                case R.id.fonts:
                    recyclerView.setVisibility(View.VISIBLE);
                    hideKeyboard(DecorTextActivity.this);
                    recyclerView.setLayoutManager(new GridLayoutManager(DecorTextActivity.this, 7));
                    fontArray = getResources().getStringArray(R.array.fontstyle_decore);
                    textStyle = new String[fontArray.length];
                    // Both branches give the full array length, so every font entry gets a sample
                    // on every platform version.
                    if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
                        lengthOfArray= fontArray.length-0;
                    }else {
                        lengthOfArray = fontArray.length - 0;
                    }

                    for (int i = 0; i < lengthOfArray; i++) {
                        textStyle[i] = new TextFontChanger("ABC",fontArray[i],DecorTextActivity.this).changFontStyle();
                    }

                    DecorTextAdapter fontAdapter = new DecorTextAdapter(textStyle, DecorTextActivity.this,tvPreview,etPreview,"text");
                    recyclerView.setAdapter(fontAdapter);
                    return true;
                case R.id.style:
                    type="style";
                    recyclerView.setVisibility(View.VISIBLE);
                    hideKeyboard(DecorTextActivity.this);
                    // Border styles use three columns instead of seven. Only the right-hand pieces
                    // go to the adapter; the left-hand array is kept in the static `styleLeft`
                    // field.
                    recyclerView.setLayoutManager(new GridLayoutManager(DecorTextActivity.this, 3));
                    String[] styleRight = getResources().getStringArray(R.array.Style_decore_right);
                    styleLeft = getResources().getStringArray(R.array.Style_decore_left);

                    DecorTextAdapter styleAdapter = new DecorTextAdapter(styleRight, DecorTextActivity.this,tvPreview,etPreview,"style");
                    recyclerView.setAdapter(styleAdapter);

                    return true;
                default:
                    break;
            }
            // Returning false for an unknown item tells the navigation view not to mark that item
            // as selected.
            return false;
        }
    };

    /**
     * These are static, so their values outlive a single activity instance and are shared by all
     * instances. `type` starts as "sym" to match the symbol grid shown on launch.
     */
    public static String [] textStyle,fontArray,styleLeft;
    public static String type="sym";
    int lengthOfArray;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_decore_text);
        MobileAds.initialize(this,getString(R.string.admob_app_id));
        // Load an ad into the AdMob banner view.
        AdView bannerAdView = findViewById(R.id.adView);
        AdRequest bannerAdRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(bannerAdRequest);
        hideKeyboard(DecorTextActivity.this);

        BottomNavigationView navView = findViewById(R.id.nav_view);

        etPreview = findViewById(R.id.etPreview);
        tvPreview = findViewById(R.id.previewtext);
        tvPreview.setMovementMethod(new ScrollingMovementMethod());

        share=findViewById(R.id.share);
        copy=findViewById(R.id.copy);
        whatsApp=findViewById(R.id.whatsapp);
        repeater=findViewById(R.id.repeater);
        reset=findViewById(R.id.reset);
        recyclerView=findViewById(R.id.recycler_decore);
        // The first screen matches the symbol tab: seven columns filled from the symbol array in
        // "sym" mode.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(DecorTextActivity.this, 7));
        String[] symboll = getResources().getStringArray(R.array.Symboll);

        DecorTextAdapter symbolAdapter= new DecorTextAdapter(symboll, DecorTextActivity.this,tvPreview,etPreview,"sym");
        recyclerView.setAdapter(symbolAdapter);

        navView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        etPreview.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                   // The whole preview is rebuilt from the full field text on each change,
                   // rendered in the font the adapter stored last.
                   TextFontChanger textFontChanger = new TextFontChanger(etPreview.getText().toString(),DecorTextAdapter.lastFont,DecorTextActivity.this);

                // In "sym" mode the last symbol follows each character. In "style" mode
                // `lastStyleRight` is placed before the text and `lastStyleLeft` after it. Any
                // other `type` shows the raw input unchanged.
                if(type.equals("sym")){
                    tvPreview.setText(setsymbollmiddel(textFontChanger.changFontStyle(),DecorTextAdapter.lastSymbol));
                }else if(type.equals("style")) {
                    tvPreview.setText(DecorTextAdapter.lastStyleRight + textFontChanger.changFontStyle() + DecorTextAdapter.lastStyleLeft);
                }
                else {
                    tvPreview.setText(etPreview.getText().toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain").addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Enjoy text");
                shareIntent.putExtra(Intent.EXTRA_TEXT, tvPreview.getText().toString());
                startActivity(Intent.createChooser(shareIntent, "Share link!"));
            }
        });

        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager)
                        getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text",tvPreview.getText().toString());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(DecorTextActivity.this, "Text Copied", Toast.LENGTH_SHORT).show();
            }
        });

        whatsApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain").addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                shareIntent.setPackage("com.whatsapp");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Enjoy text");
                shareIntent.putExtra(Intent.EXTRA_TEXT, tvPreview.getText().toString());
                startActivity(Intent.createChooser(shareIntent, "Share link!"));
            }
        });

        repeater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click appends the current preview `length` times onto `textPreview` and
                // shows the result. The label shows the count before `length` is incremented.
                // After five clicks `length` is 6, and further clicks do nothing until reset.
                if(length<=5) {

                    // Trace with preview "a": the first click gives "a" and the label "1x". The
                    // second click appends "a" twice onto "a", giving "aaa" and the label "2x".
                    for(int i=1;i<=length;i++){
                        textPreview=textPreview+tvPreview.getText().toString();
                    }

                    tvPreview.setText(textPreview);
                    repeater.setText(length+"x");
                    length++;

                }

            }
        });

        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                repeater.setText("1x");
                length=1;
                textPreview="";

                // Reset always rebuilds the preview in symbol form, using the last font and last
                // symbol, whatever `type` currently holds.
                TextFontChanger textFontChanger = new TextFontChanger(etPreview.getText().toString(),DecorTextAdapter.lastFont,DecorTextActivity.this);

                tvPreview.setText(setsymbollmiddel(textFontChanger.changFontStyle(),DecorTextAdapter.lastSymbol));
            }
        });


    }


    // Append the symbol after every non-space character of the text; a surrogate pair counts as one
    public String setsymbollmiddel(String text, String symbol) {
        String finalText = "";
        // Each character gets one slot, so joining the slots in order keeps the text's sequence;
        // an empty string gives an empty result.
        String[] parts = new String[text.length()];
        for (int i = 0; i < text.length(); i++) {

            char ch = text.charAt(i);
            // Spaces and the high half of a surrogate pair get no symbol; the low half of the pair
            // receives it instead. Example: "ab c" with "*" becomes "a*b* c*".
            if(ch==' ' || Character.isHighSurrogate(ch)){
                parts[i] = Character.toString(text.charAt(i));
            }else {
                parts[i] = text.charAt(i)+symbol;
            }
        }

        StringBuilder sb = new StringBuilder();

        for (String s : parts) {
            sb.append(s);
        }

        finalText = sb.toString();

        return finalText;
    }

    /**
     * Called on creation and on every tab switch so the keyboard does not cover the grid.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        // A flags value of 0 hides the keyboard with no extra conditions.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
