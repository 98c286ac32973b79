package com.pelmebex.activities.presentation.vm

/**
 * Factory for creation [ViewModelType] from [ItemType].
 * [ItemType] is type of row, and [ViewModelType] 1-st param is suppose to represent row properly  in UI.
 *
 * @param ItemType type of view. Used with generic view model paginated rows.
 * @param ViewModelType type of view model that need to be created from type [ItemType] instances.
 */
interface ItemViewModelFactory<ItemType, ViewModelType> {

    /**
     * Creates [ViewModelType] object, using [item]
     */
    fun create(item: ItemType): ViewModelType

    /**
     * Sets callout, which will be called on every new [ViewModelType] creation.
     * Unsupported unless the factory overrides it.
     *
     * @param callback callback, which will be called on every new object.
     */
    fun setItemCreatedCallback(callback: ItemCreatedCallback<in ViewModelType>) {
        // BaseItemViewModelFactory overrides this, so the exception comes only from factories that
        // keep this default.
        throw UnsupportedOperationException("This operation cannot be performed by this factory ${this::class}")
    }
}
