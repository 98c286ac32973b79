/*
 * Holds the size guide's family id and line as bundle-backed nullable properties. The public
 * constructor sets them before the extras are written to an intent, and the internal one rebuilds
 * them from an initializer when they are read back.
 */
package com.pelmebex.activities.sizeguide.presentation

import com.pelmebex.core.delegates.bundledNullableString
import com.pelmebex.core.util.ExtrasBundleInitializer
import com.pelmebex.core.util.ExtrasBundleProvider

class SizeGuideExtras : ExtrasBundleProvider {
    internal constructor(initializer: ExtrasBundleInitializer) : super(initializer)

    var familyId: String? by bundledNullableString()
        private set
    var line: String? by bundledNullableString()
        private set

    constructor(familyId: String? = null, line: String? = null) : super() {
        this.familyId = familyId
        this.line = line
    }
}
