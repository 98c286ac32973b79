/*
 * Supplies the return methods for a purchase. A store purchase always gets a single free in-store
 * return built locally, while an online purchase asks the returns repository. Failures other than
 * cancellation are logged and then reported as null, so the caller never sees the exception.
 */
package com.pelmebex.activities.client.mypurchases.domain.usecase

import com.pelmebex.activities.client.mypurchases.domain.ReturnsRepository
import com.pelmebex.activities.client.mypurchases.domain.model.ReturnMethod
import com.pelmebex.activities.client.mypurchases.domain.model.ReturnMethodName
import com.pelmebex.activities.client.mypurchases.domain.model.ReturnMethodPrice
import com.pelmebex.activities.client.mypurchases.domain.model.ReturnMethodsData

import java.util.concurrent.CancellationException

import javax.inject.Inject

import timber.log.Timber

class GetReturnMethodsUseCase @Inject constructor(
    private val returnsRepository: ReturnsRepository
) {

    suspend operator fun invoke(isOnline: Boolean): ReturnMethodsData? {
        // Cancellation is propagated; any other failure is wrapped in the result
        val result = try {
            Result.success(
                if (!isOnline) {
                    ReturnMethodsData(
                        returnMethods = listOf(
                            ReturnMethod(
                                name = ReturnMethodName.RETURN_IN_STORE,
                                price = ReturnMethodPrice.Free
                            )
                        )
                    )
                } else {
                    returnsRepository.getReturnMethods()
                }
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // getOrNull drops the logged exception, so a failed load and a null result look the same
        // to the caller.
        return result.onFailure {
            Timber.e(it, "Failure getting return methods data")
        }.getOrNull()
    }
}
