/*
 * Models the purchase-detail screen as loading, error, or success, where success carries the
 * purchase data plus optional collect-in-store and returns sections.
 */
package com.pelmebex.activities.client.mypurchases.presentation.detail

sealed class MyPurchaseDetailUiState {

    open val mustBeSecured: Boolean = false

    data object Loading : MyPurchaseDetailUiState()

    data object Error : MyPurchaseDetailUiState()

    data class Success(
        val purchaseDetailData: PurchaseDetailData,
        val collectInStoreData: CollectInStoreData?,
        val returnsData: ReturnsData?
    ) : MyPurchaseDetailUiState() {

        /**
         * True only when both sections are null; a success that has returns data gives false.
         * Loading and Error keep the default false.
         */
        override val mustBeSecured: Boolean
            get() = collectInStoreData == null && returnsData == null
    }
}
