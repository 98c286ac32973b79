@file:JvmName("AnalyticSourceFactories")

package com.pelmebex.core.analytic

/**
 * Factory to create an AnalyticCategorySource with the given String as category
 */
fun constantCategory(category: String) = object : AnalyticCategorySource {
    // The getter returns the captured string, so the category never changes for this object.
    override val eventCategory: String
        get() = category
}

/**
 * Factory to create an AnalyticLabelSource with the given String as label
 */
fun constantLabel(label: String) = object : AnalyticLabelSource {
    override val eventLabel: String
        get() = label
}
