package com.pelmebex.product.ui

import com.pelmebex.product.domain.model.Item

/**
 * Key joins the item id key with the list index, so the same item at two positions gets distinct
 * keys.
 */
sealed interface ItemState<T: Item>{
    /** Item del que se muestra el estado */
    val item: Item
    /** Index de la lista en el que se encuetra el item */
    val index: Int
    /** Clave de la lista asociada al item o su estado */
    val key : String
        get() = item.id.key + index

    /** Estado inicial del item */
    data class Initial<T: Item>(
        override val index: Int,
        override val item: Item,
    ) : ItemState<T>

    /** Representa el estado de cargando para este item */
    data class Loading<T: Item>(
        override val index: Int,
        override val item: Item
    ) : ItemState<T>

    /** Cuando el item tuvo algún tipo de error */
    data class Error<T: Item>(
        override val index: Int,
        override val item: Item,
        /** Veces que se volvió a marcar como error estando ya en error */
        val attempts: Int
    ) : ItemState<T>

    /** Cuando el item se cargó exitósamente */
    data class Success<T: Item>(
        override val index: Int,
        override val item: T,
    ) : ItemState<T>

    /**
     * Keeps index and item, so the key stays the same; leaving Error this way drops the attempt
     * count.
     */
    fun toLoading() = Loading<T>(index, item)

    /**
     * The first error gives 0 attempts; each further error while already in Error adds one, e.g. 2
     * to 3.
     */
    fun toError() = Error<T>(index, item,
        if(this is Error<T>) attempts + 1
        else 0
    )
}
