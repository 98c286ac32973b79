/*
 * Suspending action called as a function, with no arguments or result.
 */
package com.pelmebex.oauth.domain.usecase

interface ForceLogoutUseCase {
    suspend operator fun invoke()
}
