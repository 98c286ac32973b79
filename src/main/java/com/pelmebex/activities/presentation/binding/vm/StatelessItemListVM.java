/*
 * Adapts FullItemListVM to lists that carry no state by fixing the state type to Object. The list
 * request is built by passing the subclass's data stream to stateLess. Updates from the base class
 * reach a single-argument callback with the state dropped. Subclasses supply only createDataStream
 * and onItemsUpdated(items).
 */
package com.pelmebex.activities.presentation.binding.vm;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.inqbarna.adapters.TypeMarker;

import java.util.List;

import rx.Observable;

/**
 * Easy ItemListVM for stateless data. Probably a good idea to implement FullItemListVM when stateful lists are needed
 */
public abstract class StatelessItemListVM<T extends TypeMarker> extends FullItemListVM<Object, T> {


    public StatelessItemListVM(DataBindingComponent viewComponent) {
        super(viewComponent);
    }

    /**
     * Final so subclasses cannot see the state argument. They must override the one-argument
     * variant, which is the only one called with the item list.
     */
    @Override
    protected final void onItemsUpdated(Object state, @NonNull List<? extends T> items) {
        onItemsUpdated(items);
    }

    /**
     * Each request wraps a stream from a new createDataStream() call.
     */
    @Override
    protected ListRequest<Object, T> createRequest() {
        return stateLess(createDataStream());
    }

    protected abstract Observable<? extends List<? extends T>> createDataStream();

    protected abstract void onItemsUpdated(@NonNull List<? extends T> items);
}
