/*
 * Lists quote strings; a tap hands the chosen quote to one of two editors, picked by act, and
 * closes the screen hosting the list. act 1 sends it to FontChangActivity under "quotes1", act 2
 * to FontForImageActivity under "quotes2", and any other value makes a tap do nothing.
 */
package com.galvivia.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivia.R;
import com.galvivia.activities.FontChangActivity;
import com.galvivia.activities.FontForImageActivity;

public class QuotesAdapter extends RecyclerView.Adapter<QuotesAdapter.MyViewHolder> {

    private String[] quotesList;
    private Context context;
    private int act;

    public QuotesAdapter(String[] quotesList, Context context, int act) {
        this.context = context;
        this.quotesList = quotesList;
        this.act = act;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.quotes_row, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.quotes.setText(quotesList[position]);

        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (act == 1) {
                    Intent in = new Intent(v.getContext(), FontChangActivity.class);
                    in.putExtra("quotes1", quotesList[position]);
                    // The context must be an Activity, since it is cast and finished right after
                    // the start; the list screen then leaves the back stack, so back skips past
                    // it.
                    v.getContext().startActivities(new Intent[]{in});
                    ((Activity) context).finish();
                }

                // A separate if rather than else, but act holds one value, so at most one branch
                // runs per tap.
                if (act == 2) {
                    Intent in = new Intent(v.getContext(), FontForImageActivity.class);
                    in.putExtra("quotes2", quotesList[position]);
                    v.getContext().startActivities(new Intent[]{in});
                    ((Activity) context).finish();
                }

            }
        });

    }


    @Override
    public int getItemCount() {
        return quotesList.length;
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView quotes;
        CardView card;

        MyViewHolder(View view) {
            super(view);
            quotes = view.findViewById(R.id.quotes);
            card = view.findViewById(R.id.quotescard);
        }
    }

}
