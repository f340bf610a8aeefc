package com.dorsatra.spytheworld.web;

import com.google.gson.JsonElement;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Two request styles share this interface. Methods carrying the X-Mashape-Key header encode their
 * filters, page size and offset as path segments such as "limit={perPage},{offset}"; perPage 20
 * with offset 40 requests "limit=20,40", which is items 41 to 60. The "Old" methods use the
 * "/rest" endpoint with a devid query parameter and a page number instead. Each method only works
 * against the host it was written for, so the Retrofit instance it runs on must be built with the
 * matching base URL below.
 */
public interface WebcamsTravelAPI {
    /**
     * Host for the "Old" methods that take a devid query parameter.
     */
    String BASE_URL = "https://api.webcams.travel";
    /**
     * Host for the methods that send the X-Mashape-Key header.
     */
    String BASE_URL_MASHAPE = "https://webcamstravel.p.mashape.com";
    /**
     * Value passed as devid to the "Old" methods. Nothing in this interface reads it, so callers
     * must pass it in themselves.
     */
    String DEV_ID = "YOUR_DEV_ID";
    /**
     * This constant is placed in every X-Mashape-Key header annotation. Annotation values must be
     * compile-time constants, so the key cannot be supplied at runtime through these annotations.
     */
    String DEV_ID_MASHAPE = "YOUR_MASHAPE_KEY";

    //<editor-fold desc="New Mashape API methods">

    /**
     * @param continent continent slug
     * @param perPage   items per page
     * @param offset    starting item
     * @param show      can contain center, images, icons and urls
     * @param lang      return data in a language, if not specified, the ones of the clients's browser
     *                  will be returned - language codes like en, es, fr, ...
     */
    @Headers("X-Mashape-Key: " + WebcamsTravelAPI.DEV_ID_MASHAPE)
    @GET("/webcams/list/continent={continent}/limit={perPage},{offset}")
    Observable<JsonElement> getWebcamsByContinent(
            @Path(value = "continent") String continent,
            @Path(value = "perPage") int perPage,
            @Path(value = "offset") int offset,
            @Query(value = "show") String show,
            @Query(value = "lang") String lang);

    /**
     * @param continent  continent slug
     * @param category   category slugs to filter results by very specific contents,
     *                   multiple slugs, separated by commas, combine the result set in an OR linked way.
     * @param perPage    items per page
     * @param offset     starting item
     * @param show       can contain center, images, icons and urls
     * @param lang       return data in a language, if not specified, the ones of the clients's browser
     *                   will be returned - language codes like en, es, fr, ...
     */
    @Headers("X-Mashape-Key: " + WebcamsTravelAPI.DEV_ID_MASHAPE)
    @GET("/webcams/list/continent={continent}/category={category}/limit={perPage},{offset}")
    Observable<JsonElement> getWebcamsByContinent(
            @Path(value = "continent") String continent,
            @Path(value = "category") String category,
            @Path(value = "perPage") int perPage,
            @Path(value = "offset") int offset,
            @Query(value = "show") String show,
            @Query(value = "lang") String lang);

    /**
     * @param country ISO 3166 slug with exactly two characters, multiple options separated
     *                with a comma-character are possible.
     * @param perPage items per page
     * @param offset  starting item
     * @param show    can contain center, images, icons and urls
     * @param lang    return data in a language, if not specified, the ones of the clients's browser
     *                will be returned - language codes like en, es, fr, ...
     */
    @Headers("X-Mashape-Key: " + WebcamsTravelAPI.DEV_ID_MASHAPE)
    @GET("/webcams/list/country={country}/limit={perPage},{offset}")
    Observable<JsonElement> getWebcamsByCountry(
            @Path(value = "country") String country,
            @Path(value = "perPage") int perPage,
            @Path(value = "offset") int offset,
            @Query(value = "show") String show,
            @Query(value = "lang") String lang);

    /**
     * @param country    ISO 3166 slug with exactly two characters, multiple options separated
     *                   with a comma-character are possible..
     * @param category   category slugs to filter results by very specific contents,
     *                   multiple slugs, separated by commas, combine the result set in an OR linked way.
     * @param perPage    items per page
     * @param offset     starting item
     * @param show       can contain center, images, icons and urls
     * @param lang       return data in a language, if not specified, the ones of the clients's browser
     *                   will be returned - language codes like en, es, fr, ...
     */
    @Headers("X-Mashape-Key: " + WebcamsTravelAPI.DEV_ID_MASHAPE)
    @GET("/webcams/list/country={country}/category={category}/limit={perPage},{offset}")
    Observable<JsonElement> getWebcamsByCountry(
            @Path(value = "country") String country,
            @Path(value = "category") String category,
            @Path(value = "perPage") int perPage,
            @Path(value = "offset") int offset,
            @Query(value = "show") String show,
            @Query(value = "lang") String lang);

    /**
     * Retrieve a list of live webcams.
     *
     * @param perPage items per page
     * @param offset  starting item
     * @param show    can contain center, images, icons and urls
     * @param lang    return data in a language, if not specified, the ones of the clients's browser
     *                will be returned - language codes like en, es, fr, ...
     */
    @Headers("X-Mashape-Key: " + WebcamsTravelAPI.DEV_ID_MASHAPE)
    @GET("/webcams/list/property=live/limit={perPage},{offset}")
    Observable<JsonElement> getWebcamsLive(
            @Path(value = "perPage") int perPage,
            @Path(value = "offset") int offset,
            @Query(value = "show") String show,
            @Query(value = "lang") String lang);

    /**
     * Retrieve a list of live webcams.
     * You may filter by category
     *
     * @param category category slugs to filter results by very specific contents,
     *                 multiple slugs, separated by commas, combine the result set in an OR linked way.
     * @param perPage  items per page
     * @param offset   starting item
     * @param show     can contain center, images, icons and urls
     * @param lang     return data in a language, if not specified, the ones of the clients's browser
     *                 will be returned - language codes like en, es, fr, ...
     */
    @Headers("X-Mashape-Key: " + WebcamsTravelAPI.DEV_ID_MASHAPE)
    @GET("/webcams/list/property=live/category={category}/limit={perPage},{offset}")
    Observable<JsonElement> getWebcamsLive(
            @Path(value = "category") String category,
            @Path(value = "perPage") int perPage,
            @Path(value = "offset") int offset,
            @Query(value = "show") String show,
            @Query(value = "lang") String lang);

    /**
     * Order recent result by previews recently added to the service
     *
     * @param perPage items per page
     * @param offset  starting item
     * @param show    can contain center, images, icons and urls
     * @param lang    return data in a language, if not specified, the ones of the clients's browser
     *                will be returned - language codes like en, es, fr, ...
     */
    @Headers("X-Mashape-Key: " + WebcamsTravelAPI.DEV_ID_MASHAPE)
    @GET("/webcams/list/orderby=new,desc/limit={perPage},{offset}")
    Observable<JsonElement> getWebcamsNew(
            @Path(value = "perPage") int perPage,
            @Path(value = "offset") int offset,
            @Query(value = "show") String show,
            @Query(value = "lang") String lang);

    /**
     * Order recent result by previews recently added to the service
     *
     * @param category category slugs to filter results by very specific contents,
     *                 multiple slugs, separated by commas, combine the result set in an OR linked way.
     * @param perPage  items per page
     * @param offset   starting item
     * @param show     can contain center, images, icons and urls
     * @param lang     return data in a language, if not specified, the ones of the clients's browser
     *                 will be returned - language codes like en, es, fr, ...
     */
    @Headers("X-Mashape-Key: " + WebcamsTravelAPI.DEV_ID_MASHAPE)
    @GET("/webcams/list/category={category}/orderby=new,desc/limit={perPage},{offset}")
    Observable<JsonElement> getWebcamsNew(
            @Path(value = "category") String category,
            @Path(value = "perPage") int perPage,
            @Path(value = "offset") int offset,
            @Query(value = "show") String show,
            @Query(value = "lang") String lang);

    /**
     * Order result by the overall best rated previews, depending on their popularity
     *
     * @param perPage items per page
     * @param offset  starting item
     * @param show    can contain center, images, icons and urls
     * @param lang    return data in a language, if not specified, the ones of the clients's browser
     *                will be returned - language codes like en, es, fr, ...
     */
    @Headers("X-Mashape-Key: " + WebcamsTravelAPI.DEV_ID_MASHAPE)
    @GET("/webcams/list/orderby=popularity/limit={perPage},{offset}")
    Observable<JsonElement> getWebcamsPopular(
            @Path(value = "perPage") int perPage,
            @Path(value = "offset") int offset,
            @Query(value = "show") String show,
            @Query(value = "lang") String lang);

    /**
     * Order result by the overall best rated previews, depending on their popularity
     *
     * @param category category slugs to filter results by very specific contents,
     *                 multiple slugs, separated by commas, combine the result set in an OR linked way.
     * @param perPage  items per page
     * @param offset   starting item
     * @param show     can contain center, images, icons and urls
     * @param lang     return data in a language, if not specified, the ones of the clients's browser
     *                 will be returned - language codes like en, es, fr, ...
     */
    @Headers("X-Mashape-Key: " + WebcamsTravelAPI.DEV_ID_MASHAPE)
    @GET("/webcams/list/category={category}/orderby=popularity/limit={perPage},{offset}")
    Observable<JsonElement> getWebcamsPopular(
            @Path(value = "category") String category,
            @Path(value = "perPage") int perPage,
            @Path(value = "offset") int offset,
            @Query(value = "show") String show,
            @Query(value = "lang") String lang);

    /**
     * Order result by random order
     *
     * @param perPage items per page
     * @param offset  starting item
     * @param show    can contain center, images, icons and urls
     * @param lang    return data in a language, if not specified, the ones of the clients's browser
     *                will be returned - language codes like en, es, fr, ...
     */
    @Headers("X-Mashape-Key: " + WebcamsTravelAPI.DEV_ID_MASHAPE)
    @GET("/webcams/list/orderby=random/limit={perPage},{offset}")
    Observable<JsonElement> getWebcamsRandom(
            @Path(value = "perPage") int perPage,
            @Path(value = "offset") int offset,
            @Query(value = "show") String show,
            @Query(value = "lang") String lang);

    /**
     * Order result by random order
     *
     * @param category category slugs to filter results by very specific contents,
     *                 multiple slugs, separated by commas, combine the result set in an OR linked way.
     * @param perPage  items per page
     * @param offset   starting item
     * @param show     can contain center, images, icons and urls
     * @param lang     return data in a language, if not specified, the ones of the clients's browser
     *                 will be returned - language codes like en, es, fr, ...
     */
    @Headers("X-Mashape-Key: " + WebcamsTravelAPI.DEV_ID_MASHAPE)
    @GET("/webcams/list/category={category}/orderby=random/limit={perPage},{offset}")
    Observable<JsonElement> getWebcamsRandom(
            @Path(value = "category") String category,
            @Path(value = "perPage") int perPage,
            @Path(value = "offset") int offset,
            @Query(value = "show") String show,
            @Query(value = "lang") String lang);

    /**
     * Order result by previews most recently updated
     *
     * @param perPage items per page
     * @param offset  starting item
     * @param show    can contain center, images, icons and urls
     * @param lang    return data in a language, if not specified, the ones of the clients's browser
     *                will be returned - language codes like en, es, fr, ...
     */
    @Headers("X-Mashape-Key: " + WebcamsTravelAPI.DEV_ID_MASHAPE)
    @GET("/webcams/list/orderby=recent,desc/limit={perPage},{offset}")
    Observable<JsonElement> getWebcamsRecent(
            @Path(value = "perPage") int perPage,
            @Path(value = "offset") int offset,
            @Query(value = "show") String show,
            @Query(value = "lang") String lang);

    /**
     * Order result by previews most recently updated
     *
     * @param category category slugs to filter results by very specific contents,
     *                 multiple slugs, separated by commas, combine the result set in an OR linked way.
     * @param perPage  items per page
     * @param offset   starting item
     * @param show     can contain center, images, icons and urls
     * @param lang     return data in a language, if not specified, the ones of the clients's browser
     *                 will be returned - language codes like en, es, fr, ...
     */
    @Headers("X-Mashape-Key: " + WebcamsTravelAPI.DEV_ID_MASHAPE)
    @GET("/webcams/list/category={category}/orderby=recent,desc/limit={perPage},{offset}")
    Observable<JsonElement> getWebcamsRecent(
            @Path(value = "category") String category,
            @Path(value = "perPage") int perPage,
            @Path(value = "offset") int offset,
            @Query(value = "show") String show,
            @Query(value = "lang") String lang);
    //</editor-fold>

    //<editor-fold desc="Mashape info API">

    /**
     * It returns a list of all continents
     *
     * @param lang return data in a language, if not specified, the ones of the clients's browser
     *             will be returned - language codes like en, es, fr, ...
     */
    @Headers("X-Mashape-Key: " + WebcamsTravelAPI.DEV_ID_MASHAPE)
    @GET("/webcams/list?show=continents")
    Observable<JsonElement> getContinents(
            @Query(value = "lang") String lang);

    /**
     * It returns a list of all categories
     *
     * @param lang return data in a language, if not specified, the ones of the clients's browser
     *             will be returned - language codes like en, es, fr, ...
     */
    @Headers("X-Mashape-Key: " + WebcamsTravelAPI.DEV_ID_MASHAPE)
    @GET("/webcams/list?show=categories")
    Observable<JsonElement> getCategories(
            @Query(value = "lang") String lang);

    /**
     * It returns a list of all countries
     *
     * @param lang return data in a language, if not specified, the ones of the clients's browser
     *             will be returned - language codes like en, es, fr, ...
     */
    @Headers("X-Mashape-Key: " + WebcamsTravelAPI.DEV_ID_MASHAPE)
    @GET("/webcams/list?show=countries")
    Observable<JsonElement> getCountries(
            @Query(value = "lang") String lang);
    //</editor-fold>

    /**
     * Retrive a list of popular webcam
     *
     * @param devid String - Give your developer ID.
     * @param page  int - Give the page number
     */
    @GET("/rest?method=wct.webcams.list_popular&format=json")
    Observable<JsonElement> getWebcamsPopularOld(
            @Query(value = "devid") String devid,
            @Query(value = "page") int page);

    /**
     * Retrive list of new added webcams.
     *
     * @param devid String - Give your developer ID.
     * @param page  int - Give the page number
     */
    @GET("/rest?method=wct.webcams.list_new&format=json")
    Observable<JsonElement> getWebcamsNewOld(
            @Query(value = "devid") String devid,
            @Query(value = "page") int page);

    /**
     * Retrive a list of webcams located in one specific continent.
     *
     * @param devid     String - Give your developer ID.
     * @param continent String - Give one of the following 2chars continent code:
     *                  AF = afrika, AN = antarctica, AS = asia, EU = europe, NA = north america,
     *                  OC = oceania, SA = south america
     */
    @GET("/rest?method=wct.webcams.list_by_continent&format=json")
    Observable<JsonElement> getWebcamsByContinentOld(
            @Query(value = "devid") String devid,
            @Query(value = "continent") String continent);

    /**
     * Retrive  list of random selected webcams.
     *
     * @param devid String - Give your developer ID.
     */
    @GET("/rest?method=wct.webcams.list_random&format=json")
    Observable<JsonElement> getWebcamsRandomOld(
            @Query(value = "devid") String devid);

    /**
     * Retrive a list of recently browsed webcams.
     *
     * @param devid String - Give your developer ID.
     * @param page  int - Give the page number
     */
    @GET("/rest?method=wct.webcams.list_recent&format=json")
    Observable<JsonElement> getWebcamsRecentOld(
            @Query(value = "devid") String devid,
            @Query(value = "page") int page);

    /**
     * Retrive a list of webcams located in one specific country.
     *
     * @param devid   String - Give your developer ID.
     * @param country String - ISO 3166 slug with exactly two characters. Multiple options separated with a comma-character are possible.
     * @param page    int - Give the page number
     */
    @GET("/rest?method=wct.webcams.list_by_country&format=json")
    Observable<JsonElement> getWebcamsByCountryOld(
            @Query(value = "devid") String devid,
            @Query(value = "country") String country,
            @Query(value = "page") int page
    );

    /**
     * Retrive a list alpha2 codes of all available countries.
     *
     * @param devid String - Give your developer ID.
     */
    @GET("/rest?method=wct.countries.list&format=json")
    Observable<JsonElement> getCountriesOld(
            @Query(value = "devid") String devid
    );
}
