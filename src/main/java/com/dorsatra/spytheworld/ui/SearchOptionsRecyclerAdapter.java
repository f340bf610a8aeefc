/*
 * Renders the search options as rows of a localized label and an icon, both taken at the same
 * position from two parallel int arrays, and forwards taps to a listener with that position. The
 * arrays are stored as passed, and the label array alone sets the row count. The listener is held
 * weakly so the adapter does not keep it alive.
 */
package com.dorsatra.spytheworld.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorsatra.spytheworld.R;

import java.lang.ref.WeakReference;

public class SearchOptionsRecyclerAdapter extends RecyclerView.Adapter<SearchOptionsRecyclerAdapter.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.searchOptionItemRelativeLayout) RelativeLayout searchOptionItemRelativeLayout;
        @BindView(R.id.searchOptionItemImageView) ImageView searchOptionItemImageView;
        @BindView(R.id.searchOptionItemText) TextView searchOptionItemText;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private static final String TAG = "SearchOptionsRecyclerAdapter";

    private int[] textIds;
    /**
     * Indexed with the same positions as textIds, so it must be no shorter than that array.
     */
    private int[] icons;
    private WeakReference<OnSearchOptionListener> activity;
    public Context context;

    public SearchOptionsRecyclerAdapter(Context context, int[] textIds, int[] icons, OnSearchOptionListener activity) {
        this.context = context;
        this.textIds = textIds;
        this.icons = icons;
        this.activity = new WeakReference<>(activity);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_search_option, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int searchOptionPosition) {
        // textIds holds string resource ids, which are resolved here against the stored context.
        String optionText = context.getString(textIds[searchOptionPosition]);
        int iconResId = icons[searchOptionPosition];
        holder.searchOptionItemText.setText(optionText);
        holder.searchOptionItemImageView.setImageResource(iconResId);

        holder.searchOptionItemRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured at bind time, for example 6 for the seventh
                // option; the listener maps it to an action.
                activity.get().onSearchOptionSelected(searchOptionPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null label array yields zero rows; the icons array plays no part in the count.
        return textIds != null ? textIds.length : 0;
    }

    public interface OnSearchOptionListener {
        void onSearchOptionSelected(int searchOptionPosition);
    }
}
