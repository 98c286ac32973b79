/*
 * Models screen state as a closed hierarchy in which every case reports isLoading: Initial always
 * loads, Error never does, and Result sets its own.
 */
package com.pelmebex.activities.client.choosecountry.presentation.state

import com.pelmebex.activities.client.choosecountry.presentation.Item

internal sealed class ViewState(
    open val isLoading: Boolean
) {

    object Initial : ViewState(
        isLoading = true
    )

    /**
     * Items are grouped under a Char key, and showHeaders is carried alongside them.
     */
    data class Result(
        val items: Map<Char, List<Item>>,
        val showHeaders: Boolean,
        override val isLoading: Boolean
    ) : ViewState(
        isLoading = isLoading
    )

    object Error : ViewState(
        isLoading = false
    )

}
