/*
 * Declares one callback that receives a success flag for showing a message.
 */
package com.pelmebex.activities.client.notifyme.presentation.old

interface MessageActionHandler {

    fun showMessage(success: Boolean)

}
