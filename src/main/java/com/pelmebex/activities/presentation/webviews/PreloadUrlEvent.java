/*
 * A UrlEvent whose load the receiver either allows or cancels.
 */
package com.pelmebex.activities.presentation.webviews;

public interface PreloadUrlEvent extends UrlEvent {

    void allow();

    void cancelLoad();

}
