@file:JvmName("CountrySelectorUiStateKt")

package com.pelmebex.activities.client.choosecountry.presentation

import com.pelmebex.activities.utils.getNormalized

internal fun getGroupedByLetter(list: List<CountryItem>): Map<Char, List<CountryItem>> {
    // Keyed by the first normalized character, so every country name must normalize to non-empty
    // text or first() throws.
    return list.groupBy { it.country.getNormalized().first() }
}

internal fun List<CountryItem>.matches(query: String): List<CountryItem> = filter {
    // Both sides are normalized, so matching ignores what getNormalized strips. An empty query
    // matches every country.
    it.country.getNormalized().contains(query.getNormalized())
}

/**
 * Calculamos la posicion de la opcion seleccionada todos los paises agrupados alfabeticamente.
 */
fun Map<Char, List<CountryItem>>.getSelectedIndex(): Int? {
    var accumulator = 0

    // mapIndex = index del grupo en el mapa
    // foundItemIndex = index del elemento dentro del grupo
    entries.forEachIndexed { mapIndex, (_, items) ->
        val foundItemIndex = items.indexOfFirst { item -> item.selected }
        if (foundItemIndex != -1) {
            // Counts the items of earlier groups plus one per earlier group. Example: groups of 3
            // and 2 items, second item of the second group gives 1 + 1 + 3 = 5.
            return foundItemIndex + mapIndex + accumulator
        }

        accumulator += items.size
    }

    return null
}
