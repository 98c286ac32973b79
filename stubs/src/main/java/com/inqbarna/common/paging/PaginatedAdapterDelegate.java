// Stand-in for the InQBarna common library (com.inqbarna.util:common), written from the app's
// callers: keeps the loading/ended state of a paginated adapter, asks for the next page when a row
// near the end is bound and reports loading to a ProgressHintListener.
package com.inqbarna.common.paging;

import androidx.annotation.Nullable;

public class PaginatedAdapterDelegate {

    public interface ProgressHintListener {
        void setLoadingState(boolean loading);
    }

    private final Runnable loadNextPage;
    private int prefetchDistance;
    @Nullable
    private ProgressHintListener progressHintListener;
    private boolean loading;
    private boolean ended;

    public PaginatedAdapterDelegate(Runnable loadNextPage, int prefetchDistance) {
        this.loadNextPage = loadNextPage;
        this.prefetchDistance = prefetchDistance;
    }

    public void setPrefetchDistance(int prefetchDistance) {
        this.prefetchDistance = prefetchDistance;
    }

    public void setProgressHintListener(@Nullable ProgressHintListener listener) {
        this.progressHintListener = listener;
        if (listener != null) {
            listener.setLoadingState(loading);
        }
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isEnded() {
        return ended;
    }

    public void setLoading(boolean loading) {
        if (this.loading != loading) {
            this.loading = loading;
            if (progressHintListener != null) {
                progressHintListener.setLoadingState(loading);
            }
        }
    }

    public void setEnded(boolean ended) {
        this.ended = ended;
    }

    /** Call when row {@code position} of {@code itemCount} is bound. */
    public void onBind(int position, int itemCount) {
        if (!loading && !ended && position >= itemCount - 1 - prefetchDistance) {
            loadNextPage.run();
        }
    }
}
