package com.pelmebex.core.analytic

import com.pelmebex.core.domain.model.garment.ClothingRef

object AnalyticSourceFactories {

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

    /**
     * Label made of the reference's parts joined with "-", built on every read.
     */
    fun clothingRefLabel(clothingRef: ClothingRef) = object : AnalyticLabelSource {
        override val eventLabel: String
            get() = clothingRef.toString("-")
    }

    /**
     * The label is computed by [label] each time it is read, not when the source is made.
     */
    fun lazyLabel(label: () -> String) = object : AnalyticLabelSource {
        override val eventLabel: String
            get() = label()
    }
}
