/*
 * Lists continents fetched from the webcams API and opens `WebcamsActivity` for the one tapped.
 * `onCreate` binds views, gets `retrofit` injected and sets up the empty list. `onResume` then
 * either shows the list already held or, when online, requests continents in the device language
 * on a new thread, with the response handed to `parseContinents` on the main thread.
 * `parseContinents` builds `continentArrayList` and rebuilds the adapter, and
 * `onSaveInstanceState` keeps that list so a recreated activity skips the request. Pending
 * requests live in `compositeDisposable` and are cleared in `onDestroy`.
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
import com.dorsatra.spytheworld.entity.Continent;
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

public class ContinentsActivity extends AppCompatActivity implements ContinentsRecyclerAdapter.OnContinentListener {

    // Debug Tag
    public static final String TAG = ContinentsActivity.class.getSimpleName();

    // Global variables
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Null until a response is parsed or a saved list is restored. `onResume` uses null to decide
     * whether to fetch.
     */
    private ArrayList<Continent> continentArrayList;

    // Binding Views
    @BindView(R.id.coordinatorLayout) CoordinatorLayout coordinatorLayout;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.progressBar) ProgressBar progressBar;
    @BindView(R.id.continentRecyclerView) RecyclerView continentRecyclerView;

    // Retrofit
    @Inject Retrofit retrofit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_continents);

        // Must follow `setContentView`, because the bound fields are looked up in the layout it
        // just set.
        ButterKnife.bind(this);

        ((SpyTheWorldApplication) getApplication()).getNetComponent().inject(this);

        continentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list is normally still null here, so the adapter reports zero rows until data
        // arrives. `retrofit` has already been filled in by the injection call above.
        continentRecyclerView.setAdapter(new ContinentsRecyclerAdapter(getApplicationContext(), continentArrayList, this));

        // Hide ProgressBar
        progressBar.setVisibility(View.INVISIBLE);

        // Action Bar
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.title_continent);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Set when a saved list was restored or an earlier response was parsed. In that case the
        // rows are rebuilt with no network call.
        if (continentArrayList != null) {

            loadContinentData();

        } else {

            // When this check fails, only a short Snackbar is shown and the list stays null. The
            // next `onResume` tries again.
            if (Utils.isOnline(this)) {

                // Get ISO 639-1 code for the default language
                WebcamsTravelAPI service = retrofit.create(WebcamsTravelAPI.class);
                String language = Locale.getDefault().getLanguage();
                Log.d(TAG, "locale: " + language);

                // The language code, for example "en", is sent with the request.
                Observable<JsonElement> observableGetContinents = service.getContinents(language);

                // `subscribeOn` runs the call on a new thread. `observeOn` delivers both callbacks
                // on the main thread, where the views may be touched. Because that delivery is
                // posted, the callbacks run only after this method has made the progress bar
                // visible. Adding the subscription to the composite lets `onDestroy` drop it.
                compositeDisposable.add(
                        observableGetContinents.subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                        new Consumer<JsonElement>() {
                                            @Override
                                            public void accept(JsonElement jsonElement) throws Exception {

                                                parseContinents(jsonElement);

                                            }
                                        },
                                        new Consumer<Throwable>() {
                                            @Override
                                            public void accept(Throwable throwable) throws Exception {

                                                // On failure `continentArrayList` stays null, so a
                                                // later `onResume` repeats the request.
                                                Snackbar.make(coordinatorLayout, getString(R.string.error_get_continent), Snackbar.LENGTH_LONG).show();

                                                // Hide ProgressBar
                                                progressBar.setVisibility(View.INVISIBLE);

                                            }
                                        }

                                )
                );

                // Show ProgressBar
                progressBar.setVisibility(View.VISIBLE);

            } else {
                Snackbar.make(coordinatorLayout, getString(R.string.error_no_internet_connection), Snackbar.LENGTH_SHORT).show();
            }

        }

    }

    /**
     * Expects an object with `status` and `result.continents`, an array of objects whose `id`,
     * `name` and `count` are read as strings. For example, a two-element array yields a two-item
     * list in the same order.
     */
    public void parseContinents(JsonElement jsonElement) {

        String jsonContinentsString = jsonElement.toString();
        Log.d(TAG, jsonContinentsString);

        JsonObject jsonObject = jsonElement.getAsJsonObject();
        // `status` is only logged. It is never compared against anything before the result is
        // read.
        String status = jsonObject.getAsJsonPrimitive("status").getAsString();
        Log.d(TAG, status);

        JsonArray continents = jsonObject.getAsJsonObject("result").getAsJsonArray("continents");
        Log.d(TAG, "Total of continents: " + continents.size());

        // A fresh list replaces any earlier one, so a second response does not append duplicates.
        continentArrayList = new ArrayList<>();
        for (int i=0; i<continents.size(); i++) {

            Continent continent = new Continent();
            continent.setId(continents.get(i).getAsJsonObject().getAsJsonPrimitive("id").getAsString());
            continent.setName(continents.get(i).getAsJsonObject().getAsJsonPrimitive("name").getAsString());
            continent.setCount(continents.get(i).getAsJsonObject().getAsJsonPrimitive("count").getAsString());

            continentArrayList.add(continent);

        }

        // Builds a new adapter rather than notifying the old one, because the old adapter still
        // holds the previous list reference, which may be null.
        loadContinentData();

        // Hide ProgressBar
        progressBar.setVisibility(View.INVISIBLE);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Disposes subscriptions that are still pending, so a late response cannot reach views of
        // a destroyed activity.
        compositeDisposable.clear();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        // The elements are written only if they are `Serializable`. A null list is stored as null,
        // which brings back a fetch after recreation.
        outState.putSerializable("SavedStateContinent", continentArrayList);
        super.onSaveInstanceState(outState);

    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // This runs before `onResume`, so a restored list is shown without a network call.
        continentArrayList = (ArrayList<Continent>) savedInstanceState.getSerializable("SavedStateContinent");

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's up arrow just finishes this activity and returns to the previous screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    private void loadContinentData() {

        // The layout manager and adapter are replaced on every call. Scroll position is not
        // carried over.
        continentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        continentRecyclerView.setAdapter(new ContinentsRecyclerAdapter(getApplicationContext(), continentArrayList, this));


    }

    @Override
    public void onContinentSelected(int continentIndex) {

        // `continentIndex` is a position in `continentArrayList`, the same list the adapter shows.
        // Only the continent id and the `ByContinent` method are passed, under the keys
        // `SelectedContinent` and `Method`.
        Intent intent = new Intent(getApplicationContext(), WebcamsActivity.class);
        intent.putExtra("SelectedContinent", continentArrayList.get(continentIndex).getId());
        intent.putExtra("Method", Configs.METHODS.ByContinent);
        startActivity(intent);

    }

}
