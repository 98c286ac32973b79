/*
 * Callback through which the notice form reports a request's success or failure.
 */
package com.pelmebex.activities.client.availability

interface MessageActionHandler {
    fun showMessage(success: Boolean)
}
