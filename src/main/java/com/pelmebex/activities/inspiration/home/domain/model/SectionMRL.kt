/*
 * A section MRL built from a title and a target, whose optional subSection comes by delegation to
 * a private BaseSubSection.
 */
package com.pelmebex.activities.inspiration.home.domain.model

class SectionMRL(
        title: String,
        target: String,
        subSection: String? = null,
        val catalogId: String? = null
) : MRL(title, target), SubSection by BaseSubSection(subSection)

private class BaseSubSection(
        override val subSection: String?
): SubSection
