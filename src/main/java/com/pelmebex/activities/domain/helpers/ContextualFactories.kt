package com.pelmebex.activities.domain.helpers

import com.pelmebex.activities.domain.async.BagSyncOnSubscribe
import com.pelmebex.activities.domain.async.FavouritesSyncOnSubscribe
import com.pelmebex.activities.domain.di.ContextualFactoryKey
import com.pelmebex.activities.domain.di.FactoryMarker
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import javax.inject.Inject
import javax.inject.Provider

class ContextualFactories @Inject constructor(
    // We tell Dagger to put every worker into this Map field, so it can inject it here, then we expose the
    // factoryOfType method below so that only proper workers can be retrieved
    private val workerProviders: Map<Class<out FactoryMarker>, @JvmSuppressWildcards Provider<FactoryMarker>>
) {

    /**
     * We create a type-safe factory retrieval method, so only proper worker types can be retrieved
     * @param clazz The class of the Worker
     * @return The Worker
     */
    fun <P, T, F : ContextualFactory<P, T>> factoryOfType(clazz: Class<F>): F {
        // Lookup uses the exact class as key, so a factory must be bound under its own class; the
        // cast below throws ClassCastException if the entry holds another type.
        when (val provider = workerProviders[clazz]) {
            // An unbound factory class is a wiring error, reported here at retrieval instead of
            // returning null.
            null -> throw IllegalArgumentException("Unknown worker class $clazz, please tell us how to provide it!")
            else -> return clazz.cast(provider.get())
        }
    }

    @Module
    interface BagSyncModule {

        // We dice Dagger that, for every FooWorker.Factory provided in the graph, it creates and returns a FactoryMarker
        // It will end in the Map created above, in the constructor field declaration
        @Binds
        @IntoMap
        @ContextualFactoryKey(BagSyncOnSubscribe.Factory::class)
        fun bindSyncBagWorker(worker: BagSyncOnSubscribe.Factory): FactoryMarker
    }

    @Module
    interface FavouriteSyncModule {

        @Binds
        @IntoMap
        @ContextualFactoryKey(FavouritesSyncOnSubscribe.Factory::class)
        fun bindFavSingWorker(worker: FavouritesSyncOnSubscribe.Factory): FactoryMarker
    }
}
