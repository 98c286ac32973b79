/*
 * Supplies Hilt with a singleton Coil ImageLoaderFactory whose loader fetches over an OkHttp
 * client carrying the user-agent and format-header interceptors, reports events to the performance
 * tracer, and adds GIF, SVG and barcode support plus a custom interceptor. Nothing is built until
 * the factory lambda runs.
 */
package com.pelmebex.core.networking.coil.di

import android.content.Context
import android.net.Uri
import android.os.Build
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.decode.Decoder
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.decode.SvgDecoder
import com.pelmebex.core.CustomizableLateralBarcodeEncoder
import com.pelmebex.core.debug.PerformanceTracer
import com.pelmebex.core.network.interceptors.UserAgentInterceptor
import com.pelmebex.core.networking.coil.BarcodeFetcher
import com.pelmebex.core.networking.coil.CoilInterceptor
import com.pelmebex.core.networking.coil.CoilTracerEvents
import com.pelmebex.core.networking.coil.FormatHeaderInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Module
object ImageLoaderModule {

    @Provides
    @Singleton
    fun provideImageLoader(
        @ApplicationContext context: Context,
        userAgentInterceptor: UserAgentInterceptor,
        coilInterceptor: CoilInterceptor,
        tracer: PerformanceTracer,
    ): ImageLoaderFactory = ImageLoaderFactory {
        ImageLoader.Builder(context)
            .okHttpClient {
                OkHttpClient.Builder()
                    .addInterceptor(userAgentInterceptor)
                    .addInterceptor(FormatHeaderInterceptor)
                    .build()
            }
            .eventListener(CoilTracerEvents(tracer))
            .components {
                add(provideGifDecoder())
                // Registered for Uri data, with a new encoder created each time the loader is
                // built.
                add(provideBarcodeFetcher(), Uri::class.java)
                add(coilInterceptor)
                add(provideSvgDecoder())
            }
            .build()
    }

    private fun provideBarcodeFetcher() =
        BarcodeFetcher.Factory(CustomizableLateralBarcodeEncoder())

    private fun provideGifDecoder(): Decoder.Factory {
        // API 28 and later use the platform ImageDecoder, which can also animate WebP and HEIF;
        // older releases use Coil's GIF decoder.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ImageDecoderDecoder.Factory()
        } else {
            GifDecoder.Factory()
        }
    }

    private fun provideSvgDecoder() = SvgDecoder.Factory()
}
