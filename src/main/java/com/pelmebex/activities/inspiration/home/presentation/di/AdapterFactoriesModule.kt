/*
 * Dagger module that adds the KeyTrendsAdapter factory to the string-keyed multibound map of
 * adapter factories.
 */
package com.pelmebex.activities.inspiration.home.presentation.di

import com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl.KeyTrendsAdapter
import com.pelmebex.activities.presentation.di.AdapterFactory

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import dagger.multibindings.StringKey

@Module
interface AdapterFactoriesModule {

    /**
     * Lookups must use exactly this string key, because any other string finds no entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelmebex.keytrends-adapter-key")
    fun bindKeyTrendsAdapterFactory(keyTrendsAdapter: KeyTrendsAdapter.Factory): AdapterFactory<*, *, *>
}
