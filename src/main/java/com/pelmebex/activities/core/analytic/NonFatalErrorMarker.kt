/*
 * Exposes an error payload together with a flag telling whether it is fatal.
 */
package com.pelmebex.activities.core.analytic

interface NonFatalErrorMarker {
    val payload: Payload
    val isFatal: Boolean
}
