package com.pelmebex.activities.client.mypurchases.presentation.viewmodel

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelmebex.activities.client.mypurchases.presentation.view.components.ValueListItem

/**
 * The when has no else branch, so adding a PurchaseItemSummary subtype stops this compiling until
 * it gets a mapping here.
 */
internal val summariesToVMs = { summary: PurchaseItemSummary ->
    when (summary) {
        is TextSummary.PrimarySummary -> PrimaryTextSummaryPurchasesVM(summary.primary)
        is TextSummary.PrimaryWithActionSummary -> PrimaryWithActionSummaryVM(summary.primary, summary.actionSummary)
        is TextSummary.SecondarySummary -> SecondaryTextSummaryPurchasesVM(summary.secondary, summary.typeSummary)
        is TextSummary.SecondaryWithActionSummary -> SecondaryWithActionSummaryVM(summary.secondary, summary.actionSummary)
        is LongDescriptionWithValueSummary -> LongDescriptionWithValueVM(summary.primary, summary.secondary)
        is ReturnedValueSummary -> ReturnedValueSummaryVM(summary.price)
    }
}

/**
 * Every title/value row stretches to the full available width.
 */
val rowValueComposable: @Composable (String, String) -> Unit = { title, value ->
    ValueListItem(
        text = title,
        value = value,
        modifier = Modifier.fillMaxWidth()
    )
}
