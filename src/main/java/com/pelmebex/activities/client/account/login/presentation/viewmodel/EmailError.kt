/*
 * Distinguishes the two email validation failures: empty input and malformed address.
 */
package com.pelmebex.activities.client.account.login.presentation.viewmodel

sealed class EmailError {
  object EmptyEmailError : EmailError()
  object MalformedEmailError : EmailError()
}
