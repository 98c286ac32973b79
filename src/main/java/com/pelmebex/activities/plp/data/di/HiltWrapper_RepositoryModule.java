/*
 * Empty module whose only role is to include RepositoryModule in the graph.
 */
package com.pelmebex.activities.plp.data.di;

@dagger.Module(
    includes = RepositoryModule.class
)
public final class HiltWrapper_RepositoryModule {
}
