/*
 * Holds an experience's detail texts; steps defaults to an empty list, while more-info and legal
 * texts may be null.
 */
package com.pelmebex.activities.client.loyalty.data.model

data class ExperienceDetailResponse(
    val title: String,
    val description: String,
    val stepsTitle: String,
    val steps: List<String> = listOf(),
    val moreInfoTitle: String?,
    val moreInfo: String?,
    val legalText: String?
)
