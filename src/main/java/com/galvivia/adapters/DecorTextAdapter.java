/*
 * Shows a row of decoration strings and, on a tap, rebuilds a preview TextView from the text typed
 * in an EditText. The type string chooses both the row layout and the tap action: "style" wraps
 * the restyled text in a matching pair of ornaments, "sym" puts a symbol after each character, and
 * "text" switches the font while keeping the last symbol. The static last* fields carry the most
 * recent font, symbol and ornaments across every instance, so a choice made in one list is reused
 * by taps on another.
 */
package com.galvivia.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivia.R;
import com.galvivia.activities.DecorTextActivity;
import com.galvivia.utilities.TextFontChanger;

public class DecorTextAdapter extends RecyclerView.Adapter<DecorTextAdapter.MyViewHolder> {

    private String[] Symbol;
    private String type;
    private Context context;
    private TextView textView;
    private EditText etPreview;
    /**
     * Static and shared by all adapter instances; the defaults let the first tap work before any
     * choice has been made.
     */
    public static String lastFont = "Smallcaps", lastSymbol = "★";
    public static String lastStyleLeft = "ıllıllı", lastStyleRight = "ıllıllı";

    public DecorTextAdapter(String[] Symbol, Context context, TextView textView, EditText editText, String type) {
        this.Symbol = Symbol;
        this.context = context;
        this.textView = textView;
        this.etPreview = editText;
        this.type = type;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.decor_text_row, parent, false);
        // Only "style" uses the second row layout; every other type keeps the first.
        if (type.equals("style")) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.decor_text_row_2, parent, false);
            return new MyViewHolder(view);

        }
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.symboll.setText(Symbol[position]);
        if (type.equals("style")) {
            holder.symboll.setText(Symbol[position]);
        } else {
            holder.symboll.setText(Symbol[position]);
        }
        holder.symboll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preview is rebuilt from the current EditText content on each tap, using the
                // last chosen font, so edits made since an earlier tap are picked up.
                TextFontChanger textFontChanger = new TextFontChanger(etPreview.getText().toString(), lastFont, context);
                switch (type){
                    case "style":
                        // Symbol[position] goes before the text and
                        // DecorTextActivity.styleLeft[position] after it, so styleLeft must be at
                        // least as long as Symbol; the prefix is then stored in lastStyleRight and
                        // the suffix in lastStyleLeft.
                        textView.setText(Symbol[position] + textFontChanger.changFontStyle() + DecorTextActivity.styleLeft[position]);
                        lastStyleLeft = DecorTextActivity.styleLeft[position];
                        lastStyleRight = Symbol[position];
                        break;
                    case "sym":
                        textView.setText(setSymbolMiddel(textFontChanger.changFontStyle(), Symbol[position]));
                        lastSymbol = Symbol[position];
                        break;
                    case "text":
                        // Here position indexes DecorTextActivity.fontArray as well as Symbol, so
                        // the two arrays must line up; this converter replaces the one built above
                        // with the chosen font, and the saved lastSymbol is reapplied.
                        textFontChanger = new TextFontChanger(etPreview.getText().toString(), DecorTextActivity.fontArray[position], context);
                        textView.setText(setSymbolMiddel(textFontChanger.changFontStyle(), lastSymbol));
                        lastFont = DecorTextActivity.fontArray[position];
                        break;
                }
            }
        });
    }

    /**
     * Appends symbol after every non-space char, a surrogate pair counting as one, and leaves
     * spaces as they are. Example: "ab c" with "★" gives "a★b★ c★". Empty text returns "".
     */
    private String setSymbolMiddel(String text, String symbol) {
        String[] temptext = new String[text.length()];
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == ' ' || Character.isHighSurrogate(text.charAt(i))) {
                temptext[i] = Character.toString(text.charAt(i));
            } else {
                temptext[i] = text.charAt(i) + symbol;
            }
        }

        StringBuilder build = new StringBuilder();
        for (String g : temptext) {
            build.append(g);
        }
        return build.toString();
    }

    @Override
    public int getItemCount() {
        return Symbol.length;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView symboll;
        CardView cardView;

        MyViewHolder(View view) {
            super(view);
            symboll = view.findViewById(R.id.tvDecore);
            cardView = view.findViewById(R.id.Decorecard);
        }
    }
}
