/*
 * Supplies sample PurchaseInfo values for Compose previews of a purchase item.
 * CollectionPreviewParameterProvider hands out each list entry in order, so a preview bound to
 * this provider renders once per sample. Sample 0 is a single online order with a drop-point
 * subtitle. Sample 1 has two orders, the first flagged as an alert, plus three lines in return or
 * stock states.
 */
package com.pelmebex.activities.client.mypurchases.presentation.list.components

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import com.pelmebex.activities.R
import com.pelmebex.activities.client.mypurchases.domain.model.LineStatus
import com.pelmebex.activities.client.mypurchases.presentation.list.LineInfo
import com.pelmebex.activities.client.mypurchases.presentation.list.OrderInfo
import com.pelmebex.activities.client.mypurchases.presentation.list.PurchaseInfo
import com.pelmebex.snackbar.manager.Message

/**
 * Every id is "123", so the samples cannot be told apart by id. Each OrderInfo.linesCount is set
 * by hand rather than derived from the lines list. Sample 0 totals 1 against one line, and sample
 * 1 totals 1 + 2 = 3 against three lines. The subtitle arguments are the format values the mapper
 * would otherwise fill in, here a delivery point text and a date text.
 */
internal class PurchaseItemPreviewProvider : CollectionPreviewParameterProvider<PurchaseInfo>(
    listOf(
        // 0: Preview de una compra con un solo pedido.
        PurchaseInfo(
            id = "123",
            isOnline = true,
            orders = listOf(
                OrderInfo(
                    id = "123",
                    title = Message.StringResource(R.string.myPurchases_status_shipped_title),
                    subtitle = Message.StringResource(
                        R.string.myPurchases_status_shipped_droppoint_delivery_subtitle,
                        "Punto de entrega nº 14"
                    ),
                    isAlert = false,
                    linesCount = 1
                )
            ),
            lines = listOf(LineInfo(id = "123", status = LineStatus.AVAILABLE, image = null))
        ),
        // 1: Preview de una compra con varios pedidos, uno de ellos con alerta.
        PurchaseInfo(
            id = "123",
            isOnline = true,
            orders = listOf(
                OrderInfo(
                    id = "123",
                    title = Message.StringResource(R.string.myPurchases_status_shipped_title),
                    subtitle = Message.StringResource(R.string.myPurchases_alert_trans_absent_subtitle),
                    isAlert = true,
                    linesCount = 1
                ),
                OrderInfo(
                    id = "123",
                    title = Message.StringResource(R.string.myPurchases_status_in_preparation_title),
                    subtitle = Message.StringResource(
                        R.string.myPurchases_status_in_preparation_subtitle,
                        "lunes 3 de abril de 2025"
                    ),
                    isAlert = false,
                    linesCount = 2
                )
            ),
            lines = listOf(
                LineInfo(id = "123", status = LineStatus.RETURNED, image = null),
                LineInfo(
                    id = "123",
                    status = LineStatus.OUT_OF_STOCK,
                    image = null
                ),
                LineInfo(
                    id = "123",
                    status = LineStatus.RETURN_REQUESTED,
                    image = null
                )
            )
        )
    )
)
