/*
 * Holds a catalog's id, optional title and optional analytics label as delegated properties stored
 * through the ExtrasBundleProvider base, so the config can be built from an existing Bundle, from
 * an initializer, or from plain values.
 */
package com.pelmebex.activities.catalogue

import android.os.Bundle
import com.pelmebex.core.delegates.bundledNullableString
import com.pelmebex.core.delegates.bundledString
import com.pelmebex.core.util.ExtrasBundleInitializer
import com.pelmebex.core.util.ExtrasBundleProvider

class CatalogConfig : ExtrasBundleProvider {

    /**
     * Setters are private, so values change only through the constructors.
     */
    var catalogId: String by bundledString()
        private set

    var defaultCatalogTitle: String? by bundledNullableString()
        private set

    var defaultAnalyticLabel: String? by bundledNullableString()
        private set

    constructor(targetBundle: Bundle = Bundle()) : super(targetBundle)

    constructor(initializer: ExtrasBundleInitializer) : super(initializer)

    constructor(
        catalogId: String,
        defaultTitle: String?,
        defaultAnalytics: String?
    ) {
        this.catalogId = catalogId
        this.defaultCatalogTitle = defaultTitle
        this.defaultAnalyticLabel = defaultAnalytics
    }
}
