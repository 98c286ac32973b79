/*
 * Holds two booleans for WhatsApp: the current value and whether it is enabled.
 */
package com.pelmebex.activities.client.config.data.remote.model

data class Whatsapp(
    val value: Boolean,
    val enabled: Boolean,
)
