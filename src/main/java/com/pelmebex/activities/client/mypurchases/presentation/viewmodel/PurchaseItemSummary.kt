/*
 * Models the rows of a purchase summary and the view models that bind each row to the screen. The
 * sealed PurchaseItemSummary types carry plain strings. Each row VM wraps those strings in
 * Simple.ConstantText for binding. Rows with an action forward a click to the ActionSummary's
 * lambda. TypeSummary decides whether a secondary row is highlighted.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel

import android.view.View
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.presentation.VisibilityHelper.Companion.toVisibility

/**
 * One row of the older purchase summary; [summariesToVMs] turns each into its row view model.
 */
sealed interface PurchaseItemSummary

/**
 * A label and what a click on it does.
 */
class ActionSummary(val label: String, val action: () -> Unit)

/**
 * How a secondary row is shown: a plain row, or a highlighted one (a discount, a refund).
 */
enum class TypeSummary { REGULAR, HIGHLIGHTED }

/**
 * Sealed, so a when over TextSummary can cover its four variants exhaustively.
 */
sealed class TextSummary : PurchaseItemSummary {
    data class PrimarySummary(val primary: String) : TextSummary()
    data class PrimaryWithActionSummary(val primary: String, val actionSummary: ActionSummary) : TextSummary()
    /**
     * typeSummary defaults to REGULAR, so a row is highlighted only when built with HIGHLIGHTED.
     */
    data class SecondarySummary(val secondary: String, val typeSummary: TypeSummary = TypeSummary.REGULAR) : TextSummary()
    data class SecondaryWithActionSummary(val secondary: String, val actionSummary: ActionSummary) : TextSummary()
}

data class LongDescriptionWithValueSummary(val primary: String, val secondary: String) : PurchaseItemSummary

data class ReturnedValueSummary(val price: String) : PurchaseItemSummary

class PrimaryTextSummaryPurchasesVM(primary: String) {
    val text = Simple.ConstantText(primary)
}

class PrimaryWithActionSummaryVM(primary: String, private val actionSummary: ActionSummary) {
    val text = Simple.ConstantText(primary)
    val actionText = Simple.ConstantText(actionSummary.label)

    /**
     * The clicked View is not read; the click only runs the stored lambda.
     */
    fun onActionClick(@Suppress("UNUSED_PARAMETER") view: View) = actionSummary.action()
}

class SecondaryTextSummaryPurchasesVM(secondary: String, val typeSummary: TypeSummary) {
    val text = Simple.ConstantText(secondary)
    /**
     * Computed once at construction: true only for HIGHLIGHTED.
     */
    val isHighlighted = typeSummary == TypeSummary.HIGHLIGHTED
}

class SecondaryWithActionSummaryVM(secondary: String, private val actionSummary: ActionSummary) {
    val text = Simple.ConstantText(secondary)
    val actionText = Simple.ConstantText(actionSummary.label)

    fun onActionClick(@Suppress("UNUSED_PARAMETER") view: View) = actionSummary.action()
}

class LongDescriptionWithValueVM(primary: String, secondary: String) {
    val description = Simple.ConstantText(primary)
    val value = Simple.ConstantText(secondary)
}

class ReturnedValueSummaryVM(price: String) {
    val price = Simple.ConstantText(price)
    /**
     * Reads the constructor parameter, not the property. A blank string such as " " gives
     * toVisibility(false).
     */
    val priceVisibility = toVisibility(price.isNotBlank())
}
