package com.pelmebex.activities.di.module

import com.pelmebex.core.debug.DefaultPerformanceTracer
import com.pelmebex.core.debug.FirebaseTracerSdkAdapter
import com.pelmebex.core.debug.PerformanceTracer
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Objects built from nothing but constants, shared by the whole process.
 */
@Module
object StaticProvisionsModule {

    /**
     * One tracer, so a trace started in one place can be found and stopped in another.
     */
    @Provides
    @Singleton
    fun providePerformanceTracer(): PerformanceTracer = DefaultPerformanceTracer(FirebaseTracerSdkAdapter())
}
