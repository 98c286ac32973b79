/*
 * Domain contract for recovery: request a reset by e-mail, validate a hash into a string, and
 * update the password under that hash.
 */
package com.pelmebex.activities.recoverpassword.domain

import kotlin.Result
import kotlin.Unit

interface RecoverPasswordRepository {
    suspend fun resetRequest(email: String): Result<Unit>

    suspend fun update(
        password: String,
        hash: String,
    ): Result<Unit>

    suspend fun validateRequest(hash: String): Result<String>
}
