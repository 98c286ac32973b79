/*
 * Serializable detail-navigation payload; the JSON key garmentIdColorIdArray fills items, while
 * listNameAnalytics keeps its property name.
 */
package com.pelmebex.activities.presentation.webviews.bridge

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class GoToDetailItem(
    @SerialName("garmentIdColorIdArray")
    val items : List<DetailItem>,
    val listNameAnalytics : String
)
