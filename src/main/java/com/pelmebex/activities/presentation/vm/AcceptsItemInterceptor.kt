package com.pelmebex.activities.presentation.vm

/**
 * View model factory, created [ViewModelType] which can be intercepted on creation.
 *
 * @param ViewModelType type of View Model, that can be intercepted with callback.
 */
interface AcceptsItemInterceptor<ViewModelType> {

    /**
     * Sets callout, which will be called on every new [ViewModelType] creation.
     *
     * @param callback callback, which will be called on every new object.
     */
    fun setItemCreatedCallback(callback: ItemCreatedCallback<in ViewModelType>)
}
