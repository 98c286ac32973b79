/*
 * A serializable contact preference that defaults to not contactable, with no subscriptions.
 */
package com.pelmebex.core.client.preferences.datastore

import kotlinx.serialization.Serializable

@Serializable
data class Contactability(val isContactable: Boolean=false, val subscriptions:  Subscriptions? = null)
