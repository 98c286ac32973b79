package com.pelmebex.activities.client.choosecountry.presentation.state

import com.pelmebex.activities.client.choosecountry.presentation.Item
import com.pelmebex.activities.utils.getNormalized

internal fun List<Item>.matches(text: String) =
    filter {
        it.country.getNormalized().contains(text.getNormalized())
    }

/**
 * Every country name must normalize to a non-empty string, or first() throws.
 */
internal fun List<Item>.getGroupedByLetter(): Map<Char, List<Item>> =
    groupBy { it.country.getNormalized().first() }

// Position of the selected item in the flat list, counting one header row per letter group
internal fun Map<Char, List<Item>>.getSelectedIndex(): Int? {
    var itemsBefore = 0
    entries.forEachIndexed { headers, (_, items) ->
        val index = items.indexOfFirst(Item::selected)
        if (index != -1) {
            // Example: groups of 3 and 2, selected at index 1 of the second group gives 1 + 1 + 3
            // = 5.
            return index + headers + itemsBefore
        }
        itemsBefore += items.size
    }
    return null
}
