/*
 * A non-fatal exception for a deeplink URL that could not be resolved, with an analytics payload
 * that names that URL.
 */
package com.pelmebex.activities.deeplink.data.remote

import com.pelmebex.core.analytic.NonFatalErrorMarker
import com.pelmebex.core.analytic.Payload
import com.pelmebex.core.analytic.simpleErrorPayload

internal class TranslationServiceException(val url: String) : RuntimeException(
    "Unsupported deeplink destination $url. Opening default target"
), NonFatalErrorMarker {
    override val isFatal: Boolean
        get() = false

    override val payload: Payload
        get() = simpleErrorPayload("Unresolved destination - $url")

}
