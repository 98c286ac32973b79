package com.pelmebex.activities.presentation;

/**
 * Interface that represents the View for every Activity/Fragment.
 */
public interface LoadDataView {
    /**
     * Method for show the loading progress dialog.
     * Useful for getting information from the server.
     */
    void showCancelableProgressDialog();

    /**
     * Method for hide the loading progress dialog.
     */
    void hideProgressDialog();

    /**
     * Method that shows an error when there is no connection.
     */
    void showNoConnectionError(int frameId, int requestErrorCode);

    /**
     * Method for hide the no connection error layout.
     */
    void hideNoConnectionError(int frameId);

    /**
     * Retry button in No Connection or Server error
     */
    void onRetryPressed();

    /**
     * Set the swipeRefreshLayout for the screen
     */
    void setSwipeRefreshLayout(int swipeRefreshLayout);
}
