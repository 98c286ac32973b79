/*
 * Declares a map of FactoryMarker keyed by class, so Dagger can inject it even when no entries are
 * contributed.
 */
package com.pelmebex.activities.di.module

import com.pelmebex.activities.domain.di.FactoryMarker

import dagger.Module
import dagger.multibindings.Multibinds

@Module
@Deprecated("remove when synchronization factories are removed")
interface DeepLevelModule {
    @Multibinds
    fun multibindsWorkers(): Map<Class<out FactoryMarker>, FactoryMarker>
}
