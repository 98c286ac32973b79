/*
 * Models the search toolbar as unavailable, or available and either idle or active.
 */
package com.pelmebex.activities.client.choosecountry.presentation.state

sealed class ToolbarState {
    sealed class Available : ToolbarState() {
        class Active(val query: String = "") : Available()
        object Inactive : Available()
    }

    object Unavailable : ToolbarState()

    fun isQuerying() = this is Available.Active && query.isNotEmpty()

    /**
     * Active becomes Inactive; any other state, including Unavailable, becomes an Active with an
     * empty query.
     */
    fun not() = if (this is Available.Active) {
        Available.Inactive
    } else {
        Available.Active()
    }
}
