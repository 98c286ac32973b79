/*
 * Lists the fiscal data formats, each paired with a module-internal type string.
 */
package com.pelmebex.activities.client.mypurchases.domain.model

enum class FiscalDataType(internal val type: String) {
    barcode("barcode"),
    qrcode("qrcode"),
    text("text")

}
