package com.pelmebex.activities.presentation.vm

/**
 * Base implementation of view model factory.
 *
 * @param ItemType type of view. Used with generic view model paginated rows.
 * @param ViewModelType type of view model that need to be created from type [ItemType] instances.
 */
abstract class BaseItemViewModelFactory<ItemType, ViewModelType> : ItemViewModelFactory<ItemType, ViewModelType>,
    AcceptsItemInterceptor<ViewModelType> {

    private var callback: ItemCreatedCallback<ViewModelType>? = null

    /**
     * Only one callback is held; each call replaces the previous one.
     */
    override fun setItemCreatedCallback(callback: ItemCreatedCallback<in ViewModelType>) {
        // The cast is accepted because the callback only consumes ViewModelType values.
        @Suppress("UNCHECKED_CAST")
        this.callback = callback as ItemCreatedCallback<ViewModelType>?
    }

    final override fun create(item: ItemType): ViewModelType {
        // The callback runs after creation, once per create call; with no callback the model is
        // simply returned.
        val model = createInternal(item)
        callback?.let {
            // Source-aware callbacks receive the source item as well, because their
            // single-argument onItemCreated always throws.
            if (it is ItemWithSourceCreatedCallback<*, *>) {
                @Suppress("UNCHECKED_CAST")
                (it as ItemWithSourceCreatedCallback<ItemType, ViewModelType>).onItemCreated(item, model)
            } else {
                it.onItemCreated(model)
            }
        }

        return model
    }

    protected abstract fun createInternal(item: ItemType): ViewModelType

}
