/*
 * Dagger factory that builds ItemViewModelFactories from a map keyed by ItemViewModelFactory
 * class. The map's values stay Provider objects rather than built factories, so building the map
 * does not create any factory.
 */
package com.pelmebex.activities.presentation.di;

import com.pelmebex.activities.presentation.vm.ItemViewModelFactory;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ItemViewModelFactories_Factory implements Factory<ItemViewModelFactories> {
    private final Provider<Map<Class<? extends ItemViewModelFactory<?, ?>>, Provider<ItemViewModelFactory<?, ?>>>> providersProvider;

    public ItemViewModelFactories_Factory(
            Provider<Map<Class<? extends ItemViewModelFactory<?, ?>>, Provider<ItemViewModelFactory<?, ?>>>> providersProvider) {
        this.providersProvider = providersProvider;
    }

    @Override
    public ItemViewModelFactories get() {
        // Each get() asks providersProvider for the map again and wraps it in a new
        // ItemViewModelFactories; nothing is cached here.
        return newInstance(providersProvider.get());
    }

    public static ItemViewModelFactories_Factory create(
            Provider<Map<Class<? extends ItemViewModelFactory<?, ?>>, Provider<ItemViewModelFactory<?, ?>>>> providersProvider) {
        return new ItemViewModelFactories_Factory(providersProvider);
    }

    /**
     * Static path for callers that already hold the map, skipping the outer provider.
     */
    public static ItemViewModelFactories newInstance(
            Map<Class<? extends ItemViewModelFactory<?, ?>>, Provider<ItemViewModelFactory<?, ?>>> providers) {
        return new ItemViewModelFactories(providers);
    }
}
