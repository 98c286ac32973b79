/*
 * Section data held by MangoURLData; filter and catalogId default to null when absent.
 */
package com.pelmebex.activities.deeplink.data.remote.model

data class SectionInfo(
    val id: String,
    val filter: String? = null,
    val catalogId: String? = null,
    val label: String
)
