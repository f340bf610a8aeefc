/*
 * Builds the home screen: a two-column grid of search options made from two parallel resource
 * arrays, with the app name in the toolbar. Tapping an option reaches onSearchOptionSelected
 * through the adapter's listener, which maps the row position to a screen and starts it. Positions
 * 2 to 6 all open WebcamsActivity and differ only in the "Method" extra, so the order of the
 * arrays must match the switch cases.
 */
package com.dorsatra.spytheworld.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorsatra.spytheworld.R;
import com.dorsatra.spytheworld.helper.Configs;

public class MainActivity extends AppCompatActivity implements SearchOptionsRecyclerAdapter.OnSearchOptionListener {
    public static final String TAG = "MainActivity";

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.searchOptionsRecyclerView) RecyclerView searchOptionRecyclerView;

    /**
     * Label ids by position; entry i pairs with searchOptionIcons[i] and with case i in
     * onSearchOptionSelected, and this array's length sets the row count.
     */
    private int[] searchOptionTextIds = new int[]{
            R.string.search_option_by_continent, R.string.search_option_by_country
            , R.string.search_option_new, R.string.search_option_recent, R.string.search_option_popular, R.string.search_option_random, R.string.search_option_live
    };
    /**
     * Must be at least as long as searchOptionTextIds, since the adapter indexes it with the same
     * position.
     */
    private int[] searchOptionIcons = new int[]{
            R.drawable.ic_continents, R.drawable.ic_country
            , R.drawable.ic_new, R.drawable.ic_recent, R.drawable.ic_popular, R.drawable.ic_random, R.drawable.ic_live
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must follow setContentView so the toolbar and recycler view can be found.
        ButterKnife.bind(this);

        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 2);  //number of columns

        searchOptionRecyclerView.setLayoutManager(layoutManager);
        SearchOptionsRecyclerAdapter searchOptionsRecyclerAdapter = new SearchOptionsRecyclerAdapter(this, searchOptionTextIds, searchOptionIcons, this);
        searchOptionRecyclerView.setAdapter(searchOptionsRecyclerAdapter);
        RecyclerView.ItemDecoration itemDecoration = new SearchOptionDecorationColumns(32, 32, 32, 32);
        searchOptionRecyclerView.addItemDecoration(itemDecoration);

        setSupportActionBar(toolbar);
        // getSupportActionBar returns the bar here because setSupportActionBar ran on the line
        // before.
        getSupportActionBar().setTitle(R.string.app_name);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onSearchOptionSelected(int searchOptionPosition) {
        Intent intent = null;
        switch (searchOptionPosition) {
            case 0:
                intent = new Intent(this, ContinentsActivity.class);
                break;
            case 1:
                intent = new Intent(this, CountriesActivity.class);
                break;
            case 2:
                intent = new Intent(this, WebcamsActivity.class);
                // For example, position 3 below opens the same screen with Method set to Recent
                // instead of New.
                intent.putExtra("Method", Configs.METHODS.New);
                break;
            case 3:
                intent = new Intent(this, WebcamsActivity.class);
                intent.putExtra("Method", Configs.METHODS.Recent);
                break;
            case 4:
                intent = new Intent(this, WebcamsActivity.class);
                intent.putExtra("Method", Configs.METHODS.Popular);
                break;
            case 5:
                intent = new Intent(this, WebcamsActivity.class);
                intent.putExtra("Method", Configs.METHODS.Random);
                break;
            case 6:
                intent = new Intent(this, WebcamsActivity.class);
                intent.putExtra("Method", Configs.METHODS.Live);
                // Only the live option adds this flag, set to true.
                intent.putExtra("ShowLiveButton", true);
                break;
        }

        // A position outside 0 to 6 leaves intent null, so nothing is started.
        if (intent != null) {
            startActivity(intent);
        }
    }
}
