/*
 * Holds whether a customer can be contacted, plus optional subscription details.
 */
package com.pelmebex.activities.customer.data.remote.model.response

data class ContactabilityResponse(val isContactable: Boolean,
                                  val subscriptions: SubscriptionsResponse?)
