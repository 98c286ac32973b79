/*
 * Carries the filter screen's launch arguments. These are a mandatory filter container and a flag
 * for hiding sort options, built either from values or from an extras initializer.
 */
package com.pelmebex.activities.presentation.filters

import com.pelmebex.activities.domain.model.FilterContainer
import com.pelmebex.core.delegates.bundledBool
import com.pelmebex.core.delegates.bundledParcelable
import com.pelmebex.core.util.ExtrasBundleInitializer
import com.pelmebex.core.util.ExtrasBundleProvider

class FilterOptions: ExtrasBundleProvider {
    /**
     * The default generator throws, so reading this without having set it fails with
     * IllegalStateException.
     */
    var filterContainer: FilterContainer by bundledParcelable(
            defaultGenerator = {
                throw IllegalStateException("FilterContainer data is mandatory field")
            })
        private set

    var hideSortOptions: Boolean by bundledBool()
        private set

    constructor(container: FilterContainer, hideSortOptions: Boolean) : super() {
        filterContainer = container
        this.hideSortOptions = hideSortOptions
    }

    /**
     * Restores values through the initializer. An absent container only fails when it is read.
     */
    constructor(initializer: ExtrasBundleInitializer) : super(initializer)
}
