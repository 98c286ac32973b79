/*
 * Reads an image file's pixel width without decoding its pixels and pairs it with a resolution
 * bucket name.
 */
@file:JvmName("FileUtilsKt")

package com.pelmebex.core.util

import android.graphics.BitmapFactory

import java.io.File

fun File.getWidthResValue(): Pair<Int, String> {
    val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(absolutePath, options)
    val width = options.outWidth
    // For example, width 800 falls in 513..1024, giving 800 to res_medium; a negative width ends
    // up as unknown.
    return when {
        width in 0..512 -> options.outWidth to "res_low"
        width in 513..1024 -> options.outWidth to "res_medium"
        width in 1025..2048 -> options.outWidth to "res_high"
        width in 2049..Int.MAX_VALUE -> options.outWidth to "res_4k"
        else -> options.outWidth to "unknown"
    }
}
