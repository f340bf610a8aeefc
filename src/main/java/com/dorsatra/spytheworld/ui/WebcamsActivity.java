/*
 * Shows a paged list of webcams fetched from a remote JSON API for one listing method taken from
 * the launching intent, optionally filtered by categories the user picks. onResume either redraws
 * a cached list or calls showPage, which builds the request in createCall, runs it on a new thread
 * and hands the JSON to parseWebcamResponse on the main thread. That parser fills webcamArrayList
 * and totalPages, moves the requested auxPage into page, and loadWebcamData redraws the list, page
 * label and buttons. The filter menu fetches categories once and shows a dialog whose OK button
 * restarts paging at page 1. Paging and category state is saved across recreation, so a recreated
 * activity redraws without a new request.
 */
package com.dorsatra.spytheworld.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.dorsatra.spytheworld.R;
import com.dorsatra.spytheworld.SpyTheWorldApplication;
import com.dorsatra.spytheworld.entity.Category;
import com.dorsatra.spytheworld.entity.Webcam;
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

public class WebcamsActivity extends AppCompatActivity implements
        CategoriesRecyclerAdapter.OnCategoryListener,
        WebcamsRecyclerAdapter.OnWebcamListener {
    public static final String TAG = "WebcamsActivity";

    /**
     * Injected at the end of onCreate; showPage and showCategories call create on it, so the
     * injection must happen before the first onResume.
     */
    @Inject
    Retrofit retrofit;

    @BindView(R.id.progressBar) ProgressBar progressBar;
    @BindView(R.id.txt_try_again) TextView txtTryAgain;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.webcamRecyclerView)
    RecyclerView webcamRecyclerView;
    @BindView(R.id.webcamPreviousPageButton)
    Button webcamPreviousPageButton;
    @BindView(R.id.webcamNextPageButton) Button webcamNextPageButton;
    @BindView(R.id.webcamPageTextView) TextView webcamPageTextView;

    /**
     * Held only so onStop can dismiss a dialog that is still showing.
     */
    private AlertDialog categoryDialog;
    /**
     * Null until the first successful response or a restore; onResume uses that null to choose
     * between fetching and redrawing.
     */
    private ArrayList<Webcam> webcamArrayList;
    /**
     * Filled once by parseCategoryResponse and then reused, so later filter taps open the dialog
     * without another request.
     */
    private ArrayList<Category> webcamCategoryList;

    /**
     * Only logged. Each onStart raises it and 3 wraps it back to -1, so it starts at -1 and cycles
     * 0, 1, 2, then -1 on the fourth start, then 0 on the fifth.
     */
    private int totalWebcamsDisplayed = -1;
    /**
     * Page a request was made for; it becomes page only when parseWebcamResponse succeeds, so a
     * failed request leaves the shown page unchanged.
     */
    private int auxPage = 1;
    private int page = 1;
    /**
     * A double so the division in parseWebcamResponse keeps its fraction before Math.ceil.
     * createCall and getOffset use a literal 10, so all three must stay equal.
     */
    private double perPage = 10;
    private int totalPages = 1;
    private int selectedPosition = 0;
    private String countryId;
    private String continentId;
    /**
     * Picks the overloads with a categories argument in createCall; recomputed on every toggle in
     * onCategorySelected.
     */
    private boolean isAnyCategorySelected = false;
    /**
     * Required: createCall switches on it, and switching on a null enum throws
     * NullPointerException.
     */
    private Configs.METHODS method;
    /**
     * Not used here except to pass it on to WebcamDetailActivity.
     */
    private boolean showLiveButton = false;
    /**
     * Set by showPage and cleared by loadWebcamData or a failed request; while set, the next and
     * previous buttons do nothing, so taps can't queue overlapping page requests.
     */
    private boolean isRunning = false;

    /**
     * Category ids joined by getCategories into the request; the same list object is handed to
     * CategoriesRecyclerAdapter.
     */
    private ArrayList<String> selectedCategoriesList = new ArrayList<>();

    /**
     * Holds every network subscription so onDestroy can drop them and no callback touches views
     * after the activity is gone.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webcams);

        // The two ids are read for every method, but createCall only uses countryId for ByCountry
        // and continentId for ByContinent.
        countryId = getIntent().getStringExtra("SelectedCountry");
        continentId = getIntent().getStringExtra("SelectedContinent");
        method = (Configs.METHODS) getIntent().getSerializableExtra("Method");
        showLiveButton = getIntent().getBooleanExtra("ShowLiveButton", false);
        Log.d(TAG, "showLiveButton: " + showLiveButton);

        // Must come before any use of the @BindView fields below.
        ButterKnife.bind(this);

        // use a linear layout manager
        webcamRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Add divider space between recycler items
        webcamRecyclerView.addItemDecoration(new WebcamDecorationColumns(8,8,0,0));

        // Stays hidden until a request starts; showPage and showCategories turn it on.
        progressBar.setVisibility(View.INVISIBLE);

        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar ran just above.
        getSupportActionBar().setTitle(R.string.title_webcam);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        /** GET Retrofit instance **/
        ((SpyTheWorldApplication)getApplication()).getNetComponent().inject(this);
    }

    /**
     * Re-requests page, the last page that loaded; auxPage is reset to it, since
     * parseWebcamResponse copies auxPage into page.
     */
    @OnClick(R.id.txt_try_again)
    protected void tryAgain(){
        txtTryAgain.setVisibility(View.GONE);
        auxPage = page;
        showPage(page);
    }

    /**
     * Example: on page 3 this sets auxPage to 4 and requests offset 30; page stays 3 until the
     * response is parsed.
     */
    @OnClick(R.id.webcamNextPageButton)
    protected void showNextPage(){
        if(!isRunning){
            auxPage = page + 1;
            showPage(auxPage);
        }
    }

    /**
     * The button is disabled on page 1 by changeButtonsState, so from the UI auxPage can't drop
     * below 1.
     */
    @OnClick(R.id.webcamPreviousPageButton)
    protected void showPreviousPage(){
        if(!isRunning) {
            auxPage = page - 1;
            showPage(auxPage);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        totalWebcamsDisplayed++;
        Log.d(TAG, "totalWebcamsDisplayed: " + totalWebcamsDisplayed);
        if(totalWebcamsDisplayed == 3){
            totalWebcamsDisplayed = -1;
        }
    }

    /**
     * Runs after onRestoreInstanceState, so a recreated activity finds the restored list and
     * redraws it without a request. Returning from WebcamDetailActivity also lands here with a
     * list already loaded, so only a redraw happens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (webcamArrayList != null){
            loadWebcamData();
        }else{
            showPage(page);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the subscriptions; a response that arrives afterwards is not delivered to the
        // consumers below.
        compositeDisposable.clear();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        /** Called before the activity may be killed **/
        outState.putSerializable("SavedStateWebcam", webcamArrayList);
        // auxPage is saved with page so a restored activity still moves the right page into place
        // when a later response arrives.
        outState.putInt("SavedStateWebcamAuxPage", auxPage);
        outState.putInt("SavedStateWebcamPage", page);
        outState.putInt("SavedStateWebcamTotalPage", totalPages);
        outState.putSerializable("SavedStateWebcamCategories", webcamCategoryList);
        outState.putSerializable("SavedStateWebcamCategoriesSelected", selectedCategoriesList);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        /** This method is called after onStart() when the activity
         is being re-initialized from a previously saved state **/
        super.onRestoreInstanceState(savedInstanceState);
        // Runs after onStart and before onResume. isAnyCategorySelected is not part of the saved
        // state: it is derived again from the restored selection below.
        webcamArrayList = (ArrayList<Webcam>) savedInstanceState.getSerializable("SavedStateWebcam");
        page = savedInstanceState.getInt("SavedStateWebcamPage");
        auxPage = savedInstanceState.getInt("SavedStateWebcamAuxPage");
        totalPages = savedInstanceState.getInt("SavedStateWebcamTotalPage");
        webcamCategoryList = (ArrayList<Category>) savedInstanceState.getSerializable("SavedStateWebcamCategories");
        selectedCategoriesList = (ArrayList<String>) savedInstanceState.getSerializable("SavedStateWebcamCategoriesSelected");
        isAnyCategorySelected = !selectedCategoriesList.isEmpty();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismissed so the dialog window does not outlive the activity; it is not shown again on
        // restart.
        if (categoryDialog != null && categoryDialog.isShowing()) categoryDialog.dismiss();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_filter, menu);
        // mutate gives this menu its own drawable state, so the white tint is not applied to other
        // users of the same icon.
        menu.findItem(R.id.menuItemFilter).getIcon().mutate().setColorFilter(getResources().getColor(android.R.color.white), PorterDuff.Mode.SRC_IN);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Returning false for other items lets the framework handle them.
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                finish();
                return true;

            case R.id.menuItemFilter:
                showCategories();
                return true;

        }
        return false;
    }

    /**
     * Uses the cached category list when present; otherwise fetches it and opens the dialog from
     * parseCategoryResponse.
     */
    private void showCategories() {
        if (webcamCategoryList != null){
            Log.d(TAG, "webcamCategoryList is not null");
            Log.d(TAG, "webcamCategoryList is not null: " + webcamCategoryList.size());
            loadCategoryData();
        } else{
            // Check for Internet connection before doing an API call
            if (Utils.isOnline(this)){
                progressBar.setVisibility(View.VISIBLE);
                WebcamsTravelAPI webcamsTravelAPI = retrofit.create(WebcamsTravelAPI.class);
                // Language code of the device locale, for example "en", sent so the API can return
                // localized names.
                String locale = Locale.getDefault().getLanguage();
                Log.d(TAG, "locale: " + locale);
                Observable<JsonElement> observable = webcamsTravelAPI.getCategories(locale);
                compositeDisposable.add(observable
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<JsonElement>() {
                            @Override
                            public void accept(JsonElement jsonElement) throws Exception {
                                parseCategoryResponse(jsonElement);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // The retry label shown here calls tryAgain, which re-requests
                                // webcams, not categories.
                                Snackbar.make(coordinatorLayout, getString(R.string.error_get_webcam),
                                        Snackbar.LENGTH_LONG).show();
                                progressBar.setVisibility(View.INVISIBLE);
                                txtTryAgain.setVisibility(View.VISIBLE);
                            }
                        }));

            } else Snackbar.make(coordinatorLayout, getString(R.string.error_no_internet_connection), Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a fresh dialog each time. The adapter gets the shared selection list and this
     * activity as listener, so each tap goes to onCategorySelected and changes
     * selectedCategoriesList at once.
     */
    private void loadCategoryData() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);

        //Using custom view for dialog
        final View view = getLayoutInflater().inflate(R.layout.dialog_categories, coordinatorLayout, false);
        dialog.setView(view);
        RecyclerView recyclerView = view.findViewById(R.id.dialogCategoryRecyclerView);

        // use a linear layout manager
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // specify an adapter
        recyclerView.setAdapter(new CategoriesRecyclerAdapter(getApplicationContext(),
                webcamCategoryList, selectedCategoriesList, this));

        dialog.setTitle(getString(R.string.dialog_filter_title));
        dialog.setPositiveButton(getString(R.string.dialog_button_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // auxPage is reset too because parseWebcamResponse copies it into page. Example:
                // from page 5, leaving auxPage at 5 would show page 1's webcams labelled as page
                // 5.
                auxPage = 1;
                page = 1;
                totalPages = 1;
                showPage(page);
            }
        });

        // Cancel only closes the dialog; toggles already made stay in selectedCategoriesList and
        // are used by the next request.
        dialog.setNegativeButton(getString(R.string.dialog_button_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        categoryDialog = dialog.create();
        categoryDialog.show();
    }

    /**
     * Callers set auxPage first; pageNumber only sets the request offset. When offline, isRunning
     * and the progress bar are left as they were.
     */
    private void showPage(int pageNumber){
        if(Utils.isOnline(this)){
            isRunning = true;
            progressBar.setVisibility(View.VISIBLE);
            // Create the instance for the call
            Observable<JsonElement> observable = createCall(method, pageNumber);
            compositeDisposable.add(observable
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<JsonElement>() {
                        @Override
                        public void accept(JsonElement jsonElement) throws Exception {
                            parseWebcamResponse(jsonElement);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            isRunning = false;
                            Snackbar.make(coordinatorLayout, getString(R.string.error_get_webcam),
                                    Snackbar.LENGTH_LONG).show();
                            progressBar.setVisibility(View.INVISIBLE);
                            txtTryAgain.setVisibility(View.VISIBLE);
                        }
                    }));
        }else{
            Snackbar.make(coordinatorLayout, getString(R.string.error_no_internet_connection), Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * Joins the selected ids with commas and strips the trailing one. Example: ["a","b"] builds
     * "a,b," and returns "a,b". An empty selection returns "".
     */
    private String getCategories(){
        String items = "";
        for(String s : selectedCategoriesList) items+=s+",";
        if(!items.isEmpty()) items = items.substring(0, items.lastIndexOf(","));
        return items;
    }

    /**
     * Every call asks for 10 webcams starting at getOffset(pageNumber), with the same detail
     * sections and locale; only the endpoint and whether categories are sent change.
     */
    private Observable<JsonElement> createCall(Configs.METHODS method, int pageNumber){

        WebcamsTravelAPI webcamsTravelAPI = retrofit.create(WebcamsTravelAPI.class);
        String locale = Locale.getDefault().getLanguage();
        int offset = getOffset(pageNumber);

        String categories = getCategories();

        Log.d(TAG, "locale: " + locale);
        Log.d(TAG, "offset: " + offset);
        Log.d(TAG, "categories: " + categories);

        switch (method){
           case ByCountry:
               // When nothing is selected, the overload without categories is used, so no empty
               // categories value is sent.
               if (isAnyCategorySelected){
                   return webcamsTravelAPI.getWebcamsByCountry(countryId, categories, 10, offset, getShowDetails(), locale);
               }else{
                   return webcamsTravelAPI.getWebcamsByCountry(countryId, 10, offset, getShowDetails(), locale);
               }
           case ByContinent:
               if (isAnyCategorySelected){
                   return webcamsTravelAPI.getWebcamsByContinent(continentId, categories, 10, offset, getShowDetails(), locale);
               }else{
                   return webcamsTravelAPI.getWebcamsByContinent(continentId, 10, offset, getShowDetails(), locale);
               }
           case New:
               if (isAnyCategorySelected){
                   return webcamsTravelAPI.getWebcamsNew(categories, 10, offset, getShowDetails(), locale);
               }else{
                   return webcamsTravelAPI.getWebcamsNew(10, offset, getShowDetails(), locale);
               }
           case Recent:
               if (isAnyCategorySelected){
                   return webcamsTravelAPI.getWebcamsRecent(categories, 10, offset, getShowDetails(), locale);
               }else{
                   return webcamsTravelAPI.getWebcamsRecent(10, offset, getShowDetails(), locale);
               }
           case Popular:
               if (isAnyCategorySelected){
                   return webcamsTravelAPI.getWebcamsPopular(categories, 10, offset, getShowDetails(), locale);
               }else{
                   return webcamsTravelAPI.getWebcamsPopular(10, offset, getShowDetails(), locale);
               }
           case Random:
               if (isAnyCategorySelected){
                   return webcamsTravelAPI.getWebcamsRandom(categories, 10, offset, getShowDetails(), locale);
               }else{
                   return webcamsTravelAPI.getWebcamsRandom(10, offset, getShowDetails(), locale);
               }
           case Live:
               if (isAnyCategorySelected){
                   return webcamsTravelAPI.getWebcamsLive(categories, 10, offset, getShowDetails(), locale);
               }else{
                   return webcamsTravelAPI.getWebcamsLive(10, offset, getShowDetails(), locale);
               }
       }

        return null;
    }

    /**
     * Final step of every load: clears isRunning, hides progress, updates buttons and label, and
     * installs a new adapter over the current webcamArrayList.
     */
    private void loadWebcamData() {
        isRunning = false;
        progressBar.setVisibility(View.INVISIBLE);
        changeButtonsState();

        // Shows the current page and totalPages with a localized word between them, for example "2
        // of 7" in English.
        webcamPageTextView.setText(page + " " + getString(R.string.filler_of_page) + " " + totalPages);
        // specify an adapter
        webcamRecyclerView.setAdapter(new WebcamsRecyclerAdapter(getApplicationContext(), webcamArrayList, this));
        webcamRecyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Previous is disabled only on page 1 and next only when page equals totalPages. Example: a
     * single page of results disables both.
     */
    private void changeButtonsState(){
        if (page == 1) webcamPreviousPageButton.setEnabled(false);
        else webcamPreviousPageButton.setEnabled(true);
        if (page == totalPages) webcamNextPageButton.setEnabled(false);
        else webcamNextPageButton.setEnabled(true);
    }

    /**
     * Required fields are read without null checks, so a missing one throws. Blocks tested for
     * null below are treated as optional.
     */
    public void parseWebcamResponse(JsonElement jsonWebcamResult){

        String result = jsonWebcamResult.toString();
        Log.d(TAG, result);

        JsonObject jsonObject = jsonWebcamResult.getAsJsonObject();
        JsonPrimitive total = jsonObject.getAsJsonObject("result").getAsJsonPrimitive("total");
        Log.d(TAG, "Total of webcams: " + total);

        // Example: a total of 23 gives ceil(23 / 10.0) = 3 pages; a total of 20 gives exactly 2; a
        // total of 0 still gives the one empty page that is shown.
        double auxTotalPages = total.getAsInt();
        auxTotalPages = Math.ceil(auxTotalPages/perPage);
        totalPages = Math.max(1, (int) auxTotalPages);

        JsonArray jsonArray = jsonObject.getAsJsonObject("result").getAsJsonArray("webcams");

        // A new list replaces the old one, so the page shown is exactly this response's webcams.
        webcamArrayList = new ArrayList<>();

        for (int i = 0; i < jsonArray.size(); i++){
            Webcam webcam = new Webcam();

            webcam.setUser(jsonArray.get(i).getAsJsonObject().getAsJsonObject("user")
                    .getAsJsonPrimitive("name").getAsString());
            webcam.setUserId(jsonArray.get(i).getAsJsonObject().getAsJsonObject("user")
                    .getAsJsonPrimitive("id").getAsString());
            webcam.setUserUrl(jsonArray.get(i).getAsJsonObject().getAsJsonObject("user")
                    .getAsJsonPrimitive("url").getAsString());
            webcam.setId(jsonArray.get(i).getAsJsonObject().getAsJsonPrimitive("id").getAsString());
            webcam.setTitle(jsonArray.get(i).getAsJsonObject().getAsJsonPrimitive("title").getAsString());
            // True only when status equals "active", ignoring case; any other value makes the
            // webcam inactive.
            webcam.setActive(jsonArray.get(i).getAsJsonObject().getAsJsonPrimitive("status")
                    .getAsString().equalsIgnoreCase("active"));

            webcam.setViewCount(jsonArray.get(i).getAsJsonObject()
                    .getAsJsonObject("statistics").getAsJsonPrimitive("views")
                    .getAsDouble());

            webcam.setLatitude(jsonArray.get(i).getAsJsonObject()
                    .getAsJsonObject("location").getAsJsonPrimitive("latitude").getAsString());
            webcam.setLongitude(jsonArray.get(i).getAsJsonObject()
                    .getAsJsonObject("location").getAsJsonPrimitive("longitude").getAsString());
            webcam.setContinent(jsonArray.get(i).getAsJsonObject()
                    .getAsJsonObject("location").getAsJsonPrimitive("continent").getAsString());
            webcam.setCountry(jsonArray.get(i).getAsJsonObject()
                    .getAsJsonObject("location").getAsJsonPrimitive("country").getAsString());
            webcam.setCity(jsonArray.get(i).getAsJsonObject()
                    .getAsJsonObject("location").getAsJsonPrimitive("city").getAsString());
            webcam.setTimezone(jsonArray.get(i).getAsJsonObject()
                    .getAsJsonObject("location").getAsJsonPrimitive("timezone").getAsString());

            // getAsJsonObject returns null for an absent member, which the checks below rely on.
            // The "url" object itself must be present.
            JsonObject urlCurrent = jsonArray.get(i).getAsJsonObject()
                    .getAsJsonObject("url").getAsJsonObject("current");
            JsonObject urlDaylight = jsonArray.get(i).getAsJsonObject()
                    .getAsJsonObject("url").getAsJsonObject("daylight");

            if (urlCurrent != null){
                webcam.setUrl(urlCurrent.getAsJsonPrimitive("desktop").getAsString());
                webcam.setUrlMobile(urlCurrent.getAsJsonPrimitive("mobile").getAsString());
            }

            if (urlDaylight != null){
                webcam.setUrlDaylight(urlDaylight.getAsJsonPrimitive("desktop").getAsString());
                webcam.setUrlDaylightMobile(urlDaylight.getAsJsonPrimitive("mobile").getAsString());
            }

            // Same pattern as the url block: "image" must exist, but current, daylight and sizes
            // may each be absent.
            JsonObject imageCurrent = jsonArray.get(i).getAsJsonObject()
                    .getAsJsonObject("image").getAsJsonObject("current");
            JsonObject imageDaylight = jsonArray.get(i).getAsJsonObject()
                    .getAsJsonObject("image").getAsJsonObject("daylight");
            JsonObject imageSizes = jsonArray.get(i).getAsJsonObject()
                    .getAsJsonObject("image").getAsJsonObject("sizes");

            if (imageCurrent != null){
                webcam.setUrlIcon(imageCurrent.getAsJsonPrimitive("icon").getAsString());
                webcam.setUrlThumbnail(imageCurrent.getAsJsonPrimitive("thumbnail").getAsString());
                webcam.setUrlToenail(imageCurrent.getAsJsonPrimitive("toenail").getAsString());
                webcam.setUrlPreview(imageCurrent.getAsJsonPrimitive("preview").getAsString());
            }

            if (imageDaylight != null){
                webcam.setUrlDaylightIcon(imageDaylight.getAsJsonPrimitive("icon").getAsString());
                webcam.setUrlDaylightThumbnail(imageDaylight.getAsJsonPrimitive("thumbnail").getAsString());
                webcam.setUrlDaylightToenail(imageDaylight.getAsJsonPrimitive("toenail").getAsString());
                webcam.setUrlDaylightPreview(imageDaylight.getAsJsonPrimitive("preview").getAsString());
            }

            // Once "sizes" is present, all four of icon, thumbnail, toenail and preview must be
            // there with width and height.
            if (imageSizes != null){
                webcam.setIconWidth(imageSizes.getAsJsonObject("icon").getAsJsonPrimitive("width").getAsInt());
                webcam.setIconHeight(imageSizes.getAsJsonObject("icon").getAsJsonPrimitive("height").getAsInt());

                webcam.setThumbnailWidth(imageSizes.getAsJsonObject("thumbnail").getAsJsonPrimitive("width").getAsInt());
                webcam.setThumbnailHeight(imageSizes.getAsJsonObject("thumbnail").getAsJsonPrimitive("height").getAsInt());

                webcam.setToenailWidth(imageSizes.getAsJsonObject("toenail").getAsJsonPrimitive("width").getAsInt());
                webcam.setToenailHeight(imageSizes.getAsJsonObject("toenail").getAsJsonPrimitive("height").getAsInt());

                webcam.setPreviewWidth(imageSizes.getAsJsonObject("preview").getAsJsonPrimitive("width").getAsInt());
                webcam.setPreviewHeight(imageSizes.getAsJsonObject("preview").getAsJsonPrimitive("height").getAsInt());
            }

            // Read outside the null checks, so "image.update" is required for every webcam.
            webcam.setLastUpdate(jsonArray.get(i).getAsJsonObject()
                    .getAsJsonObject("image").getAsJsonPrimitive("update").getAsString());

            // Each timelapse period is optional; when present, both embed and available must be
            // given.
            JsonObject timelapseDay = jsonArray.get(i).getAsJsonObject()
                    .getAsJsonObject("timelapse").getAsJsonObject("day");
            JsonObject timelapseMonth = jsonArray.get(i).getAsJsonObject()
                    .getAsJsonObject("timelapse").getAsJsonObject("month");
            JsonObject timelapseYear = jsonArray.get(i).getAsJsonObject()
                    .getAsJsonObject("timelapse").getAsJsonObject("year");
            JsonObject timelapseLifetime = jsonArray.get(i).getAsJsonObject()
                    .getAsJsonObject("timelapse").getAsJsonObject("lifetime");

            if (timelapseDay != null){
                webcam.setTimelapseDay(timelapseDay.getAsJsonPrimitive("embed").getAsString());
                webcam.setTimelapseDayAvailable(timelapseDay.getAsJsonPrimitive("available").getAsBoolean());
            }

            if (timelapseMonth != null){
                webcam.setTimelapseMonth(timelapseMonth.getAsJsonPrimitive("embed").getAsString());
                webcam.setTimelapseMonthAvailable(timelapseMonth.getAsJsonPrimitive("available").getAsBoolean());
            }

            if (timelapseYear != null){
                webcam.setTimelapseYear(timelapseYear.getAsJsonPrimitive("embed").getAsString());
                webcam.setTimelapseYearAvailable(timelapseYear.getAsJsonPrimitive("available").getAsBoolean());
            }

            if (timelapseLifetime != null){
                webcam.setTimelapseLifetime(timelapseLifetime.getAsJsonPrimitive("embed").getAsString());
                webcam.setTimelapseLifetimeAvailable(timelapseLifetime.getAsJsonPrimitive("available").getAsBoolean());
            }

            webcamArrayList.add(webcam);
        }

        // Page is committed only after the whole response parsed, so a failure part way keeps the
        // previous page number.
        page = auxPage;
        loadWebcamData();
    }

    /**
     * Runs on the main thread after a successful category request; status is only logged and does
     * not stop parsing.
     */
    private void parseCategoryResponse(JsonElement jsonElement){
        String result = jsonElement.toString();
        Log.d(TAG, result);

        JsonObject jsonObject = jsonElement.getAsJsonObject();
        JsonPrimitive status = jsonObject.getAsJsonPrimitive("status");
        Log.d(TAG, status.getAsString());

        JsonArray jsonArray = jsonObject.getAsJsonObject("result").getAsJsonArray("categories");
        Log.d(TAG, "Total of categories: " + jsonArray.size());

        webcamCategoryList = new ArrayList<>();

        for (int i = 0; i < jsonArray.size(); i++){
            Category category = new Category();
            category.setId(jsonArray.get(i).getAsJsonObject().getAsJsonPrimitive("id").getAsString());
            category.setName(jsonArray.get(i).getAsJsonObject().getAsJsonPrimitive("name").getAsString());
            // Count is stored as a string exactly as the API returns it.
            category.setCount(jsonArray.get(i).getAsJsonObject().getAsJsonPrimitive("count").getAsString());

            webcamCategoryList.add(category);
        }
        // The dialog opens right after the cache is filled, so the first filter tap shows it
        // without a second tap.
        loadCategoryData();
        progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onWebcamSelected(int position) {
        Webcam webcam = webcamArrayList.get(position);
        Intent intent = new Intent(this, WebcamDetailActivity.class);
        intent.putExtra("SelectedWebcam", webcam);
        intent.putExtra("ShowLiveButton", showLiveButton);
        startActivity(intent);
    }

    @Override
    public void onCategorySelected(int position) {
        String item = webcamCategoryList.get(position).getId();
        if (selectedCategoriesList.contains(item)){
            selectedCategoriesList.remove(item);
        }else{
            selectedCategoriesList.add(item);
        }
        isAnyCategorySelected = !selectedCategoriesList.isEmpty();
    }

    /**
     * Converts a 1-based page to a zero-based item offset at 10 per page. Example: page 1 gives 0
     * and page 3 gives 20.
     */
    private int getOffset(int page){
        return (page * 10) - 10;
    }

    /**
     * parseWebcamResponse reads user, statistics, location, url, image and timelapse, so those
     * sections must stay in this list.
     */
    private static String getShowDetails(){
        return "webcams:basic,category,image,location,map,property,statistics,timelapse,url,user";
    }
}
