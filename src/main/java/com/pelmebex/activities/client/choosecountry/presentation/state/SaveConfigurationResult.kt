/*
 * Outcome of saving a chosen locale; an error keeps the item that failed.
 */
package com.pelmebex.activities.client.choosecountry.presentation.state

import com.pelmebex.activities.client.choosecountry.presentation.Item

sealed class SaveConfigurationResult {
    object Success : SaveConfigurationResult()
    data class Error(val item: Item) : SaveConfigurationResult()
}
