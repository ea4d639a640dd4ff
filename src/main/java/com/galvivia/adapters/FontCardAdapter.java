/*
 * Shows one sample label per font asset path and, on a tap, applies that typeface to the sticker
 * currently selected in a shared StickerView, then redraws it. With nothing selected, a toast asks
 * the user to pick a text first.
 */
package com.galvivia.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivia.R;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

public class FontCardAdapter extends RecyclerView.Adapter<FontCardAdapter.MyViewHolder> {
    private Context context;
    private String[] fontStyle;
    private StickerView stickerView;

    public FontCardAdapter(String[] fontStyle, Context context, StickerView stickerView) {
        this.context = context;
        this.fontStyle = fontStyle;
        this.stickerView = stickerView;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fontcard, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.fontText.setText("FontStyle");
        // The typeface is loaded from the asset path on every bind; the same Typeface object is
        // shown in the row and applied on tap.
        final Typeface typeface = Typeface.createFromAsset(context.getAssets(), fontStyle[position]);
        holder.fontText.setTypeface(typeface);
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (stickerView.getCurrentSticker() == null) {
                    Toast.makeText(context, "Select Text" , Toast.LENGTH_SHORT).show();
                } else {
                    ((TextSticker) stickerView.getCurrentSticker()).setTypeface(typeface);
                    // invalidate makes the sticker view redraw with the new typeface.
                    stickerView.invalidate();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return fontStyle.length;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView fontText;
        RelativeLayout relativeLayout;

        MyViewHolder(View itemView) {
            super(itemView);
            fontText = itemView.findViewById(R.id.fonttextstyle);
            relativeLayout = itemView.findViewById(R.id.fontcard);
        }
    }
}
