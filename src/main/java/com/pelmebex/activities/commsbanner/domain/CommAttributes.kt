/*
 * Exposes the comm type and extra-info flag common to every implementation.
 */
package com.pelmebex.activities.commsbanner.domain

sealed interface CommAttributes {
    val type: CommType
    val extraInfo: Boolean
}
