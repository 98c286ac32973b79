/*
 * Answers login state and updates the anonymous id by forwarding to the UserRepository from its
 * Provider, fetched again on each call.
 */
package com.pelmebex.activities.domain

import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.oauth.domain.usecase.UserInfo
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.runBlocking

class UserInfoProvider @Inject constructor(
    private val userRepository: Provider<UserRepository>
) : UserInfo {

    /**
     * runBlocking holds the calling thread until the snapshot user has been read.
     */
    override fun isLogged(): Boolean =
        runBlocking { userRepository.get().getSnapshotUser().isLogged }

    override suspend fun updateAnonymousId(anonymousId: String?) {
        userRepository.get().updateAnonymousId(anonymousId)
    }
}
