/*
 * Feeds Compose previews each Voucher from vouchersTestData as a parameter value, in the list's
 * order.
 */
package com.pelmebex.activities.client.loyalty.styleclub.presentation.components

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

import com.pelmebex.activities.client.loyalty.styleclub.domain.model.Voucher

internal class VouchersPreviewProvider : CollectionPreviewParameterProvider<Voucher>(
    vouchersTestData,
)
