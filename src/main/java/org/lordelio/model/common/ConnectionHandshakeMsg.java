/*
 * Holds the values a browser reports when it connects: its id, locale, time zone, screen size, URL
 * and extra parameters, all stored by setters without validation.
 */
package org.lordelio.model.common;

import java.util.List;

/**
 * The browser's launch values sent when it connects.
 */
public class ConnectionHandshakeMsg {

    private String browserId;
    private String locale;
    private String timeZone;
    /**
     * An int that defaults to 0, so an unsent width cannot be told apart from a width of zero.
     */
    private int screenWidth;
    /**
     * Defaults to 0 like the width.
     */
    private int screenHeight;
    private String url;
    /**
     * Kept as a list, not a map, so the same key can appear more than once and order is kept; the
     * list may be null.
     */
    private List<KeyValueMsg> params;

    public String getBrowserId() {
        return browserId;
    }

    public void setBrowserId(String browserId) {
        this.browserId = browserId;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<KeyValueMsg> getParams() {
        return params;
    }

    public void setParams(List<KeyValueMsg> params) {
        this.params = params;
    }

}
