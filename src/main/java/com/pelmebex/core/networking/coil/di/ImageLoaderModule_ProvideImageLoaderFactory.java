/*
 * Supplies Coil's ImageLoaderFactory to Dagger by delegating to
 * ImageLoaderModule.INSTANCE.provideImageLoader. get() resolves a Context, UserAgentInterceptor,
 * CoilInterceptor and PerformanceTracer from the stored providers. It hands them to the static
 * provideImageLoader, which checks the module's result for null before returning it. Nothing is
 * cached, so each get() asks the module for a new factory.
 */
package com.pelmebex.core.networking.coil.di;

import android.content.Context;

import coil.ImageLoaderFactory;

import com.pelmebex.core.debug.PerformanceTracer;
import com.pelmebex.core.network.interceptors.UserAgentInterceptor;
import com.pelmebex.core.networking.coil.CoilInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageLoaderModule_ProvideImageLoaderFactory implements Factory<ImageLoaderFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  private final Provider<CoilInterceptor> coilInterceptorProvider;

  private final Provider<PerformanceTracer> tracerProvider;

  public ImageLoaderModule_ProvideImageLoaderFactory(Provider<Context> contextProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<CoilInterceptor> coilInterceptorProvider, Provider<PerformanceTracer> tracerProvider) {
    this.contextProvider = contextProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
    this.coilInterceptorProvider = coilInterceptorProvider;
    this.tracerProvider = tracerProvider;
  }

  @Override
  public ImageLoaderFactory get() {
    // Each of the four providers is queried once per call, in the order the module method takes
    // its parameters.
    return provideImageLoader(contextProvider.get(), userAgentInterceptorProvider.get(), coilInterceptorProvider.get(), tracerProvider.get());
  }

  public static ImageLoaderModule_ProvideImageLoaderFactory create(
      Provider<Context> contextProvider, Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<CoilInterceptor> coilInterceptorProvider, Provider<PerformanceTracer> tracerProvider) {
    return new ImageLoaderModule_ProvideImageLoaderFactory(contextProvider, userAgentInterceptorProvider, coilInterceptorProvider, tracerProvider);
  }

  public static ImageLoaderFactory provideImageLoader(Context context,
      UserAgentInterceptor userAgentInterceptor, CoilInterceptor coilInterceptor,
      PerformanceTracer tracer) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // factory never reaches consumers.
    return Preconditions.checkNotNullFromProvides(ImageLoaderModule.INSTANCE.provideImageLoader(context, userAgentInterceptor, coilInterceptor, tracer));
  }
}
