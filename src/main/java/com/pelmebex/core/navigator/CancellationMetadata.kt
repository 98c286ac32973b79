/*
 * Wraps a Bundle of extras that describes a cancelled navigation, built either from an existing
 * bundle or from an initializer.
 */
package com.pelmebex.core.navigator

import android.os.Bundle
import com.pelmebex.core.delegates.bundledBool
import com.pelmebex.core.util.ExtrasBundleInitializer
import com.pelmebex.core.util.ExtrasBundleProvider

class CancellationMetadata : ExtrasBundleProvider {

    constructor(targetBundle: Bundle = Bundle()) : super(targetBundle)

    constructor(initializer: ExtrasBundleInitializer) : super(initializer)

    /**
     * The value is kept in the backing bundle, and only code in this module can set it.
     */
    var permissionDenied: Boolean by bundledBool()
        internal set
}
