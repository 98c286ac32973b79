package com.pelmebex.product.ui.manager

import com.pelmebex.product.domain.model.Item
import com.pelmebex.product.domain.model.ProductItem

/**
 * Load state of one entry of a product list: the [item] to load, and once loaded, the product
 * [Success.data] made from it.
 */
sealed interface ItemState<out T : ProductItem, out I : Item<T>> {
    /** Item whose state this is */
    val item: I

    /** Key of the entry in the list: the key of its item */
    val key: String
        get() = item.key

    /** Not loaded yet */
    data class Initial<out T : ProductItem, out I : Item<T>>(override val item: I) : ItemState<T, I>

    /** Being loaded */
    data class Loading<out T : ProductItem, out I : Item<T>>(override val item: I) : ItemState<T, I>

    /** The load failed; [attempts] counts the further errors while already in error */
    data class Error<out T : ProductItem, out I : Item<T>>(
        override val item: I,
        val attempts: Int = 0,
    ) : ItemState<T, I>

    /** Loaded; the item is the one the product was made from */
    data class Success<out T : ProductItem, out I : Item<T>>(val data: T) : ItemState<T, I> {
        @Suppress("UNCHECKED_CAST")
        override val item: I
            get() = data.item as I
    }

    /** Same item, loading again; leaving Error drops the attempt count */
    fun toLoading(): ItemState<T, I> = Loading(item)

    /** The first error gives 0 attempts; each further error while in Error adds one */
    fun toError(): ItemState<T, I> = Error(item, if (this is Error) attempts + 1 else 0)
}
