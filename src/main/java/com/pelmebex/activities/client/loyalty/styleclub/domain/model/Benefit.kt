/*
 * Domain model of one club benefit. It shares id, title, description and image with other MSCItem
 * types and adds its status, type, optional timing counts and optional draw or private-sale
 * details.
 */
package com.pelmebex.activities.client.loyalty.styleclub.domain.model

data class Benefit(
    override val id: String,
    override val title: String,
    override val description: String,
    override val imageUrl: String,
    val status: BenefitStatus,
    val type: BenefitType,
    val remainingDays: Int? = null,
    val upcomingMonth: Int? = null,
    val howToEnroll: String,
    val draw: Draw? = null,
    val privateSale: PrivateSale? = null
) : MSCItem(id, title, description, imageUrl)
