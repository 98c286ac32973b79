/*
 * Empty Dagger module whose only role is including ImageLoaderModule.
 */
package com.pelmebex.core.networking.coil.di;

@dagger.Module(
    includes = ImageLoaderModule.class
)
public final class HiltWrapper_ImageLoaderModule {
}
