/*
 * Loads a whole list from a request and feeds it into a binding adapter. Subclasses supply the
 * adapter, the request (an observable plus an optional state) and a handler for new items. onStart
 * decides from the Config whether to subscribe, onStop drops the subscription, and reload restarts
 * it. Each emitted list either replaces the adapter's items directly or, when a diff callback was
 * configured, is applied as a computed update whose success sets the item count and calls
 * onItemsUpdated. The state given with the request is passed back unchanged to onItemsUpdated and
 * processError.
 */
package com.pelmebex.activities.presentation.binding.vm;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Preconditions;
import com.inqbarna.adapters.BasicBindingAdapter;
import com.inqbarna.adapters.TypeMarker;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.observers.Subscribers;

import timber.log.Timber;

@SuppressWarnings("WeakerAccess")
public abstract class FullItemListVM<S, T extends TypeMarker> extends ItemListVM
{
    /**
     * Created on first use and then kept for the life of this view model.
     */
    private BasicBindingAdapter<T> mAdapter;
    /**
     * Stays set after a load completes, until endSubscription clears it.
     */
    private Subscription mSubscription;
    private Config<T>   mConfig;
    /**
     * Holds the pending diff application, so a newer list can dispose it and the older result is
     * never reported.
     */
    private DisposableSingleObserver<List<? extends T>> updateOperation;

    /**
     * setConfig runs onConfigUpdated from this constructor, so a subclass override runs before
     * that subclass's own fields are initialised.
     */
    public FullItemListVM(DataBindingComponent bindingComponent)
    {
        super(bindingComponent);
        //noinspection unchecked
        setConfig(new Config.Builder().build());
    }



    protected void setConfig(Config<T> config) {
        mConfig = config;
        onConfigUpdated();
    }

    @Override
    public final RecyclerView.Adapter getAdapter() {
        return innerGetAdapter();
    }

    /**
     * Synchronized so that two callers cannot each create and store their own adapter.
     */
    private synchronized BasicBindingAdapter<T> innerGetAdapter()
    {
        if (mAdapter == null) {
            mAdapter = createAdapter();
            DataBindingComponent bindingComponent = getBindingComponent();
            if (bindingComponent != null) {
                mAdapter.setOverrideComponent(bindingComponent);
            }
        }
        return mAdapter;
    }

    private void loadData() {
        // Avoids a second subscription. reload clears the field first through endSubscription, so
        // it always resubscribes.
        if (mSubscription != null) {
            return;
        }

        ListRequest<S, T> request = createRequest();
        final S state = request.state;
        Subscriber<List<? extends T>> subscriber = Subscribers.from(new Observer<List<? extends T>>()
        {
            @Override
            public void onCompleted()
            {
                // nothing to do, results are handled in onNext & onError
            }

            @Override
            public void onError(Throwable e)
            {
                setLoading(false);
                processError(state, e);
            }

            @Override
            public void onNext(List<? extends T> ts)
            {
                setLoading(false);
                // A null list is treated as empty, so the adapter is emptied and the count becomes
                // zero.
                if (ts == null) {
                    //noinspection unchecked
                    ts = Collections.emptyList();
                }
                final BasicBindingAdapter<T> adapter = innerGetAdapter();
                // With a diff, the list is applied asynchronously, and the count and callback wait
                // for that to succeed. Without a diff, the items are replaced and reported at
                // once.
                if (mConfig.computeUpdates) {
                    //noinspection unchecked
                    adapter.setDiffCallback(mConfig.diffCallback);
                    if (updateOperation != null) {
                        updateOperation.dispose();
                    }
                    updateOperation = adapter.updateItems(ts).subscribeWith(new DisposableSingleObserver<List<? extends T>>()
                    {
                        @Override
                        public void onSuccess(List<? extends T> ts)
                        {
                            setNumItems(ts.size());
                            onItemsUpdated(state, ts);
                        }

                        @Override
                        public void onError(Throwable e)
                        {
                            Timber.e(e, "Error applying changes");
                        }
                    });
                } else {
                    adapter.setItems(ts);
                    setNumItems(ts.size());
                    onItemsUpdated(state, ts);
                }
            }
        });

        // Loading is set to true on subscribe and to false on terminate. onNext also clears it, so
        // the flag drops when the first list arrives even if the stream stays open.
        mSubscription = request.observable.doOnSubscribe(() -> setLoading(true))
                .doOnTerminate(() -> setLoading(false))
                .subscribe(subscriber);
    }

    private void endSubscription()
    {
        if (mSubscription != null) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }
    }

    @Override
    public final void reload()
    {
        endSubscription();
        loadData();
    }



    /**
     * The default only logs. Overrides receive the state of the request that failed.
     */
    protected void processError(S state, Throwable e)
    {
        Timber.e(e, "Error loading data");
    }

    protected abstract void onItemsUpdated(S state, List<? extends T> results);

    protected abstract BasicBindingAdapter<T> createAdapter();

    protected abstract ListRequest<S, T> createRequest();

    protected void onConfigUpdated()
    {
        // noop, to be overridden by children
    }

    /**
     * Builds a request with a null state for subclasses that need none.
     */
    public static <S, T extends TypeMarker> ListRequest<S, T> stateLess(Observable<? extends List<? extends T>> observable) {
        return new ListRequest<>(observable);
    }

    @Override
    public void onStart()
    {
        // Loads when no subscription is active and live refresh is on, when reloadIfNotEmpty is
        // set, or when the list is empty. For example, with the default Config and 5 items already
        // shown, onStart does not load again.
        if (
                (mSubscription == null && mConfig.refreshSubscription) ||
                mConfig.reloadIfNotEmpty ||
                getNumItems().get() == 0
        ) {
            loadData();
        }
    }

    @Override
    public void onStop()
    {
        endSubscription();
    }

    @Override
    public void onPause()
    {
        // noop
    }

    /**
     * Pairs the data source with a state value that is handed back to onItemsUpdated or
     * processError for that load.
     */
    public static final class ListRequest<S, T extends TypeMarker>
    {
        public final S state;
        public final Observable<? extends List<? extends T>> observable;

        private ListRequest(Observable<? extends List<? extends T>> observable) {
            this(null, observable);
        }

        private ListRequest(S state, Observable<? extends List<? extends T>> observable) {
            this.state = state;
            this.observable = observable;
        }
    }

    /**
     * Immutable load settings. The defaults load only when the list is empty and replace items
     * without diffing.
     */
    @SuppressWarnings("WeakerAccess")
    public static class Config<T> {
        // Values are copied as-is from the Builder
        final boolean reloadIfNotEmpty;
        final boolean refreshSubscription;
        final BasicBindingAdapter.DiffCallback<? super T> diffCallback;
        final boolean computeUpdates;

        private Config(Builder<T> builder) {
            this.reloadIfNotEmpty = builder.reloadIfNotEmpty;
            this.refreshSubscription = builder.refreshSubscription;
            this.diffCallback = builder.diffCallback;
            this.computeUpdates = builder.computeUpdates;
        }

        @SuppressWarnings("UnusedReturnValue")
        public static class Builder<T> {
            private boolean reloadIfNotEmpty = false;
            private boolean refreshSubscription = false;
            private BasicBindingAdapter.DiffCallback<? super T> diffCallback = BasicBindingAdapter.identityDiff();
            private boolean computeUpdates = false;

            public Builder<T> setReloadIfNotEmpty(boolean reloadIfNotEmpty)
            {
                this.reloadIfNotEmpty = reloadIfNotEmpty;
                return this;
            }

            /**
             * Makes onStart subscribe whenever no subscription is active, even if items are
             * already shown.
             */
            public Builder<T> liveSubscription() {
                this.refreshSubscription = true;
                return this;
            }

            /**
             * Choosing a diff also switches updates from plain replacement to diffed updates.
             */
            public Builder<T> withDiff(BasicBindingAdapter.DiffCallback<? super T> callback) {
                this.diffCallback = Preconditions.checkNotNull(callback, "Callback needs to be not null");
                this.computeUpdates = true;
                return this;
            }

            public Config<T> build() {
                return new Config<>(this);
            }
        }
    }
}
