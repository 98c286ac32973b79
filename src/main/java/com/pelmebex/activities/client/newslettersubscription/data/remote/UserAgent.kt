/*
 * Describes the client inside Navigation; raw holds the full header string.
 */
package com.pelmebex.activities.client.newslettersubscription.data.remote

data class UserAgent(
    val operatingSystemFamily: String,
    val deviceType: String,
    val raw: String,
    val appView: Boolean
)
