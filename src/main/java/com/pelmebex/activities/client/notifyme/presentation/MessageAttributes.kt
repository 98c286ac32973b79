/*
 * These are the fields every feedback message carries to choose and fill its snackbar text.
 */
package com.pelmebex.activities.client.notifyme.presentation

interface MessageAttributes {
    val isUserLoggedIn: Boolean
    val email: String
}
