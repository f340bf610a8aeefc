/*
 * Shows a list of Country rows, each with its name and webcam count, and reports taps back to a
 * listener by row position. The list is stored as passed, not copied, so outside changes show only
 * after the owner notifies the adapter. The listener is held weakly, so the adapter alone does not
 * keep it alive.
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
import com.dorsatra.spytheworld.entity.Country;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class CountriesRecyclerAdapter extends RecyclerView.Adapter<CountriesRecyclerAdapter.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.countryItemRelativeLayout) RelativeLayout countryItemRelativeLayout;
        @BindView(R.id.countryItemName) TextView countryItemName;
        @BindView(R.id.countryItemWebcamCount) TextView countryItemWebcamCount;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private static final String TAG = "CountriesRecyclerAdapter";

    private ArrayList<Country> values;
    /**
     * Weak so the adapter does not keep the listening activity alive; get() returns null once the
     * listener has been collected.
     */
    private WeakReference<OnCountryListener> activity;
    private Context context;

    public CountriesRecyclerAdapter(Context context, ArrayList<Country> values, OnCountryListener activity) {
        this.context = context;
        this.values = values;
        this.activity = new WeakReference<>(activity);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_country, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int countryPosition) {
        final Country currentCountry = values.get(countryPosition);

        holder.countryItemName.setText(currentCountry.getName());
        // Count and localized filler are joined with one space, so a count of 12 becomes "12 "
        // followed by the filler text.
        holder.countryItemWebcamCount.setText(currentCountry.getCount() + " " + context.getString(R.string.filler_webcams));
        holder.countryItemRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "selectedCountry: " + currentCountry.getId());
                // Passes the position captured at bind time, which is the index into values that
                // the listener should read.
                activity.get().onCountrySelected(countryPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return values != null ? values.size() : 0;
    }

    public interface OnCountryListener {
        void onCountrySelected(int countryPosition);
    }
}
