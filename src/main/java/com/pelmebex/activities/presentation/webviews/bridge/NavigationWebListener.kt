/*
 * Declares callbacks for navigation requests, and maps a DetailItem to a BasicId.
 */
package com.pelmebex.activities.presentation.webviews.bridge

import com.pelmebex.product.domain.model.BasicId

interface NavigationWebListener {
    fun onNavigateToDetails(
        items: List<DetailItem>, analytics: String,
    )

    suspend fun onNavigateToChatbot()
    fun onNavigateToMyAccount()
    fun onNavigateToSection(catalogId: String)
    fun onNavigateToShops()
    fun onNavigateToPreviousView()
    fun onNavigateToDeeplink(url: String)
    fun onNavigateToConsentConfiguration()
}

/**
 * Only garmentId and colorId come from the item, and lookId is always the fixed "00".
 */
fun DetailItem.toBasicId(): BasicId = BasicId(
    productId = garmentId,
    colorId = colorId,
    lookId = "00"
)
