/*
 * Lists text emoticons from a string array: a tap copies the chosen one to the clipboard kept on
 * EmotionArtTextActivity and shows a toast, and a long press offers it to other apps through the
 * system share chooser. The same array entry drives the row label, the copied clip and the shared
 * text.
 */
package com.galvivia.adapters;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivia.R;
import com.galvivia.activities.EmotionArtTextActivity;

public class EmotionAdapter extends RecyclerView.Adapter<EmotionAdapter.MyViewHolder> {

    private String[] emotionList;
    private Context context;

    public EmotionAdapter(String[] emotionList, Context context) {
        this.emotionList = emotionList;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_emotion, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.emotionText.setText(emotionList[position]);
        holder.emotionTextCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clipboard is a static field on EmotionArtTextActivity, so it must be set
                // before any row is tapped.
                EmotionArtTextActivity.myClipboard.setPrimaryClip(ClipData.newPlainText("text", emotionList[position]));
                Toast.makeText(context, "Text Emoji Copied", Toast.LENGTH_SHORT).show();

            }
        });
        holder.emotionTextCard.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Plain-text ACTION_SEND with a fixed subject; only EXTRA_TEXT carries the
                // emoticon.
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Enjoy text");
                sendIntent.putExtra(Intent.EXTRA_TEXT, emotionList[position]);
                // Wrapped in a chooser so the user picks the receiving app each time.
                context.startActivity(Intent.createChooser(sendIntent, "Share link!"));
                // Returning true consumes the long press, so the copy click listener does not also
                // fire.
                return true;
            }


        });
    }

    @Override
    public int getItemCount() {
        return emotionList.length;
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView emotionText;
        CardView emotionTextCard;

        MyViewHolder(View view) {
            super(view);
            emotionText = view.findViewById(R.id.tvEmotin);
            emotionTextCard = view.findViewById(R.id.emotioncard);
        }
    }
}
