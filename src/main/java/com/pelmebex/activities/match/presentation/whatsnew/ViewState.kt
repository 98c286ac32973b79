/*
 * Initial means no type is available yet, and Content holds the loaded what's-new type.
 */
package com.pelmebex.activities.match.presentation.whatsnew

import com.pelmebex.activities.match.domain.whatsnew.WhatsNewType

sealed class ViewState {
    object Initial : ViewState()
    data class Content(val type: WhatsNewType) : ViewState()
}
