/*
 * Detail text of an experience; the more-info and legal fields may be null.
 */
package com.pelmebex.activities.client.loyalty.domain.model

data class ExperienceDetail(
    val title: String,
    val description: String,
    val stepsTitle: String,
    val steps: List<String>,
    val moreInfoTitle: String?,
    val moreInfo: String?,
    val legalText: String?
)
