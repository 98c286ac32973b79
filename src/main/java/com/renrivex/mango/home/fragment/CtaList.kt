/*
 * Holds a nullable list of nullable Cta entries, each with six optional strings and one optional
 * Boolean.
 */
package com.renrivex.mango.home.fragment

import com.apollographql.apollo3.api.Fragment

data class CtaList(
    val ctas: List<Cta?>?
) : Fragment.Data {
    data class Cta(
        val labelKey: String?,
        val sectionId: String?,
        val isInspirational: Boolean?,
        val url: String?,
        val editHash: String?,
        val brandId: String?,
        val featureId: String?
    )

}
