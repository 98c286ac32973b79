/*
 * Includes CustomerDataSourceModule, so installing this module brings in all of its bindings.
 */
package com.pelmebex.activities.customer.data.di;

@dagger.Module(
    includes = CustomerDataSourceModule.class
)
public final class HiltWrapper_CustomerDataSourceModule {
}
