/*
 * Builds Picasso with a custom downloader, a request transformer, barcode and image-inspector
 * request handlers, and a memory cache. It logs each failed load through Timber. It registers the
 * result as Picasso's global singleton only when none exists yet. The @Singleton scope means the
 * component builds this once.
 */
package com.pelmebex.activities.di.module

import android.content.Context
import com.pelmebex.core.BarcodeGeneratorRequestHandler
import com.pelmebex.core.CustomRequestTransformer
import com.pelmebex.core.CustomizableLateralBarcodeEncoder
import com.pelmebex.core.debug.PerformanceTracer
import com.squareup.picasso.AkamaiImageInspectorRequestHandler
import com.squareup.picasso.LruCache
import com.squareup.picasso.Picasso
import com.squareup.picasso.PicassoTools
import com.squareup.picasso.akamaiImageDownloader
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import timber.log.Timber

@Module
class PicassoModule {

    @Provides
    @Singleton
    fun providePicasso(
        @ApplicationContext context: Context,
        tracer: PerformanceTracer,
    ): Picasso {
        val picassoMemoryCache = LruCache(PicassoTools.setupCrashlyticsMemoryData(context))
        // The same downloader goes to Picasso and to the inspector handler, so both fetch through
        // one client.
        val downloader = akamaiImageDownloader(context)
        val picasso = Picasso.Builder(context)
            .downloader(downloader)
            .requestTransformer(CustomRequestTransformer(context, "com.squareup.picasso"))
            .addRequestHandler(
                BarcodeGeneratorRequestHandler(CustomizableLateralBarcodeEncoder())
            )
            .addRequestHandler(AkamaiImageInspectorRequestHandler(tracer, downloader))
            .loggingEnabled(false)
            .indicatorsEnabled(false)
            .memoryCache(picassoMemoryCache)
            .listener { _, uri, e ->
                Timber.e(e, "Failed to load image at: '%s'", uri.toString())
            }
            .build()
        // Setting the singleton a second time throws, so it is checked first. If another instance
        // already exists, that one stays global while this one is still returned to injectors, so
        // Picasso.get() and injected instances can differ.
        if (!PicassoTools.hasInstance()) {
            Picasso.setSingletonInstance(picasso)
        } else {
            Timber.w("Picasso instance was already initialized somewhere else!")
        }
        return picasso
    }
}
