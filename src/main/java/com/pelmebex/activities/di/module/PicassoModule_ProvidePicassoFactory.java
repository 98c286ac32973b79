/*
 * Builds a Picasso instance from a Context and a PerformanceTracer, both resolved from providers,
 * by calling providePicasso on a held PicassoModule and rejecting a null result.
 */
package com.pelmebex.activities.di.module;

import android.content.Context;

import com.pelmebex.core.debug.PerformanceTracer;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls PicassoModule.providePicasso on each get(); any sharing of the result is up to
 * the binding's scope.
 */
public final class PicassoModule_ProvidePicassoFactory implements Factory<Picasso> {
  private final PicassoModule module;

  private final Provider<Context> contextProvider;

  /**
   * Provider for the tracer passed to the module with the Context; it is not called until get().
   */
  private final Provider<PerformanceTracer> tracerProvider;

  public PicassoModule_ProvidePicassoFactory(PicassoModule module,
      Provider<Context> contextProvider, Provider<PerformanceTracer> tracerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.tracerProvider = tracerProvider;
  }

  @Override
  public Picasso get() {
    // Context is resolved before the tracer, by Java's left-to-right argument order; both lookups
    // repeat on every call.
    return providePicasso(module, contextProvider.get(), tracerProvider.get());
  }

  public static PicassoModule_ProvidePicassoFactory create(PicassoModule module,
      Provider<Context> contextProvider, Provider<PerformanceTracer> tracerProvider) {
    return new PicassoModule_ProvidePicassoFactory(module, contextProvider, tracerProvider);
  }

  public static Picasso providePicasso(PicassoModule instance, Context context,
      PerformanceTracer tracer) {
    return Preconditions.checkNotNullFromProvides(instance.providePicasso(context, tracer));
  }
}
