/*
 * A ResetRequestException subtype that carries no data, so callers tell it apart by type alone.
 */
package com.pelmebex.activities.recoverpassword.domain

internal class ExpiredRequestException : ResetRequestException()
