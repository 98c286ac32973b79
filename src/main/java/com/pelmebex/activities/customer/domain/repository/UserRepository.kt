/*
 * Declares the user data contract: an observable user stream, snapshot and blocking reads, login,
 * account creation, profile updates, account modification and deletion. Results come back in
 * Kotlin Result, as a plain User, or as a DeleteAccountResult, so callers must handle failure
 * differently for each method.
 */
package com.pelmebex.activities.customer.domain.repository

import com.pelmebex.activities.client.account.registry.domain.model.CreateAccountResult
import com.pelmebex.activities.client.account.registry.domain.model.DeleteAccountResult
import com.pelmebex.activities.client.account.registry.domain.model.ModifyAccountResult
import com.pelmebex.activities.client.acquisition.domain.model.ObfuscatedCustomer
import com.pelmebex.core.client.preferences.datastore.domain.Gender
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
import com.pelmebex.core.client.preferences.datastore.domain.User
import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.LocalDate

interface UserRepository {
    val user: Flow<User>
    suspend fun getSnapshotUser(): User
    /**
     * The only read that is not suspending; the annotation lets Java callers catch
     * InterruptedException if the waiting thread is interrupted.
     */
    @Throws(InterruptedException::class)
    fun getBlocking(): User
    suspend fun updateUserFromOauth(authToken: String): Result<User>
    /**
     * The default implementation reads one snapshot and returns its isLogged flag, so an
     * implementation only has to supply getSnapshotUser for this check.
     */
    suspend fun isLogged(): Boolean = getSnapshotUser().isLogged

    suspend fun refreshUserData(externalDetails: Boolean = true): Result<User>

    suspend fun updateAnonymousId(anonymousId: String?)

    suspend fun loginUser(email: String, password: String): Result<LoggedUser>

    suspend fun getObfuscatedCustomer(externalId: String, secretHash: String): Result<ObfuscatedCustomer>

    suspend fun createAccountFromOfuscated(externalId: String, password: String, prefix: String, mobileCountry: String, country: String, language: String, secretHash: String, origin: String): Result<CreateAccountResult>

    suspend fun clearUser(): User

    suspend fun createAccount(email: String, password: String, mobileCountry: String, prefix: String, mobile: String, newsletter: Boolean, whatsapp: Boolean, birthdate: LocalDate?, origin: String): Result<CreateAccountResult>

    /**
     * These update methods return the resulting User directly rather than a Result, so failures
     * are not wrapped here.
     */
    suspend fun updateContactability(contactable: Boolean): User

    suspend fun updateEmail(email: String): User

    suspend fun updateGender(gender: Gender): User

    suspend fun updatePhone(phone: String, phonePrefix: String): User

    suspend fun updateUsername(name: String?): User

    suspend fun updateCustomerBirthdate(birthDate: LocalDate?): User

    /**
     * Every parameter defaults to null, so callers pass only the fields they change. birthday is a
     * LocalDate here, while modifyAccountParams takes it as a String and adds credential, tax and
     * phone fields.
     */
    suspend fun modifyAccount(subscriptions: List<String>? = null,
                              name: String? = null,
                              postalCode: String? = null,
                              birthday: LocalDate? = null,
                              gender: String? = null): Result<ModifyAccountResult>

    suspend fun modifyAccountParams(subscriptions: List<String>? = null,
                              name: String? = null,
                              postalCode: String? = null,
                              birthday: String? = null,
                              gender: String? = null,
                              email: String? = null,
                              password: String? = null,
                              verificationPassword: String? = null,
                              tin: String? = null,
                              phoneCountry: String? = null,
                              phoneNumber: String? = null,
                              phonePrefix: String? = null): Result<ModifyAccountResult>

    /**
     * Returns DeleteAccountResult without a Result wrapper, unlike the other account operations.
     */
    suspend fun deleteAccount(customerId: String, password: String): DeleteAccountResult
}
