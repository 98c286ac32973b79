package com.pelmebex.activities.presentation.vm

/**
 * Implementers must provide the two-argument onItemCreated, because the single-argument one is
 * fixed to throw.
 */
interface ItemWithSourceCreatedCallback<ItemType, ViewModelType> : ItemCreatedCallback<ViewModelType> {

    /**
     * Not supported here; the variant that also receives the source model must be used.
     */
    override fun onItemCreated(item: ViewModelType): Nothing {
        throw UnsupportedOperationException(
            "Please, use extended method that receives item, otherwise don't inherit from this interface"
        )
    }

    /**
     * This method used when view model was created.
     * Designed for easy implementation.
     *
     * @param model the model from which view model object was created
     * @param item the created view model object
     */
    fun onItemCreated(model: ItemType, item: ViewModelType)
}
