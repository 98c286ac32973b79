/*
 * Shows the details of a collect-in-store purchase in a modal bottom sheet. The public composable
 * passes the dismiss callback to the sheet and fills it with a private content composable. That
 * content composable formats the creation date and hands each CollectInStoreData field to the
 * shared CollectInStore UI.
 */
package com.pelmebex.activities.client.mypurchases.presentation.detail.components

import androidx.compose.runtime.Composable
import com.pelmebex.activities.client.collectInStore.CollectInStore
import com.pelmebex.activities.client.mypurchases.presentation.detail.CollectInStoreData
import com.pelmebex.core.presentation.formatter.impl.rememberDateFormatter
import com.pelmebex.ui.foundation.dialog.ModalBottomSheet

@Composable
fun CollectInStoreModalBottomSheet(
    collectInStoreData: CollectInStoreData,
    onDismissRequest: () -> Unit
) {
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        skipPartiallyExpanded = true,
        content = { CollectInStoreContent(data = collectInStoreData) },
    )
}

@Composable
private fun CollectInStoreContent(
    data: CollectInStoreData
) {
    // Only creationDate goes through the formatter. The other fields reach CollectInStore as they
    // are, with image passed as imageUrl and shopInfo passed as info.
    val dateFormatter = rememberDateFormatter()
    CollectInStore(
        orderId = data.orderId,
        totalPrice = data.totalPrice,
        creationDate = dateFormatter.format(data.creationDate),
        address = data.address,
        imageUrl = data.image,
        info = data.shopInfo,
        analytics = data.myPurchasesAnalytics
    )
}
