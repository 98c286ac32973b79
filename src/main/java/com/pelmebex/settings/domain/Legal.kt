/*
 * Legal flags of the settings; conformityCertificate is false unless set.
 */
package com.pelmebex.settings.domain

data class Legal(
    val conformityCertificate: Boolean = false,
)
