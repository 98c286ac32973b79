/*
 * A GeofencingError that carries a message, which is "unknown" when none is given.
 */
package com.pelmebex.activities.storefences.domain.model

data class GeofenceServerError(val error: String = "unknown") : GeofencingError()
