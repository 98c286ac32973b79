// Stand-in for the InQBarna binding-adapters library (com.inqbarna.util:adapters, RxJava 2 paging):
// a BasicBindingAdapter that shows a PageFactory's initial data and then appends its pages, asking
// for the next one when a row near the end is bound, until a page comes back empty.
package com.inqbarna.adapters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.inqbarna.common.paging.PaginatedAdapterDelegate;
import com.inqbarna.rxutil.paging.ErrorHandlingModel;
import com.inqbarna.rxutil.paging.PageFactory;
import com.inqbarna.rxutil.paging.Retry;
import com.inqbarna.rxutil.paging.RxPagingCallback;
import com.inqbarna.rxutil.paging.RxPagingConfig;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Shows a PageFactory's initial data, then asks the factory for pages of pageSize items, using the
 * current item count as the offset, and appends each page on the main thread. Each bound row is
 * reported to the PaginatedAdapterDelegate, which was given requestNextPage. An empty page ends
 * paging and calls onCompleted. A generation counter, bumped by setDataFactory and clear through
 * stopPaging, makes late results, retries and aborts from an earlier source do nothing. A failed
 * page goes to the config's ErrorHandlingModel, which can retry or abort; without one, paging ends
 * and onError is called.
 */
public class RxPaginatedBindingAdapter<T extends TypeMarker> extends BasicBindingAdapter<T> {

    @Nullable
    private RxPagingCallback rxCallbacks;
    private RxPagingConfig config;
    private final PaginatedAdapterDelegate pagingDelegate;
    @Nullable
    private PageFactory<T> dataFactory;
    private int pageSize = 20;
    @Nullable
    private Disposable pageRequest;
    /** Bumped whenever the source changes, so late results of an older source are dropped. */
    private int generation;

    public RxPaginatedBindingAdapter() {
        this(null, new RxPagingConfig.Builder().build(), null);
    }

    public RxPaginatedBindingAdapter(@Nullable RxPagingCallback callback, RxPagingConfig config,
                                     @Nullable PaginatedAdapterDelegate.ProgressHintListener loadHintListener) {
        this.rxCallbacks = callback;
        this.config = config;
        this.pagingDelegate = new PaginatedAdapterDelegate(this::requestNextPage, config.getPrefetchDistance());
        this.pagingDelegate.setProgressHintListener(loadHintListener);
    }

    public void setRxCallbacks(@Nullable RxPagingCallback callback) {
        this.rxCallbacks = callback;
    }

    public void setPaginateConfig(RxPagingConfig config) {
        this.config = config;
        pagingDelegate.setPrefetchDistance(config.getPrefetchDistance());
    }

    public void setLoadingIndicatorHint(@Nullable PaginatedAdapterDelegate.ProgressHintListener listener) {
        pagingDelegate.setProgressHintListener(listener);
    }

    /**
     * Starts over with {@code factory}: shows its initial data and requests the first page right
     * away.
     */
    public void setDataFactory(PageFactory<T> factory, int pageSize) {
        stopPaging();
        this.dataFactory = factory;
        this.pageSize = pageSize;
        pagingDelegate.setEnded(false);
        setItems(factory.getInitialData());
        requestNextPage();
    }

    /** Drops the items and stops paging until a factory is set again. */
    public void clear() {
        stopPaging();
        dataFactory = null;
        pagingDelegate.setEnded(true);
        setItems(null);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        pagingDelegate.onBind(position, getItemCount());
    }

    private void stopPaging() {
        generation++;
        if (pageRequest != null) {
            pageRequest.dispose();
            pageRequest = null;
        }
        pagingDelegate.setLoading(false);
    }

    private void requestNextPage() {
        final PageFactory<T> factory = dataFactory;
        if (factory == null || pagingDelegate.isLoading() || pagingDelegate.isEnded()) {
            return;
        }
        final int offset = super.getItemCount();
        final int requestGeneration = generation;
        pagingDelegate.setLoading(true);
        pageRequest = Flowable.fromPublisher(factory.nextPageObservable(offset, pageSize))
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        page -> {
                            if (requestGeneration == generation) {
                                onPageLoaded(page);
                            }
                        },
                        error -> {
                            if (requestGeneration == generation) {
                                onPageFailed(offset, error);
                            }
                        });
    }

    private void onPageLoaded(List<? extends T> page) {
        pageRequest = null;
        if (page.isEmpty()) {
            pagingDelegate.setEnded(true);
            pagingDelegate.setLoading(false);
            if (rxCallbacks != null) {
                rxCallbacks.onCompleted();
            }
            return;
        }
        appendItems(page);
        pagingDelegate.setLoading(false);
    }

    private void onPageFailed(final int offset, final Throwable error) {
        pageRequest = null;
        ErrorHandlingModel model = config.getErrorHandlingModel();
        if (model == null) {
            abortPaging(error);
            return;
        }
        // Stays "ended" until the handler retries, so binding rows does not request the page again.
        pagingDelegate.setEnded(true);
        pagingDelegate.setLoading(false);
        final int failedGeneration = generation;
        model.onPageError(new ErrorHandlingModel.PageErrorAction() {
            @Override
            public int getRequestedOffset() {
                return offset;
            }

            @Override
            public Throwable getError() {
                return error;
            }

            @Override
            public void abort() {
                if (failedGeneration == generation) {
                    abortPaging(error);
                }
            }

            @Override
            public Retry generateRetry() {
                return () -> {
                    if (failedGeneration == generation) {
                        pagingDelegate.setEnded(false);
                        requestNextPage();
                    }
                };
            }
        });
    }

    private void abortPaging(Throwable error) {
        pagingDelegate.setEnded(true);
        pagingDelegate.setLoading(false);
        if (rxCallbacks != null) {
            rxCallbacks.onError(error);
        }
    }
}
