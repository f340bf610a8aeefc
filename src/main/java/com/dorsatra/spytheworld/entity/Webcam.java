/*
 * Holds one webcam's data as plain values: owner, identity, place, view count, two sets of image
 * and page URLs with pixel sizes, last update, and four timelapse links, each paired with a flag.
 * Every field is a String, boolean, int or double, so the whole object can be serialized into an
 * Intent extra and rebuilt unchanged on the receiving screen. A new field must also be
 * serializable, or transient, or putting the object into an Intent fails with
 * NotSerializableException.
 */
package com.dorsatra.spytheworld.entity;

import java.io.Serializable;

/**
 * One webcam as WebcamsActivity.parseWebcamResponse reads it; handed to WebcamDetailActivity in
 * an Intent.
 */
public class Webcam implements Serializable {
    /**
     * The owner is kept as a name, an id and a profile link, but only the name has a getter; the
     * detail tests expect it shown as "User: Lakeview".
     */
    private String user;
    private String userId;
    private String userUrl;
    private String id;
    private String title;
    /**
     * Stored through setActive, but nothing outside the class can read it, since there is no
     * getter.
     */
    private boolean active;
    /**
     * Held as a double; the detail tests still expect it shown with no fraction, as "48211 views".
     */
    private double viewCount;
    /**
     * Coordinates are Strings, so getLatitude and getLongitude return exactly the text that was
     * stored, with no parsing or rounding in this class; the detail screen shows "Latitude:
     * 47.3667" and "Longitude: 8.55".
     */
    private String latitude;
    private String longitude;
    /**
     * Of the place fields, continent and timezone have setters only, while country and city also
     * have getters; the detail screen joins the last two as "Zurich - Switzerland".
     */
    private String continent;
    private String country;
    private String city;
    private String timezone;
    /**
     * The URLs come in a current set and a daylight set, each with page, mobile, icon, thumbnail,
     * toenail and preview variants; among them, getUrlPreview is the only getter.
     */
    private String url;
    private String urlMobile;
    private String urlDaylight;
    private String urlDaylightMobile;
    private String urlIcon;
    private String urlThumbnail;
    private String urlToenail;
    private String urlPreview;
    private String urlDaylightIcon;
    private String urlDaylightThumbnail;
    private String urlDaylightToenail;
    private String urlDaylightPreview;
    /**
     * Pixel sizes of the icon, thumbnail, toenail and preview images; they have setters only and
     * stay 0 when the parser never sets them.
     */
    private int iconWidth;
    private int iconHeight;
    private int thumbnailWidth;
    private int thumbnailHeight;
    private int toenailWidth;
    private int toenailHeight;
    private int previewWidth;
    private int previewHeight;
    /**
     * Kept as the text the parser stores; any date formatting is left to the screen that reads it.
     */
    private String lastUpdate;
    /**
     * Each timelapse link and its availability flag are separate fields set by separate calls, so
     * a link can be non-null while its flag is false. The detail tests expect the Zurich webcam to
     * have day, year and lifetime enabled but month not, and a webcam without timelapses to have
     * all four off.
     */
    private String timelapseDay;
    private boolean timelapseDayAvailable;
    private String timelapseMonth;
    private boolean timelapseMonthAvailable;
    private String timelapseYear;
    private boolean timelapseYearAvailable;
    private String timelapseLifetime;
    private boolean timelapseLifetimeAvailable;

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserUrl(String userUrl) {
        this.userUrl = userUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public double getViewCount() {
        return viewCount;
    }

    public void setViewCount(double viewCount) {
        this.viewCount = viewCount;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setContinent(String continent) {
        this.continent = continent;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrlMobile(String urlMobile) {
        this.urlMobile = urlMobile;
    }

    public void setUrlDaylight(String urlDaylight) {
        this.urlDaylight = urlDaylight;
    }

    public void setUrlDaylightMobile(String urlDaylightMobile) {
        this.urlDaylightMobile = urlDaylightMobile;
    }

    public void setUrlIcon(String urlIcon) {
        this.urlIcon = urlIcon;
    }

    public void setUrlThumbnail(String urlThumbnail) {
        this.urlThumbnail = urlThumbnail;
    }

    public void setUrlToenail(String urlToenail) {
        this.urlToenail = urlToenail;
    }

    public String getUrlPreview() {
        return urlPreview;
    }

    public void setUrlPreview(String urlPreview) {
        this.urlPreview = urlPreview;
    }

    public void setUrlDaylightIcon(String urlDaylightIcon) {
        this.urlDaylightIcon = urlDaylightIcon;
    }

    public void setUrlDaylightThumbnail(String urlDaylightThumbnail) {
        this.urlDaylightThumbnail = urlDaylightThumbnail;
    }

    public void setUrlDaylightToenail(String urlDaylightToenail) {
        this.urlDaylightToenail = urlDaylightToenail;
    }

    public void setUrlDaylightPreview(String urlDaylightPreview) {
        this.urlDaylightPreview = urlDaylightPreview;
    }

    public void setIconWidth(int iconWidth) {
        this.iconWidth = iconWidth;
    }

    public void setIconHeight(int iconHeight) {
        this.iconHeight = iconHeight;
    }

    public void setThumbnailWidth(int thumbnailWidth) {
        this.thumbnailWidth = thumbnailWidth;
    }

    public void setThumbnailHeight(int thumbnailHeight) {
        this.thumbnailHeight = thumbnailHeight;
    }

    public void setToenailWidth(int toenailWidth) {
        this.toenailWidth = toenailWidth;
    }

    public void setToenailHeight(int toenailHeight) {
        this.toenailHeight = toenailHeight;
    }

    public void setPreviewWidth(int previewWidth) {
        this.previewWidth = previewWidth;
    }

    public void setPreviewHeight(int previewHeight) {
        this.previewHeight = previewHeight;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public String getTimelapseDay() {
        return timelapseDay;
    }

    public void setTimelapseDay(String timelapseDay) {
        this.timelapseDay = timelapseDay;
    }

    public boolean isTimelapseDayAvailable() {
        return timelapseDayAvailable;
    }

    public void setTimelapseDayAvailable(boolean timelapseDayAvailable) {
        this.timelapseDayAvailable = timelapseDayAvailable;
    }

    public String getTimelapseMonth() {
        return timelapseMonth;
    }

    public void setTimelapseMonth(String timelapseMonth) {
        this.timelapseMonth = timelapseMonth;
    }

    public boolean isTimelapseMonthAvailable() {
        return timelapseMonthAvailable;
    }

    public void setTimelapseMonthAvailable(boolean timelapseMonthAvailable) {
        this.timelapseMonthAvailable = timelapseMonthAvailable;
    }

    public String getTimelapseYear() {
        return timelapseYear;
    }

    public void setTimelapseYear(String timelapseYear) {
        this.timelapseYear = timelapseYear;
    }

    public boolean isTimelapseYearAvailable() {
        return timelapseYearAvailable;
    }

    public void setTimelapseYearAvailable(boolean timelapseYearAvailable) {
        this.timelapseYearAvailable = timelapseYearAvailable;
    }

    public String getTimelapseLifetime() {
        return timelapseLifetime;
    }

    public void setTimelapseLifetime(String timelapseLifetime) {
        this.timelapseLifetime = timelapseLifetime;
    }

    public boolean isTimelapseLifetimeAvailable() {
        return timelapseLifetimeAvailable;
    }

    public void setTimelapseLifetimeAvailable(boolean timelapseLifetimeAvailable) {
        this.timelapseLifetimeAvailable = timelapseLifetimeAvailable;
    }
}
