/*
 * Bundles return methods, a return-days message, a barcode and link URLs for one returns view.
 */
package com.pelmebex.activities.client.mypurchases.presentation.detail

import com.pelmebex.snackbar.manager.Message

data class ReturnsData(
    val returnMethods: List<UiReturnMethod> = emptyList(),
    val returnDaysMessage: Message,
    val barcode: String?,
    val formUrl: String? = null,
    val labelUrl: String? = null,
) {
    /**
     * True only when formUrl is non-null.
     */
    val showFormLink = formUrl != null
    val showLabelLink = labelUrl != null
}
