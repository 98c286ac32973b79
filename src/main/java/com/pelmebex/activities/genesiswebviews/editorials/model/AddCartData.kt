package com.pelmebex.activities.genesiswebviews.editorials.model

import kotlinx.serialization.Serializable

/**
 * Add cart data. Contains: look identifier, product identifier
 * and color identifier
 *
 * @property id             Product identifier
 * @property colorId        Color identifier
 * @property lookId         Look identifier
 * @property analyticsListName     Analytics list name
 */
@Serializable
data class AddCartData(
    val id: String,
    val colorId: String,
    val lookId: String,
    val analyticsListName: String?,
)
