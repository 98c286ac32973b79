/*
 * Holds one legal flag, which defaults to false when the argument is omitted.
 */
package com.pelmebex.settings.data.remote

data class LegalResponse(
    val conformityCertificate: Boolean = false,
)
