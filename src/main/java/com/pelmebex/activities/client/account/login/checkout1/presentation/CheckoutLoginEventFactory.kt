/*
 * Holds the location value shared by checkout navigation routes and newsletter log events.
 */
package com.pelmebex.activities.client.account.login.checkout1.presentation

const val CHECKOUT_LOGIN_LOCATION_VALUE = "checkout"
