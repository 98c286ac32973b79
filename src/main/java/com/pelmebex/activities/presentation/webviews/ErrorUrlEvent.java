package com.pelmebex.activities.presentation.webviews;

/**
 * A failed load of a page: the URL that failed, with the WebView's error code and description.
 */
public class ErrorUrlEvent {

    private final String url;
    private final int errorCode;
    private final String description;

    public ErrorUrlEvent(String url, int errorCode, String description) {
        this.url = url;
        this.errorCode = errorCode;
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getDescription() {
        return description;
    }
}
