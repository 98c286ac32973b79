/*
 * Domain contract for logging out, called directly as a suspending function.
 */
package com.pelmebex.oauth.domain.interactors

interface LogoutInteractor {

    suspend operator fun invoke()
}
