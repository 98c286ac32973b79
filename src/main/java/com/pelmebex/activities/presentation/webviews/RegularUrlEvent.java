/*
 * A UrlEvent that carries only its URL, with nothing to allow or cancel.
 */
package com.pelmebex.activities.presentation.webviews;

class RegularUrlEvent implements UrlEvent {

    private final String url;

    public RegularUrlEvent(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }
}
