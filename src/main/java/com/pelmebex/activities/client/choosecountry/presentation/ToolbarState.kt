/*
 * Models a toolbar as unavailable, inactive, or active with a query string.
 */
package com.pelmebex.activities.client.choosecountry.presentation

sealed class ToolbarState {
    sealed class Available : ToolbarState() {
        class Active(val query: String = "") : Available()
        data object Inactive : Available()
    }

    data object Unavailable : ToolbarState()

    val isQuerying: Boolean
        get() = this is Available.Active && query.isNotEmpty()

    /**
     * The ! operator turns Active into Inactive, and Inactive or Unavailable into Active with an
     * empty query.
     */
    operator fun not(): Available =
        when (this) {
            is Available.Active -> Available.Inactive
            is Available.Inactive,
            is Unavailable -> Available.Active()
        }

}
