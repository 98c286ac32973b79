package com.pelmebex.core.analytic

/**
 * Admitad gets the purchase only when the install or visit came from an Admitad campaign.
 */
object AdmitadTriggerHandler {
    private const val ADMITAD_UTM_SOURCE = "admitad"

    fun shouldSend(attributionData: AttributionData): Boolean =
        attributionData.data["utm_source"] == ADMITAD_UTM_SOURCE
}
