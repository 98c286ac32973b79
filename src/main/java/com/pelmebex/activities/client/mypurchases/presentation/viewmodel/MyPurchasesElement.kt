/*
 * Models the row kinds of a purchases list: a purchase row wraps one PurchaseItem, while the
 * headers, the per-section error rows and the empty row are data-free singletons.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel

import com.pelmebex.activities.client.mypurchases.domain.model.PurchaseItem

sealed class MyPurchasesElement {
    data class Purchase(val item: PurchaseItem) : MyPurchasesElement()
    object ActiveHeader : MyPurchasesElement()
    object InactiveHeader : MyPurchasesElement()
    object ActiveErrorElement : MyPurchasesElement()
    object InactiveErrorElement : MyPurchasesElement()
    object Empty : MyPurchasesElement()
}
