/*
 * Reads the textStyle extra once in onCreate and puts it into the only text view, and nothing
 * updates it later.
 */
package com.galvivia.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galvivia.R;

/**
 * Shows one styled text, passed as the "textStyle" extra, large enough to read.
 */
public class StylishTextActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stylish_text);
        TextView stylishText = findViewById(R.id.tvStylishText);
        // A missing extra gives null, which leaves the view empty.
        stylishText.setText(getIntent().getStringExtra("textStyle"));
    }
}
