/*
 * Tells whether an error item concerns active or past purchases.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel

sealed class ErrorType {
    object ActiveError : ErrorType()
    object InactiveError : ErrorType()
}
