package com.pelmebex.activities.presentation.vm

/**
 * Callback for 1-st param generic type. Easy to realise.
 */
fun interface ItemCreatedCallback<ViewModelType> {
    /**
     * This method used when view model was created.
     * Designed for easy implementation.
     */
    fun onItemCreated(item: ViewModelType)
}
