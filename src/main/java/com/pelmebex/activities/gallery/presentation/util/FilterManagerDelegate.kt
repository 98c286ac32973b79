/*
 * Implements FiltersManager by routing every call to a single HistoryField of FilterContainer.
 * setFilters, commit and revert map to set, commit and rollBack, and the query methods read its
 * current value.
 */
package com.pelmebex.activities.gallery.presentation.util

import com.pelmebex.activities.domain.model.FilterContainer
import com.pelmebex.activities.utils.HistoryField

class FilterManagerDelegate: FiltersManager {

    private val filterContainerHistory: HistoryField<FilterContainer> = HistoryField()

    override fun setFilters(filterContainer: FilterContainer) {
        filterContainerHistory.set(filterContainer)
    }

    override fun getCurrentFilters(): FilterContainer? = filterContainerHistory.current()

    override fun commitCurrentFilters() {
        filterContainerHistory.commit()
    }

    override fun revertCurrentFilters() {
        filterContainerHistory.rollBack()
    }

    /**
     * Returns an empty list when there is no current container.
     */
    override fun getFilterValues(): List<String> {
        return filterContainerHistory.current()?.apiStrings() ?: emptyList()
    }

    /**
     * Returns null when there is no current container or when it reports no active filters, so a
     * price order never comes back without active filters.
     */
    override fun getPriceOrder(): String? {
        return filterContainerHistory.current()?.run {
            if (hasFiltersActive()) apiPriceOrder() else null
        }
    }
}
