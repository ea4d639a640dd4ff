/*
 * Lists a fixed array of drawable resource ids as thumbnails and, on a tap, applies the chosen
 * drawable as the background of a shared StickerView. The act flag picks how each thumbnail is
 * drawn, so one adapter can serve two screens.
 */
package com.galvivia.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivia.R;
import com.galvivia.utilities.ImageNicer;
import com.xiaopo.flying.sticker.StickerView;

public class BackgroundAdpter extends RecyclerView.Adapter<BackgroundAdpter.MyViewHolder> {
    /**
     * Drawable resource ids; the array length is the item count and each position indexes it
     * directly.
     */
    private int[] background;
    private Context context;
    private StickerView stickerView;
    private int act;

    public BackgroundAdpter(int[] background, Context context, StickerView stickerView, int act) {
        this.background = background;
        this.context = context;
        this.stickerView = stickerView;
        this.act = act;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.background_row, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // act 1 sets the full drawable as the thumbnail background; act 2 decodes a bitmap sampled
        // down for an 80 by 80 target, which keeps large images small in the list. Any other value
        // leaves the thumbnail empty but still clickable.
        if (act == 1) {
            holder.imageView.setBackground(ContextCompat.getDrawable(context, background[position]));
        }
        if (act == 2) {
            holder.imageView.setImageBitmap(ImageNicer.decodeSampledBitmapFromResource(context.getResources(), background[position], 80, 80));
        }
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The full-size drawable is loaded again from the resource id here, not taken from
                // the thumbnail.
                stickerView.setBackground(ContextCompat.getDrawable(context, background[position]));
            }
        });
    }

    @Override
    public int getItemCount() {
        return background.length;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        MyViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.grediant);
        }
    }
}
