/*
 * Like and comment totals from the UGC response; either may be null.
 */
package com.pelmebex.ugc.data.remote.model

data class Counts(
    val likes: Int?,
    val comments: Int?
)
