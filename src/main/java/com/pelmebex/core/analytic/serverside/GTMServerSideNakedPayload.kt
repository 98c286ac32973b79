/*
 * Raw server-side event: a name and an Android Bundle, with an optional list name and a garment
 * size map that defaults to empty.
 */
package com.pelmebex.core.analytic.serverside

import android.os.Bundle

data class GTMServerSideNakedPayload(
    val eventName: String,
    val eventBundle: Bundle,
    val listName: String? = null,
    val garmentSizeMap: Map<String, String> = emptyMap()
) : GTMNakedBaseModel()
