/*
 * Dagger module that adds only BackInStockServiceModule's bindings.
 */
package com.pelmebex.activities.client.notifyme.data.remote.di;

@dagger.Module(
    includes = BackInStockServiceModule.class
)
public final class HiltWrapper_BackInStockServiceModule {
}
