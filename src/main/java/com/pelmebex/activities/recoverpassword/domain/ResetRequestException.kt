/*
 * Sealed Throwable base for reset failures, so its subtypes can be matched exhaustively and
 * carried in Result failures.
 */
package com.pelmebex.activities.recoverpassword.domain

sealed class ResetRequestException : Throwable()
