package com.pelmebex.activities.thisorthat.domain.repository

import com.pelmebex.activities.thisorthat.domain.entity.ThisOrThat

/**
 * Loads a This or That game and records the user's choice for each step. Failures come back
 * inside the Result.
 */
interface ThisOrThatRepository {

    suspend fun getThisOrThat(
        id: String,
        country: String,
        language: String
    ): Result<ThisOrThat>

    suspend fun sendSelection(
        id: String,
        stepId: String,
        userId: String?,
        countryId: String,
        selection: String,
        color: String,
        ref: String
    ): Result<Unit>
}
