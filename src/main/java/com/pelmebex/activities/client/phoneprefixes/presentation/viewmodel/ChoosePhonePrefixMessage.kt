/*
 * Inputs the picker accepts: load the prefixes, enter or leave filter mode, and change the filter
 * text, which may be null.
 */
package com.pelmebex.activities.client.phoneprefixes.presentation.viewmodel

/*
    INPUT MESSAGES
 */
sealed class ChoosePhonePrefixMessage {
    object LoadData : ChoosePhonePrefixMessage()
    object BeginFilterMode : ChoosePhonePrefixMessage()
    object EndFilterModeChanged : ChoosePhonePrefixMessage()
    data class TextChanged(val constraint: String?) : ChoosePhonePrefixMessage()
}
