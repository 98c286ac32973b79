package com.pelmebex.core.analytic

/**
 * What the Admitad tracker sends, an order for instance.
 */
data class AdmitadPayload<T : Any>(val data: T)
