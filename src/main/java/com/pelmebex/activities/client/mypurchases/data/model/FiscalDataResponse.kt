package com.pelmebex.activities.client.mypurchases.data.model

/**
 * One fiscal entry of a store ticket; type is the FiscalDataType name (barcode, qrcode or text).
 */
data class FiscalDataResponse(
    val type: String,
    val value: String
)
