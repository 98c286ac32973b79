/*
 * Locator for a purchase detail; isOnline is passed on as onlineOrder.
 */
package com.pelmebex.activities.inspiration.home.domain.model

class PurchaseDetailMRL(
    val purchaseId: String,
    val isOnline: Boolean,
) : MRL()
