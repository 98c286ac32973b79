/*
 * Pairs a WhatsApp boolean value with whether that option is enabled.
 */
package com.pelmebex.activities.client.config.domain.model

data class WhatsAppField(val value: Boolean, val enabled: Boolean)
