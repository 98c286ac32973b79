/*
 * Holds the image uri for a visual search inside an extras Bundle through the bundledUri delegate.
 * It can be built from a uri, wrap an existing Bundle or use an initializer.
 */
package com.pelmebex.activities.visualsearch.presentation

import android.net.Uri
import android.os.Bundle

import com.pelmebex.core.delegates.bundledUri
import com.pelmebex.core.util.ExtrasBundleInitializer
import com.pelmebex.core.util.ExtrasBundleProvider

class VisualSearchOptions : ExtrasBundleProvider {

    internal var imageUri: Uri by bundledUri()

    constructor(imageUri: Uri) : super() {
        this.imageUri = imageUri
    }

    constructor(targetBundle: Bundle) : super(targetBundle)

    constructor(initializer: ExtrasBundleInitializer) : super(initializer)

}
