/*
 * Part of the payload that names the channel, the store and the client user agent of a
 * subscription.
 */
package com.pelmebex.activities.client.newslettersubscription.data.remote

data class Navigation(
    val channel: String,
    val storeId: String,
    val userAgent: UserAgent
)
