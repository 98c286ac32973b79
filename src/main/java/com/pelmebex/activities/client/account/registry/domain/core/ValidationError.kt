/*
 * The two reasons a field fails validation: a missing required value or a pattern mismatch.
 */
package com.pelmebex.activities.client.account.registry.domain.core

sealed class ValidationError {

    object Mandatory : ValidationError()

    object Pattern : ValidationError()

}
