/*
 * Carries a customer's email, phone details, web-account flag and contact data in one response
 * object.
 */
package com.pelmebex.activities.customer.data.remote.model.response

data class CustomerObfuscatedResponse(val email: String,
                                      val phoneInfo: PhoneInfoResponse,
                                      val webAccount: Boolean,
                                      val contact: Contact)
