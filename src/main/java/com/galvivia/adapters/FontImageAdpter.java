/*
 * Lists one preview of the same text per font asset path; a tap opens ImageMakerActivity with the
 * chosen asset path and the text as extras, so the next screen loads the font itself rather than
 * receiving a Typeface.
 */
package com.galvivia.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivia.R;
import com.galvivia.activities.ImageMakerActivity;

public class FontImageAdpter extends RecyclerView.Adapter<FontImageAdpter.MyViewHolder> {
    /**
     * Read both when binding and when a row is tapped, so a change after binding reaches the next
     * screen but not the visible rows until they rebind.
     */
    public String text;
    private String[] fontStyle;
    private Context context;

    public FontImageAdpter(String text, String[] fontStyle,Context context) {
        this.text = text;
        this.fontStyle=fontStyle;
        this.context=context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_font_row, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // fontStyle[position] is used twice: to load the preview typeface here and as the
        // "Typeface" extra on tap.
        final Typeface typeface = Typeface.createFromAsset(context.getAssets(),fontStyle[position]);
        holder.displaytext.setTypeface(typeface);
        holder.displaytext.setText(text);
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), ImageMakerActivity.class);
                intent.putExtra("Typeface",fontStyle[position]);
                intent.putExtra("Text",text);
                // Launched through the adapter's context rather than the clicked view's, as a
                // single-intent array.
                context.startActivities(new Intent[]{intent});
            }
        });
    }

    @Override
    public int getItemCount() {
        return fontStyle.length;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView displaytext;
        RelativeLayout relativeLayout;

        MyViewHolder(View view) {
            super(view);
            displaytext = view.findViewById(R.id.tvfonttext);
            relativeLayout = view.findViewById(R.id.cardlayout);

        }
    }

}
