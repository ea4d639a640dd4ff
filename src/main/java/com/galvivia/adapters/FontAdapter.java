/*
 * Renders the same input text once per FontModel, each row showing that text converted by
 * TextFontChanger under the model's font name, with a numbered style label. Each row offers share,
 * copy, a direct share to one fixed app package and an info dialog, and tapping the text opens
 * StylishTextActivity with the converted string. All row actions reuse the converter built for
 * that row during binding and call changFontStyle again on each tap.
 */
package com.galvivia.adapters;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivia.R;
import com.galvivia.activities.FontChangActivity;
import com.galvivia.activities.StylishTextActivity;
import com.galvivia.model.FontModel;
import com.galvivia.utilities.TextFontChanger;

import java.util.List;

public class FontAdapter extends RecyclerView.Adapter<FontAdapter.MyViewHolder> {

    private Context mContext;
    private List<FontModel> fontList;
    private String textForChange;

    /**
     * text is the raw input every row converts; the field is only set here, so showing new input
     * needs a new adapter.
     */
    public FontAdapter(Context mContext, List<FontModel> fontList, String text) {
        this.mContext = mContext;
        this.fontList = fontList;
        this.textForChange = text;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fontstyle_row, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        FontModel fontModel = fontList.get(position);

        // The info icon shows only from API 26 up and only for positions 80 and beyond; INVISIBLE
        // rather than GONE keeps the row layout the same either way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && position >= 80) {
            holder.info.setVisibility(View.VISIBLE);
        } else {
            holder.info.setVisibility(View.INVISIBLE);
        }

        // One converter per bound row, captured by every listener below; a recycled holder gets
        // fresh listeners and a fresh converter on each bind.
        TextFontChanger textFontChanger = new TextFontChanger(textForChange, fontModel.getFontName(), mContext);
        holder.displayFontText.setText(textFontChanger.changFontStyle());
        // The label counts from one and uses the model's id, not the position: an id of 0 shows
        // "Font Style 1".
        holder.fontStyle.setText("Font Style " + (fontModel.getId() + 1));

        //Share Text
        holder.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sent through a chooser so the user picks the target app; the payload is the
                // converted string, not the raw input.
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Enjoy text");
                sendIntent.putExtra(Intent.EXTRA_TEXT, textFontChanger.changFontStyle());
                view.getContext().startActivity(Intent.createChooser(sendIntent, "Share link!"));
            }
        });

        //Copy Text
        holder.copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // FontChangActivity.myClipboard must be set before any copy tap.
                FontChangActivity.myClipboard.setPrimaryClip(ClipData.newPlainText("text", textFontChanger.changFontStyle()));
                Toast.makeText(mContext, "Text Copied", Toast.LENGTH_SHORT).show();
            }
        });

        //WhatsApp Share Text
        holder.whatsApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                // setPackage limits the send to that one package, so if it isn't installed no app
                // matches the intent.
                sendIntent.setPackage("com.whatsapp");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Enjoy text");
                sendIntent.putExtra(Intent.EXTRA_TEXT, textFontChanger.changFontStyle());
                view.getContext().startActivity(Intent.createChooser(sendIntent, "Share link!"));
            }
        });

        //Show info dialog (icon visible on API 26+ for later styles)
        holder.info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inflated with no parent since the dialog supplies its own container; the dialog
                // shows only this layout, with no buttons set.
                View popupView = LayoutInflater.from(mContext).inflate(R.layout.info_popup, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setView(popupView);
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });
        holder.displayFontText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), StylishTextActivity.class);
                intent.putExtra("textStyle", textFontChanger.changFontStyle());
                // Starts a single activity through startActivities; the converted text travels in
                // the "textStyle" extra.
                view.getContext().startActivities(new Intent[]{intent});
            }
        });
    }

    @Override
    public int getItemCount() {
        return fontList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView displayFontText, fontStyle;
        ImageView share, copy, info, whatsApp;
        LinearLayout row;

        MyViewHolder(View view) {
            super(view);
            displayFontText = view.findViewById(R.id.tvDisplaytext);
            fontStyle = view.findViewById(R.id.fontstyle);
            share = view.findViewById(R.id.share);
            copy = view.findViewById(R.id.copy);
            whatsApp = view.findViewById(R.id.whatsapp);
            row = view.findViewById(R.id.row);
            info = view.findViewById(R.id.info);
        }
    }

}
