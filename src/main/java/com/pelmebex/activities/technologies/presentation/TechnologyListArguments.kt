/*
 * Typed view over a Bundle that stores the technology list as parcelable wrappers and unwraps them
 * on read. It can wrap an existing bundle, take one from an initializer, or start fresh from a
 * list.
 */
package com.pelmebex.activities.technologies.presentation

import android.os.Bundle
import com.pelmebex.activities.technologies.domain.model.GarmentTechnology
import com.pelmebex.core.delegates.bundledParcelableList
import com.pelmebex.core.util.ExtrasBundleInitializer
import com.pelmebex.core.util.ExtrasBundleProvider

class TechnologyListArguments(bundle: Bundle = Bundle()) : ExtrasBundleProvider(bundle) {
    constructor(initializer: ExtrasBundleInitializer) : this(bundle = initializer.bundle)

    /**
     * Holds wrappers because GarmentTechnology itself does not implement Parcelable.
     */
    private var _technologies by bundledParcelableList<TechnologyWrapper>()

    constructor(technologies: List<GarmentTechnology>) : this() {
        _technologies = technologies.map { TechnologyWrapper(it) }
    }

    /**
     * Maps on every read, so each call builds a new list.
     */
    val technologies: List<GarmentTechnology>
        get() = this._technologies.map { it.technology }
}
