/*
 * A Dagger module with no bindings of its own that includes BarcodeApiModule.
 */
package com.pelmebex.activities.search.barcode.di;

@dagger.Module(
    includes = {
        BarcodeApiModule.class
    }
)
public final class HiltWrapper_BarcodeApiModule {
}
