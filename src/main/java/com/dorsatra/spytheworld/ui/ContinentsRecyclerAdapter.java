/*
 * Shows one row per continent with its name. A tap reports the row's position to the listener,
 * which is held weakly so it is not kept alive. The adapter shows the list it was given and does
 * not copy or change it. A null list shows no rows.
 */
package com.dorsatra.spytheworld.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorsatra.spytheworld.R;
import com.dorsatra.spytheworld.entity.Continent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ContinentsRecyclerAdapter extends RecyclerView.Adapter<ContinentsRecyclerAdapter.ViewHolder> {

    // Debug Tag
    private static final String TAG = ContinentsRecyclerAdapter.class.getSimpleName();

    // Global variables
    private Context context;
    private ArrayList<Continent> values;
    /**
     * Weak, so a finished activity can be reclaimed even while this adapter is still referenced.
     */
    private WeakReference<OnContinentListener> activity;

    public ContinentsRecyclerAdapter(Context context, ArrayList<Continent> values, OnContinentListener activity) {
        this.context = context;
        this.values = values;
        this.activity = new WeakReference<>(activity);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // No parent is passed to inflation, so the row's root layout parameters are not resolved
        // against the list.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_continent, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final int continentPosition = position;
        // The position is captured at bind time, and the click reports it unchanged. The listener
        // resolves it against the same list.
        final Continent currentContinent = values.get(position);

        holder.continentItemName.setText(currentContinent.getName());

        holder.continentItemRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.d(TAG, "selectedContinent: " + currentContinent);

                // The click only reports the index. Which screen opens is left to the listener.
                activity.get().onContinentSelected(continentPosition);

            }
        });

    }

    @Override
    public int getItemCount() {
        // Null counts as zero rows. `ContinentsActivity` relies on this when it sets the adapter
        // before any data is loaded.
        return values != null ? values.size() : 0;
    }

    public interface OnContinentListener {
        void onContinentSelected(int continentPosition);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.continentItemRelativeLayout)RelativeLayout continentItemRelativeLayout;
        @BindView(R.id.continentItemName)TextView continentItemName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
