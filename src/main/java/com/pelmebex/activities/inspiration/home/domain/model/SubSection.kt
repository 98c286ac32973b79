/*
 * Exposes an optional subsection string, which SectionMRL implements through delegation.
 */
package com.pelmebex.activities.inspiration.home.domain.model

interface SubSection {
    val subSection: String?
}
