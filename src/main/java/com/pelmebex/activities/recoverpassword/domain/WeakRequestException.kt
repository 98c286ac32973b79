/*
 * Another ResetRequestException subtype with no data, matched by its type alone.
 */
package com.pelmebex.activities.recoverpassword.domain

internal class WeakRequestException : ResetRequestException()
