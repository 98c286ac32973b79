/*
 * Keeps the customer's profile in a DataStore of UserSchema and exposes it as a Flow of User, and
 * calls the remote customer service for login, sign-up, profile edits, refresh and account
 * deletion. Local edits go through updateUser, which runs a transform inside DataStore.updateData
 * and maps the persisted schema back to a User. Login and account creation save the response's
 * OAuth tokens through saveUserTokens first, and only then overwrite the stored schema with
 * updateCustomerInfo. Most public remote methods return a Result: coroutine cancellation is
 * rethrown and any other throwable becomes a failure. Among API errors, a 400 body is parsed into
 * validation errors that are returned as a successful result.
 */
package com.pelmebex.activities.customer.data

import androidx.datastore.core.DataStore
import com.fasterxml.jackson.databind.ObjectMapper
import com.pelmebex.activities.client.account.registry.domain.model.CreateAccountResult
import com.pelmebex.activities.client.account.registry.domain.model.DeleteAccountResult
import com.pelmebex.activities.client.account.registry.domain.model.ModifyAccountResult
import com.pelmebex.activities.client.acquisition.domain.model.ObfuscatedCustomer
import com.pelmebex.activities.client.phoneprefixes.data.local.dao.PhonePrefixesDAO
import com.pelmebex.activities.customer.data.remote.mapToUserSchema
import com.pelmebex.activities.customer.data.remote.toObfuscatedCustomer
import com.pelmebex.activities.customer.data.remote.datasource.CustomerDataSource
import com.pelmebex.activities.customer.data.remote.model.response.CustomerResponse
import com.pelmebex.activities.customer.data.remote.model.response.CustomerWithExternalInfoResponse
import com.pelmebex.activities.customer.data.remote.model.response.create.CreateAccountErrorResponse
import com.pelmebex.activities.customer.data.remote.model.response.create.toValidationErrors
import com.pelmebex.activities.customer.data.remote.model.response.modify.ModifyAccountErrorResponse
import com.pelmebex.activities.customer.data.remote.model.response.modify.toValidationErrors
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.core.client.preferences.datastore.UserSchema
import com.pelmebex.core.client.preferences.datastore.domain.Gender
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
import com.pelmebex.core.client.preferences.datastore.domain.NoLoggedUser
import com.pelmebex.core.client.preferences.datastore.domain.User
import com.pelmebex.core.client.preferences.datastore.domain.toUserModel
import com.pelmebex.core.network.ApiError
import com.pelmebex.oauth.domain.repository.OAuthRepository
import com.pelmebex.settings.domain.SettingsRepository
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn

class UserRepositoryImpl @Inject constructor(
    private val dataStore: DataStore<UserSchema>,
    private val oAuthRepository: OAuthRepository,
    private val objectMapper: ObjectMapper,
    private val customerDataSource: CustomerDataSource,
    private val phonePrefixesDAO: PhonePrefixesDAO,
    private val settingsRepository: SettingsRepository,
    private val tabletMode: Boolean
) : UserRepository {

    /**
     * Each DataStore emission is converted with toUserModel. Because mapLatest is used, a newer
     * emission cancels a conversion that is still running for an older one.
     */
    override val user: Flow<User> = dataStore.data.mapLatest { it.toUserModel() }

    @Suppress("UNCHECKED_CAST")
    override suspend fun updateContactability(contactable: Boolean): User {
        // The result is built from the schema that updateData returns, so the caller gets the User
        // as it was persisted after this change.
        return dataStore.updateData {
            // Only the isContactable flag inside the nested contactability object changes, and
            // every other field of contactability is kept.
            it.copy(contactability = it.contactability.copy(isContactable = contactable))
        }.toUserModel()
    }

    override suspend fun clearUser(): User {
        return dataStore.updateData {
            // The whole schema is replaced with its defaults, so the returned User is the model
            // built from an empty UserSchema.
            UserSchema()
        }.toUserModel()
    }

    override suspend fun getSnapshotUser(): User {
        // This is the first value the flow emits, which is the current stored state at the time of
        // the call.
        return user.first()
    }

    @Deprecated("Try to not use it, Just for f** Java classes")
    @Throws(InterruptedException::class)
    override fun getBlocking(): User {
        // runBlocking blocks the calling thread until DataStore emits. The @Throws annotation
        // makes InterruptedException visible to Java callers as a checked exception.
        return runBlocking {
            user.first()
        }
    }

    private suspend fun updateUser(block: (UserSchema) -> UserSchema): UserSchema {
        // updateData applies the transform atomically with respect to other DataStore writes and
        // returns the newly stored schema. This is why the update methods map its return value and
        // do not read user again.
        return dataStore.updateData { block(it) }
    }

    override suspend fun updateCustomerBirthdate(birthDate: LocalDate?): User {
        return updateUser {
            // The date is stored as epoch milliseconds at local midnight in the device's default
            // time zone, and null clears the field. In a zone at UTC+2, the value is 7,200,000 ms
            // less than UTC midnight of the same day.
            it.copy(birthDate = birthDate?.atStartOfDayIn(TimeZone.currentSystemDefault())?.toEpochMilliseconds())
        }.toUserModel()
    }

    override suspend fun updateUsername(name: String?): User {
        return updateUser {
            it.copy(name = name)
        }.toUserModel()
    }

    /**
     * The stored anonymousId is read back by loginUser and createAccount, but only while the
     * current user is a NoLoggedUser.
     */
    override suspend fun updateAnonymousId(anonymousId: String?) {
        updateUser {
            it.copy(anonymousId = anonymousId)
        }
    }

    override suspend fun updateEmail(email: String): User {
        return updateUser {
            it.copy(mail = email)
        }.toUserModel()
    }

    override suspend fun updatePhone(phone: String, phonePrefix: String): User {
        return updateUser {
            it.copy(phone = phone, phonePrefix = phonePrefix)
        }.toUserModel()
    }

    override suspend fun updateGender(gender: Gender): User {
        return updateUser {
            it.copy(gender = gender)
        }.toUserModel()
    }

    private suspend fun updateCustomerInfo(customer: CustomerResponse): User {
        return updateUser {
            // The transform ignores the current schema. The stored user becomes exactly what
            // mapToUserSchema builds from the response.
            customer.mapToUserSchema()
        }.toUserModel()
    }

    override suspend fun loginUser(email: String, password: String): Result<LoggedUser> {
        // Cancellation is rethrown; any other failure becomes a failed Result
        return try {
            Result.success(
                withContext(Dispatchers.IO) {
                    // The anonymous id is sent only if nobody is logged in. Otherwise the safe
                    // cast yields null and the login goes without it.
                    val anonymousId = (this@UserRepositoryImpl.getSnapshotUser() as? NoLoggedUser)?.anonymousId
                    val customer = customerDataSource.login(email, password, anonymousId)
                    // Tokens are saved before the profile is written. If the response has no oAuth
                    // block, requireNotNull throws here, no profile is stored, and the caller gets
                    // a failed Result.
                    saveUserTokens(customer)
                    // If the mapped model is not a LoggedUser, the cast throws ClassCastException,
                    // and the outer catch turns it into a failure.
                    updateCustomerInfo(customer) as LoggedUser
                }
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun createAccount(
        email: String,
        password: String,
        mobileCountry: String,
        prefix: String,
        mobile: String,
        newsletter: Boolean,
        whatsapp: Boolean,
        birthdate: LocalDate?,
        origin: String
    ): Result<CreateAccountResult> {
        return try {
            Result.success(
                withContext(Dispatchers.IO) {
                    val anonymousId = (this@UserRepositoryImpl.getSnapshotUser() as? NoLoggedUser)?.anonymousId
                    // Country and language for the new account come from the current settings. The
                    // device label comes from tabletMode and is either "tablet" or "smartphone".
                    val settings = settingsRepository.get()

                    try {
                        val customer = customerDataSource.createAccount(
                            email = email,
                            password = password,
                            mobileCountry = mobileCountry,
                            prefix = prefix,
                            mobile = mobile,
                            newsletter = newsletter,
                            whatsapp = whatsapp,
                            birthdate = birthdate,
                            countryIso3166 = settings.countryIso3166_2,
                            languague = settings.language.isoCode,
                            tabletMode = if (tabletMode) "tablet" else "smartphone",
                            origin = origin,
                            anonymousId = anonymousId
                        )
                        // This is the same order as in loginUser: tokens are saved first, then the
                        // stored profile is replaced. The result value itself carries no user
                        // data.
                        saveUserTokens(customer)
                        updateCustomerInfo(customer)
                        CreateAccountResult.AccountCreated
                    } catch (@Suppress("BlockingMethodInNonBlockingContext") e: ApiError) {
                        // A 400 with a body that parses as CreateAccountErrorResponse becomes its
                        // validation errors, returned as a successful result. A missing body or a
                        // failed parse throws ApiError with code -1. A 422 maps to
                        // EmailAlreadyExists, and any other code is rethrown. Both thrown cases
                        // end up as a failed Result through the outer catch.
                        if (e.code == 400) {
                            e.errorBody?.let { body ->
                                runCatching {
                                    val error = objectMapper.readValue(
                                        body,
                                        CreateAccountErrorResponse::class.java
                                    )
                                    error.toValidationErrors()
                                }.getOrNull()
                            } ?: throw ApiError("Unexpected error body", -1)
                        } else if(e.code == 422) {
                            CreateAccountResult.EmailAlreadyExists
                        } else throw e
                    }
                }
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun modifyAccount(
        subscriptions: List<String>?,
        name: String?,
        postalCode: String?,
        birthday: LocalDate?,
        gender: String?
    ): Result<ModifyAccountResult> {
        return try {
            Result.success(
                withContext(Dispatchers.IO) {
                    // The settings country's mangoCode is sent along with the edited fields.
                    val settings = settingsRepository.get()
                    try {
                        // The stored profile is not touched here. To see the changes locally,
                        // callers have to refresh, for example with refreshUserData.
                        customerDataSource.modifyAccount(
                            subscriptions = subscriptions,
                            name = name,
                            postalCode = postalCode,
                            birthday = birthday,
                            gender = gender,
                            isoMangoCode = settings.country.mangoCode
                        )
                        ModifyAccountResult.AccountModified
                    } catch (e: @Suppress("BlockingMethodInNonBlockingContext") ApiError) {
                        // Only 400 is mapped, using the same body parsing as createAccount but
                        // with ModifyAccountErrorResponse. There is no 422 case, so every other
                        // code ends in a failed Result.
                        if (e.code == 400) {
                            e.errorBody?.let { body ->
                                runCatching {
                                    val error = objectMapper.readValue(
                                        body,
                                        ModifyAccountErrorResponse::class.java
                                    )
                                    error.toValidationErrors()
                                }.getOrNull()
                            } ?: throw ApiError("Unexpected error body", -1)
                        } else {
                            throw e
                        }
                    }
                }
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun refreshUserData(externalDetails: Boolean): Result<User> {
        return try {
            Result.success(
                withContext(Dispatchers.IO) {
                    // With no logged user, check throws IllegalStateException, which becomes a
                    // failed Result before any network call.
                    check(getSnapshotUser().isLogged) { "User not logged" }
                    // getSnapshotUser is read again for the id, taking the current stored value at
                    // that moment. externalDetails picks the endpoint, and both responses are
                    // passed to updateCustomerInfo.
                    val customer = when (externalDetails) {
                        false -> customerDataSource.getCustomer(getSnapshotUser().customerIdOrEmpty)
                        true -> customerDataSource.getCustomerWithExternalInfo(getSnapshotUser().customerIdOrEmpty)
                    }
                    updateCustomerInfo(customer)
                }
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun updateUserFromOauth(authToken: String) : Result<User> {
        return try {
            Result.success(
                withContext(Dispatchers.IO) {
                    // The stored profile is replaced with the customer returned for this token. No
                    // tokens are saved here, unlike login and account creation.
                    val customer = customerDataSource.getCustomerWithOauth(authToken)
                    updateCustomerInfo(customer)
                }
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun modifyAccountParams (
        subscriptions: List<String>?,
        name : String?,
        postalCode : String?,
        birthday: String?,
        gender : String?,
        email : String?,
        password: String?,
        verificationPassword: String?,
        tin: String?,
        phoneCountry: String?,
        phoneNumber: String?,
        phonePrefix : String?
    ) : Result<ModifyAccountResult> {
        return try {
            // There is no switch to Dispatchers.IO, so this runs on the caller's context. Because
            // the settings are read inside the outer try, a failure there also becomes a failed
            // Result.
            val settings = settingsRepository.get()
            Result.success(
                try{
                    customerDataSource.modifyAccountParams(
                        subscriptions = subscriptions,
                        name = name,
                        email = email,
                        postalCode = postalCode,
                        birthday = birthday,
                        gender = gender,
                        password = password,
                        verificationPassword = verificationPassword,
                        tin = tin,
                        phoneCountry = phoneCountry,
                        phonePrefix = phonePrefix,
                        phoneNumber = phoneNumber,
                        isoMangoCode = settings.country.mangoCode
                    )
                    ModifyAccountResult.AccountModified
                }catch (e: @Suppress("BlockingMethodInNonBlockingContext") ApiError) {
                    // This has the same 400 handling as modifyAccount: parsed validation errors
                    // are returned as success, and an unparsable or missing body becomes ApiError
                    // code -1. Any other code is rethrown into a failure.
                    if (e.code == 400) {
                        e.errorBody?.let { body ->
                            runCatching {
                                val error = objectMapper.readValue(
                                    body,
                                    ModifyAccountErrorResponse::class.java
                                )
                                error.toValidationErrors()
                            }.getOrNull()
                        } ?: throw ApiError("Unexpected error body", -1)
                    } else {
                        throw e
                    }
                }
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    private suspend fun saveUserTokens(customer: CustomerWithExternalInfoResponse) {
        // A null oAuth block throws IllegalArgumentException here. That happens before any token
        // or profile write.
        requireNotNull(customer.oAuth)
        oAuthRepository.saveTokens(
            customer.oAuth!!.access,
            customer.oAuth!!.refresh
        )
    }

    override suspend fun createAccountFromOfuscated(
        externalId: String,
        password: String,
        prefix: String,
        mobileCountry: String,
        country: String,
        language: String,
        secretHash: String,
        origin: String
    ) : Result<CreateAccountResult> {
        // This follows the createAccount flow, including token saving, replacing the profile, and
        // mapping 400 and 422. However, country and language come from the arguments instead of
        // settings, no anonymousId is sent, and the caller's dispatcher is used.
        return try {
            Result.success(
                try {
                    val customer = customerDataSource.createAccountOfuscated(
                        externalId = externalId,
                        password = password,
                        prefix =  prefix,
                        secretHash = secretHash,
                        country = country,
                        origin = origin,
                        language = language,
                        mobileCountry = mobileCountry
                    )
                    saveUserTokens(customer)
                    updateCustomerInfo(customer)
                    CreateAccountResult.AccountCreated
                } catch (@Suppress("BlockingMethodInNonBlockingContext") e: ApiError) {
                    if (e.code == 400) {
                        e.errorBody?.let { body ->
                            runCatching {
                                val error = objectMapper.readValue(
                                    body,
                                    CreateAccountErrorResponse::class.java
                                )
                                error.toValidationErrors()
                            }.getOrNull()
                        } ?: throw ApiError("Unexpected error body", -1)
                    } else if(e.code == 422) {
                        CreateAccountResult.EmailAlreadyExists
                    } else throw e
                }
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun getObfuscatedCustomer(externalId: String, secretHash: String) : Result<ObfuscatedCustomer> {
        return try {
            val customer = customerDataSource.getObfuscatedCustomer(externalId, secretHash)
            // A missing prefix throws IllegalStateException, which the outer catch turns into a
            // failed Result.
            val prefix = customer.phoneInfo.prefix ?: error("prefix should not be null")
            // The prefix is normalised to start with a plus sign before the lookup: "34" becomes
            // "+34", and "+34" is kept as is.
            val finalPrefix = if(!prefix.startsWith("+")) "+$prefix" else prefix
            // If no country matches the normalised prefix, error() below throws and the call
            // returns a failure.
            val countryCode = phonePrefixesDAO.getCountryIsoFromPrefix(finalPrefix)
            Result.success(customer.toObfuscatedCustomer(finalPrefix, countryCode ?: error("prefix should not be null")))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * This method does not return a Result. Only ApiError is caught, so any other exception
     * reaches the caller, and the stored user is not cleared here.
     */
    override suspend fun deleteAccount(customerId: String, password: String): DeleteAccountResult{
        return try {
            customerDataSource.deleteAccount(customerId, password)
            DeleteAccountResult.Success
        }catch (@Suppress("BlockingMethodInNonBlockingContext") e: ApiError) {
            // Codes 400 and 422 are both reported as a password error. Every other ApiError is
            // rethrown to the caller.
            if (e.code == 400 || e.code == 422) {
                DeleteAccountResult.PassError
            } else throw e
        }
    }

}
