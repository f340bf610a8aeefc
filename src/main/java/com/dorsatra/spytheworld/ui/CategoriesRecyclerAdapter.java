/*
 * Shows a list of categories, each row with the category's name and a check box that is ticked
 * when the category's id appears in the `selecteds` list passed in. Tapping a row flips that row's
 * check box and reports the row's position to the listener. The adapter never adds ids to
 * `selecteds` or removes them, so any lasting change to the selection has to be made in that same
 * list by the listener. The row views are found through `ViewHolder`, whose fields ButterKnife
 * fills in when each holder is built.
 */
package com.dorsatra.spytheworld.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorsatra.spytheworld.R;
import com.dorsatra.spytheworld.entity.Category;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class CategoriesRecyclerAdapter extends RecyclerView.Adapter<CategoriesRecyclerAdapter.ViewHolder> {

    // Debug Tag
    private static final String TAG = CategoriesRecyclerAdapter.class.getSimpleName();

    // Global variables
    private Context context;
    private ArrayList<Category> values;
    /**
     * Ids of the categories to show as checked. Every bind compares them with `Category.getId()`,
     * so a tick only survives scrolling if the listener updates this same list.
     */
    private ArrayList<String> selecteds;
    /**
     * Held weakly so the adapter does not keep the listening activity alive once the activity is
     * gone.
     */
    private WeakReference<OnCategoryListener> activity;

    public CategoriesRecyclerAdapter(Context context, ArrayList<Category> values, ArrayList<String> selecteds, OnCategoryListener activity) {
        this.context = context;
        this.values = values;
        this.selecteds = selecteds;
        this.activity = new WeakReference<>(activity);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the row's root layout parameters are not resolved
        // against the `RecyclerView`.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_category, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final int categoryPosition = position;
        final Category currentCategory = values.get(position);

        holder.categoryItemName.setText(currentCategory.getName());

        // Both branches are needed because holders are recycled. A holder that last showed a
        // ticked row must be unticked when it is rebound to an unselected one.
        if (selecteds.contains(currentCategory.getId()))
            holder.categoryCheckBox.setChecked(true);
        else
            holder.categoryCheckBox.setChecked(false);

        holder.categoryItemRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the on-screen box is toggled here. After a rebind the box again follows
                // `selecteds`, whatever was clicked.
                holder.categoryCheckBox.setChecked(!holder.categoryCheckBox.isChecked());

                Log.d(TAG, "selectedCategory: " + currentCategory.getId());

                // Passes the position captured when the row was bound, not an id. The listener
                // must look the category up in the same list this adapter shows.
                activity.get().onCategorySelected(categoryPosition);

            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be created before any data exists.
        return values != null ? values.size() : 0;
    }

    public interface OnCategoryListener {
        void onCategorySelected(int categoryPosition);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.categoryItemRelativeLayout)RelativeLayout categoryItemRelativeLayout;
        @BindView(R.id.categoryCheckBox)CheckBox categoryCheckBox;
        @BindView(R.id.categoryItemName)TextView categoryItemName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
