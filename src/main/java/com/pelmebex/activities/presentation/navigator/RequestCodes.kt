/*
 * Holds named integer request codes with distinct values, and zero sits under the invalid name.
 */
package com.pelmebex.activities.presentation.navigator

object RequestCodes {

    const val RC_INVALID = 0
    const val RC_BARCODE_MANUALLY = 103
    const val RC_CHOOSE_SIZE = 106
    const val RC_CHATBOT = 110
    const val RC_CONSENT = 111
    const val RC_DIALOG = 125
}
