/*
 * Signals a migration failure as a non-fatal error, carrying its message both as exception text
 * and as a simple payload.
 */
package com.pelmebex.activities.data.local.entity

import com.pelmebex.core.analytic.NonFatalErrorMarker
import com.pelmebex.core.analytic.Payload
import com.pelmebex.core.analytic.simpleErrorPayload

class BadHypothesisMigrationException(msg: String) : RuntimeException(msg), NonFatalErrorMarker {
    override val payload: Payload = simpleErrorPayload(msg)
    override val isFatal: Boolean = false
}
