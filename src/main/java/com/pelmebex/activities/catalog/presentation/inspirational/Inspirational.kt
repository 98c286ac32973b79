/*
 * Groups catalog item states into fixed-size modules of one to four entries, one variant per
 * module kind. Each variant holds its states as named constructor properties and also lists them
 * through states in constructor order, so callers can iterate without matching on the variant.
 * Being sealed, a when over Inspirational can cover every variant.
 */
package com.pelmebex.activities.catalog.presentation.inspirational

import com.pelmebex.product.domain.model.CatalogItem
import com.pelmebex.product.domain.model.CatalogProductItem
import com.pelmebex.product.ui.manager.ItemState

sealed interface Inspirational {
    /**
     * Has as many entries as the variant has constructor properties, in declaration order, so it
     * is never empty.
     */
    val states: List<ItemState<CatalogProductItem, CatalogItem>>

    data class Module1(
        val state: ItemState<CatalogProductItem, CatalogItem>
    ): Inspirational {

        // Declared in the body, so it is left out of the generated equals and hashCode, though
        // copy rebuilds it from the new arguments.
        override val states: List<ItemState<CatalogProductItem, CatalogItem>> = listOf(state)
    }

    data class Module2(
        val firstState: ItemState<CatalogProductItem, CatalogItem>,
        val secondState: ItemState<CatalogProductItem, CatalogItem>
    ): Inspirational {

        override val states: List<ItemState<CatalogProductItem, CatalogItem>> = listOf(firstState, secondState)
    }

    data class Module3(
        val firstState: ItemState<CatalogProductItem, CatalogItem>,
        val secondState: ItemState<CatalogProductItem, CatalogItem>,
        val thirdState: ItemState<CatalogProductItem, CatalogItem>
    ): Inspirational {

        override val states: List<ItemState<CatalogProductItem, CatalogItem>> =
            listOf(firstState, secondState, thirdState)
    }

    data class Module4(
        val firstState: ItemState<CatalogProductItem, CatalogItem>,
        val secondState: ItemState<CatalogProductItem, CatalogItem>,
        val thirdState: ItemState<CatalogProductItem, CatalogItem>,
        val fourthState: ItemState<CatalogProductItem, CatalogItem>
    ): Inspirational {

        override val states: List<ItemState<CatalogProductItem, CatalogItem>> =
            listOf(firstState, secondState, thirdState, fourthState)
    }

    /**
     * Same shape as Module1; only the type tells the two apart.
     */
    data class Module5(
        val state: ItemState<CatalogProductItem, CatalogItem>
    ): Inspirational {

        override val states: List<ItemState<CatalogProductItem, CatalogItem>> = listOf(state)
    }

    /**
     * Same four-state shape as Module4, told apart only by type.
     */
    data class Module6(
        val firstState: ItemState<CatalogProductItem, CatalogItem>,
        val secondState: ItemState<CatalogProductItem, CatalogItem>,
        val thirdState: ItemState<CatalogProductItem, CatalogItem>,
        val fourthState: ItemState<CatalogProductItem, CatalogItem>
    ): Inspirational {

        override val states: List<ItemState<CatalogProductItem, CatalogItem>> =
            listOf(firstState, secondState, thirdState, fourthState)
    }
}
