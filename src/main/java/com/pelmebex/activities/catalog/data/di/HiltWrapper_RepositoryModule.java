/*
 * Adds RepositoryModule to the graph; it declares no bindings of its own.
 */
package com.pelmebex.activities.catalog.data.di;

import dagger.Module;

@Module(
    includes = RepositoryModule.class
)
public final class HiltWrapper_RepositoryModule {
}
