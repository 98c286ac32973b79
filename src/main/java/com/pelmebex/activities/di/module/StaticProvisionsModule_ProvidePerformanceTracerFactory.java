/*
 * Each get() asks StaticProvisionsModule for a tracer, and the module builds a new
 * DefaultPerformanceTracer around a new FirebaseTracerSdkAdapter every time; the single shared
 * tracer that the module's Singleton annotation asks for depends on the component caching this
 * factory, not on the factory itself.
 */
package com.pelmebex.activities.di.module;

import com.pelmebex.core.debug.PerformanceTracer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless, so create() always returns the one lazily built InstanceHolder instance.
 */
public final class StaticProvisionsModule_ProvidePerformanceTracerFactory implements Factory<PerformanceTracer> {
  @Override
  public PerformanceTracer get() {
    return providePerformanceTracer();
  }

  public static StaticProvisionsModule_ProvidePerformanceTracerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PerformanceTracer providePerformanceTracer() {
    return Preconditions.checkNotNullFromProvides(StaticProvisionsModule.INSTANCE.providePerformanceTracer());
  }

  private static final class InstanceHolder {
    private static final StaticProvisionsModule_ProvidePerformanceTracerFactory INSTANCE = new StaticProvisionsModule_ProvidePerformanceTracerFactory();
  }
}
