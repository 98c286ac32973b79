/*
 * One image rendition: its url plus integer h and w values.
 */
package com.pelmebex.ugc.data.remote.model

data class Image(
    val url: String,
    val h: Int,
    val w: Int
)
