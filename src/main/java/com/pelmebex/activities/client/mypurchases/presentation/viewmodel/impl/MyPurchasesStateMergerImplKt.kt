/*
 * Turns one purchase list into rows for a single section: a header, then either one error row or
 * one Purchase row per item.
 */
@file:JvmName("MyPurchasesStateMergerImplKt")

package com.pelmebex.activities.client.mypurchases.presentation.viewmodel.impl

import com.pelmebex.activities.client.mypurchases.domain.model.PurchaseItem
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.MyPurchasesElement

fun List<PurchaseItem>.toMyPurchaseElements(
    isPurchaseError: Boolean,
    isActive: Boolean
): List<MyPurchasesElement> {
    val list = mutableListOf<MyPurchasesElement>()
    // An empty list without an error yields no rows at all, not even a header.
    if (isNotEmpty() || isPurchaseError) {
        list.add(if (isActive) MyPurchasesElement.ActiveHeader else MyPurchasesElement.InactiveHeader)
    }
    // An error hides the items, so three items with an error give only the header and the error
    // row.
    if (isPurchaseError) {
        list.add(if (isActive) MyPurchasesElement.ActiveErrorElement else MyPurchasesElement.InactiveErrorElement)
    } else {
        list.addAll(map { MyPurchasesElement.Purchase(it) })
    }
    return list
}
