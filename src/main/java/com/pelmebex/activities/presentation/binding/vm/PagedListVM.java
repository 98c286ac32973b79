/*
 * Drives a paginated list. A lazily built paging adapter asks the page factory for each page by
 * start offset, and the factory turns that offset into a page number and calls the subclass's
 * createPageStream. Progress callbacks update the loading flag and the item count and end a
 * pending error recovery. Paging errors either open the error state or mark a retry as failed.
 * reload clears the adapter and hands it the same factory again.
 */
package com.pelmebex.activities.presentation.binding.vm;

import android.os.Bundle;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.inqbarna.adapters.ItemBinder;
import com.inqbarna.adapters.RxPaginatedBindingAdapter;
import com.inqbarna.adapters.TypeMarker;
import com.inqbarna.common.paging.PaginatedAdapterDelegate;
import com.inqbarna.rxutil.paging.PageFactory;
import com.inqbarna.rxutil.paging.RxPagingCallback;
import com.inqbarna.rxutil.paging.RxPagingConfig;
import com.pelmebex.activities.di.BindingComponent;

import io.reactivex.Flowable;

import java.util.Collections;
import java.util.List;

import org.reactivestreams.Publisher;

import timber.log.Timber;

@SuppressWarnings({"WeakerAccess", "unused"})
public abstract class PagedListVM<T extends TypeMarker> extends ItemListVM
{
    // Number given to the first page. With the default 1, offset 0 maps to page 1.
    protected final int FIRST_PAGE_IDX;
    protected final int PAGE_SIZE;

    private RxPaginatedBindingAdapter<T> adapter;

    protected PagedListVM(BindingComponent bindingComponent)
    {
        // Defaults: pages are numbered from 1, with 20 items per page.
        this(bindingComponent, 1, 20);
    }

    protected PagedListVM(BindingComponent bindingComponent, int firstPageIndex, int pageSize)
    {
        super(bindingComponent);
        FIRST_PAGE_IDX = firstPageIndex;
        PAGE_SIZE = pageSize;
    }

    protected List<? extends T> computePreloadedItems()
    {
        return Collections.emptyList();
    }

    private int computePage(int startOffset, int pageSize)
    {
        // With first page 1 and size 20, offset 40 gives 40/20+1 = 3. Offsets inside a page round
        // down to that page.
        return (startOffset / pageSize) + FIRST_PAGE_IDX;
    }

    protected int computeOffset(int pageNumber, int pageSize)
    {
        // Inverse of computePage. Page 3 with size 20 and first page 1 gives (3-1)*20 = 40.
        return (pageNumber - FIRST_PAGE_IDX) * pageSize;
    }

    @Override
    public void onPause()
    {
        // nothing to do here
    }

    @Override
    public void onStart()
    {
        // init the adapter
        //noinspection ResultOfMethodCallIgnored
        innerGetAdapter();
    }

    @Override
    public void onStop()
    {
    }

    /**
     * Allows vms to store any potentially useful state
     *
     * @param outBundle storage to insert state into
     */
    @Override
    public void saveInstanceState(Bundle outBundle)
    {

    }

    @Override
    public final void reload()
    {
        // The old items are cleared before the factory is set again. innerGetAdapter also creates
        // the adapter if reload is called before onStart.
        innerGetAdapter().clear();
        adapter.setDataFactory(pageFactory, PAGE_SIZE);
        onReloading();
    }

    @Override
    public RecyclerView.Adapter getAdapter()
    {
        return innerGetAdapter();
    }

    private RxPaginatedBindingAdapter<T> innerGetAdapter()
    {
        if (adapter == null) {
            // The adapter is configured in a local variable and stored last, so the field stays
            // null until setup is done.
            RxPaginatedBindingAdapter<T> adapter = createAdapter(
                    rxCallbacks,
                    new RxPagingConfig.Builder(),
                    progressListener);
            adapter.setItemBinder(createItemBinder());

            DataBindingComponent bindingComponent = getBindingComponent();
            if (bindingComponent != null) {
                adapter.setOverrideComponent(bindingComponent);
            }

            adapter.setDataFactory(pageFactory, PAGE_SIZE);
            this.adapter = adapter;
        }
        return adapter;
    }

    // Overridable so subclasses can adjust the paging config builder or the adapter type.
    protected RxPaginatedBindingAdapter<T> createAdapter(
            RxPagingCallback rxCallbacks,
            RxPagingConfig.Builder builder,
            PaginatedAdapterDelegate.ProgressHintListener progressListener)
    {
        return new RxPaginatedBindingAdapter<T>(
                rxCallbacks,
                builder.build(),
                progressListener);
    }

    protected abstract ItemBinder createItemBinder();

    protected abstract Flowable<? extends T> createPageStream(int pageStartOffset, int pageSize);

    protected void onReloading() {

    }

    protected void onPagesCompleted()
    {
        // noop, overriding is optional
    }



    private final RxPagingCallback rxCallbacks = new RxPagingCallback()
    {
        @Override
        public void onError(Throwable throwable)
        {
            Timber.e(throwable, "Error loading page!!");
            // A failure during a retry counts as a failed recovery. Otherwise it opens a new error
            // state.
            if (!getRecoverableErrorVM().getResolvingError().get()) {
                setErrorState();
            } else {
                didFailRecovery();
            }
        }

        @Override
        public void onCompleted()
        {
            onPagesCompleted();
        }
    };




    private final PaginatedAdapterDelegate.ProgressHintListener progressListener = new PaginatedAdapterDelegate.ProgressHintListener()
    {

        @Override
        public void setLoadingState(boolean loading)
        {
            setLoading(loading);
            if (!loading) {
                // The count is taken only when loading stops, so the bound count reflects finished
                // pages.
                setNumItems(adapter.getItemCount());
                // Finishing a load while a recovery is in progress ends that recovery.
                if (getRecoverableErrorVM().getResolvingError().get()) {
                    finishedRecovery();
                }
            }
        }
    };





    private final PageFactory<T> pageFactory = new PageFactory<T>()
    {
        @Override
        public List<? extends T> getInitialData()
        {
            // Items shown before any page request. This is empty unless a subclass overrides
            // computePreloadedItems.
            return computePreloadedItems();
        }

        @Override
        public Publisher<? extends T> nextPageObservable(int startOffset, int pageSize)
        {
            int pageIdx = computePage(startOffset, pageSize);
            // createPageStream receives the page number computed above. For example, offset 20
            // with size 20 gives page 2 under the defaults.
            return createPageStream(pageIdx, pageSize);
        }
    };
}
