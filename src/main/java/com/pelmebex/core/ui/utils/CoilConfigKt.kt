/*
 * Builds a Coil image loader that can decode animated images and sends every request through the
 * shared CoilInterceptor.
 */
@file:JvmName("CoilConfigKt")

package com.pelmebex.core.ui.utils

import android.content.Context
import android.os.Build

import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder

fun Context.getImageLoader(): ImageLoader {
    return ImageLoader.Builder(this).components {
        // API 28 brings the platform ImageDecoder; older devices use Coil's GIF decoder instead.
        if (Build.VERSION.SDK_INT >= 28) {
            add(ImageDecoderDecoder.Factory())
        } else {
            add(GifDecoder.Factory())
        }
        add(getDefaultCoilConfig())
    }.build()
}

fun getDefaultCoilConfig(): CoilInterceptor {
    // Writes into the singleton's shared map, so each call sets the density to 2 for every loader
    // that uses this interceptor.
    CoilInterceptor.config.params[CoilInterceptorConfig.PARAM_DENSITY] = "2"
    return CoilInterceptor
}
