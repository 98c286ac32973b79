package com.pelmebex.activities.core.navigator

import android.os.Bundle
import com.pelmebex.activities.core.delegates.bundledBool
import com.pelmebex.activities.core.util.ExtrasBundleInitializer
import com.pelmebex.activities.core.util.ExtrasBundleProvider

/**
 * Class that contains data describing why a process has been cancelled.
 */
class CancellationMetadata : ExtrasBundleProvider {

    /**
     * Without an argument, this starts from a new empty Bundle.
     */
    constructor(targetBundle: Bundle = Bundle()) : super(targetBundle)

    constructor(initializer: ExtrasBundleInitializer) : super(initializer)

    /**
     * Determines if the cancellation is caused by one missing or denied permission.
     */
    var permissionDenied: Boolean by bundledBool()
        /**
         * Only code in this module can set the flag; code elsewhere can only read it.
         */
        internal set

}
