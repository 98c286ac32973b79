@file:JvmName("ViewStateKt")

package com.pelmebex.activities.client.choosecountry.presentation.state

import com.pelmebex.activities.client.choosecountry.presentation.Item

// Position of the selected item in the flattened list, counting one extra slot per preceding group
internal fun Map<Char, List<Item>>.getSelectedIndex(): Int? {
    var prevItemsTotalCount = 0
    entries.forEachIndexed { index, entry ->
        val indexOfSelected = entry.value.indexOfFirst { it.selected }
        if (indexOfSelected != -1) {
            // For example, with groups of sizes 3 and 2, and the selected item second in group
            // two, this gives 1 + 1 + 3 = 5.
            return indexOfSelected + index + prevItemsTotalCount
        }
        prevItemsTotalCount += entry.value.size
    }
    return null
}
