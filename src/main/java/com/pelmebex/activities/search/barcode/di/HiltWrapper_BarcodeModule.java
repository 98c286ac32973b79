/*
 * A Dagger module with no bindings of its own that includes BarcodeModule.
 */
package com.pelmebex.activities.search.barcode.di;

@dagger.Module(
    includes = {
        BarcodeModule.class
    }
)
public final class HiltWrapper_BarcodeModule {
}
