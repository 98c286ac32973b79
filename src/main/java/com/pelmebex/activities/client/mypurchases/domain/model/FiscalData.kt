package com.pelmebex.activities.client.mypurchases.domain.model

/**
 * One fiscal entry printed on a store ticket; type says how value is shown (barcode, QR code or text).
 */
data class FiscalData(
    val type: FiscalDataType,
    val value: String
)
