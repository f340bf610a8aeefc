/*
 * Lists countries fetched from the webcams API and opens `WebcamsActivity` for the one tapped. It
 * follows the same lifecycle as the continent screen: `onResume` shows a list already held, or
 * requests one in the device language. The response is delivered on the main thread to
 * `parseCountries`, which fills `countryArrayList` and sets the adapter. No adapter is attached in
 * `onCreate`, so the list has none until data is loaded or restored. The list is saved in
 * `onSaveInstanceState` and restored before `onResume`, and pending requests are cleared in
 * `onDestroy`.
 */
package com.dorsatra.spytheworld.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dorsatra.spytheworld.R;
import com.dorsatra.spytheworld.SpyTheWorldApplication;
import com.dorsatra.spytheworld.entity.Country;
import com.dorsatra.spytheworld.helper.Configs;
import com.dorsatra.spytheworld.helper.Utils;
import com.dorsatra.spytheworld.web.WebcamsTravelAPI;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class CountriesActivity extends AppCompatActivity implements CountriesRecyclerAdapter.OnCountryListener {

    // Debug Tag
    public static final String TAG = CountriesActivity.class.getSimpleName();

    // Global variables
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Null until parsed or restored. `onResume` fetches only while it is null.
     */
    private ArrayList<Country> countryArrayList;

    // Binding Views
    @BindView(R.id.coordinatorLayout) CoordinatorLayout coordinatorLayout;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.progressBar) ProgressBar progressBar;
    @BindView(R.id.countryRecyclerView) RecyclerView countryRecyclerView;

    // Retrofit
    @Inject Retrofit retrofit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_countries);

        // Bound right after `setContentView`, since every view lookup depends on that layout.
        ButterKnife.bind(this);

        ((SpyTheWorldApplication) getApplication()).getNetComponent().inject(this);

        // Hide ProgressBar
        progressBar.setVisibility(View.INVISIBLE);

        // Action Bar
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.title_country);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Non-null only after a response or a restored state. Rows are then rebuilt with no
        // request.
        if (countryArrayList != null) {

            loadCountryData();

        } else {

            // The progress bar is shown before the request is made. Both callbacks hide it again.
            if (Utils.isOnline(this)) {

                // Show ProgressBar
                progressBar.setVisibility(View.VISIBLE);

                // Get ISO 639-1 code for the default language
                WebcamsTravelAPI service = retrofit.create(WebcamsTravelAPI.class);
                String language = Locale.getDefault().getLanguage();
                Log.d(TAG, "locale: " + language);

                Observable<JsonElement> observableGetCountries = service.getCountries(language);

                // The work runs on a new thread, and results come back on the main thread, where
                // `parseCountries` may touch views. The subscription is kept so `onDestroy` can
                // drop it.
                compositeDisposable.add(
                        observableGetCountries.subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                        new Consumer<JsonElement>() {
                                            @Override
                                            public void accept(JsonElement jsonElement) throws Exception {

                                                parseCountries(jsonElement);

                                            }
                                        },
                                        new Consumer<Throwable>() {
                                            @Override
                                            public void accept(Throwable throwable) throws Exception {

                                                // The list stays null after an error, so returning
                                                // to this screen retries the request.
                                                Snackbar.make(coordinatorLayout, getString(R.string.error_get_country), Snackbar.LENGTH_LONG).show();

                                                // Hide ProgressBar
                                                progressBar.setVisibility(View.INVISIBLE);

                                            }
                                        }

                                )
                );

            } else {
                Snackbar.make(coordinatorLayout, getString(R.string.error_no_internet_connection), Snackbar.LENGTH_SHORT).show();
            }

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Clearing disposes any request still in flight, so its callbacks never run after destroy.
        compositeDisposable.clear();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        // A null list is saved as null, so the recreated activity fetches again.
        outState.putSerializable("SavedStateCountry", countryArrayList);
        super.onSaveInstanceState(outState);

    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Runs before `onResume`, so the restored list is shown directly.
        countryArrayList = (ArrayList<Country>) savedInstanceState.getSerializable("SavedStateCountry");

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            finish();

        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The first call is what attaches an adapter to `countryRecyclerView`. Later calls replace it
     * along with the layout manager.
     */
    private void loadCountryData() {

        countryRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        countryRecyclerView.setAdapter(new CountriesRecyclerAdapter(getApplicationContext(), countryArrayList, this));


    }

    /**
     * Reads `result.countries` as an array of objects, each giving `id`, `name` and `count` as
     * strings. The list keeps the array's order, so row positions match array indexes.
     */
    public void parseCountries(JsonElement jsonElement) {

        String jsonCountriesString = jsonElement.toString();
        Log.d(TAG, jsonCountriesString);

        JsonObject jsonObject = jsonElement.getAsJsonObject();
        // Logged only. No value of `status` stops the parsing.
        String status = jsonObject.getAsJsonPrimitive("status").getAsString();
        Log.d(TAG, status);

        JsonArray countries = jsonObject.getAsJsonObject("result").getAsJsonArray("countries");
        Log.d(TAG, "Total of countries: " + countries.size());

        // Replaces the old list instead of appending, so a repeated response does not double the
        // rows.
        countryArrayList = new ArrayList<>();
        for (int i=0; i<countries.size(); i++) {

            Country country = new Country();
            country.setId(countries.get(i).getAsJsonObject().getAsJsonPrimitive("id").getAsString());
            country.setName(countries.get(i).getAsJsonObject().getAsJsonPrimitive("name").getAsString());
            country.setCount(countries.get(i).getAsJsonObject().getAsJsonPrimitive("count").getAsString());

            countryArrayList.add(country);

        }

        loadCountryData();

        // Hide ProgressBar
        progressBar.setVisibility(View.INVISIBLE);

    }

    @Override
    public void onCountrySelected(int countryIndex) {

        // The index is a position in `countryArrayList`. The country id and the `ByCountry` method
        // are passed under the keys `SelectedCountry` and `Method`.
        Intent intent = new Intent(getApplicationContext(), WebcamsActivity.class);
        intent.putExtra("SelectedCountry", countryArrayList.get(countryIndex).getId());
        intent.putExtra("Method", Configs.METHODS.ByCountry);
        startActivity(intent);

    }
}
