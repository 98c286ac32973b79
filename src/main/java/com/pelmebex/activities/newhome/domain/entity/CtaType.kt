/*
 * Sealed set of call-to-action targets: a feature with bundle extras, a web URL, an editorial hash
 * or a home section.
 */
package com.pelmebex.activities.newhome.domain.entity

import android.os.Bundle
import androidx.core.os.bundleOf
import okhttp3.HttpUrl

sealed class CtaType {
    /**
     * Only Section must supply it; the other variants default to an empty string.
     */
    abstract val sectionId: String

    data class Feature(
        override val sectionId: String = "",
        val featureId: String,
        val extras: Bundle = bundleOf()
    ): CtaType()

    data class Web(
        override val sectionId: String = "",
        val url: HttpUrl

    ): CtaType()

    data class Editorial(
        override val sectionId: String = "",
        val editHash: String

    ): CtaType()

    data class Section(
        override val sectionId: String,
        val isInspirational: Boolean = false

    ): CtaType()
}
