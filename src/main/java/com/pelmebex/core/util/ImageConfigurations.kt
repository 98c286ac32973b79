/*
 * Serializable image settings whose regex is compiled anew from domainRegex on each read.
 */
package com.pelmebex.core.util

import kotlinx.serialization.Serializable

@Serializable
data class ImageConfigurations(
    private val domainRegex: String,
    val widthParamName: String,
    val densityParamName: String?,
    val widthQuantization: List<Int>,
) {
    val regex: Regex
        get() = Regex(domainRegex)
}
