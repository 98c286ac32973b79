/*
 * Common type for URL events, giving the URL each event refers to.
 */
package com.pelmebex.activities.presentation.webviews;

public interface UrlEvent {
    String getUrl();

}
