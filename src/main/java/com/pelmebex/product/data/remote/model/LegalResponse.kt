package com.pelmebex.product.data.remote.model

/**
 * Holds only whether the product has the conformity certificate.
 */
data class LegalResponse(
    /**
     * Indicates if the product has the conformity certificate
     */
    val conformityCertificate: Boolean
)
