/*
 * Response body of the reset info request, holding a single e-mail string.
 */
package com.pelmebex.activities.recoverpassword.data.remote.model

class ResetPasswordInfoResponse(
	val obfuscatedEmail: String,
)
