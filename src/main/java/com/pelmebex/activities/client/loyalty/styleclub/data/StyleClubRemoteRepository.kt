/*
 * Serves style club vouchers and benefits either from in-memory sample lists or from the remote
 * API for the current customer, depending on a feature switch. The switch is checked at the start
 * of every call. On the remote path, each method reads the customer id from a user snapshot,
 * awaits the Retrofit call and maps the DTOs to domain models. Every outcome is wrapped in a
 * Result. CancellationException is rethrown, and any other throwable becomes a failure.
 */
package com.pelmebex.activities.client.loyalty.styleclub.data

import com.pelmebex.activities.client.loyalty.styleclub.data.mapper.toBenefit
import com.pelmebex.activities.client.loyalty.styleclub.data.mapper.toVoucher
import com.pelmebex.activities.client.loyalty.styleclub.data.remote.StyleClubAPI
import com.pelmebex.activities.client.loyalty.styleclub.domain.StyleClubRepository
import com.pelmebex.activities.client.loyalty.styleclub.domain.model.Benefit
import com.pelmebex.activities.client.loyalty.styleclub.domain.model.Voucher
import com.pelmebex.activities.client.loyalty.styleclub.presentation.components.drawsTestData
import com.pelmebex.activities.client.loyalty.styleclub.presentation.components.privateSalesTestData
import com.pelmebex.activities.client.loyalty.styleclub.presentation.components.vouchersTestData
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.core.featureswitch.FeatureSwitch
import java.util.concurrent.CancellationException
import javax.inject.Inject
import retrofit2.await

class StyleClubRemoteRepository @Inject constructor(
    private val styleClubAPI: StyleClubAPI,
    private val userRepository: UserRepository,
    private val featureSwitch: FeatureSwitch,
) : StyleClubRepository {
    override suspend fun getVouchers(): Result<List<Voucher>> {
        return try {
            // Because the flag is read on each call, toggling it at runtime switches the data
            // source without recreating the repository.
            if (featureSwitch.isMangoStyleClubFakeDataEnabled) {
                Result.success(vouchersTestData)
            } else {
                // The customer id comes from a snapshot taken at call time, so each request uses
                // whichever customer is current at that moment.
                val customerId = userRepository.getSnapshotUser().customerIdOrEmpty

                Result.success(
                    styleClubAPI.getVouchers(customerId)
                        .await()
                        .vouchers
                        .map { voucherDto -> voucherDto.toVoucher() },
                )
            }
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }
    }

    override suspend fun getVoucher(voucherId: String): Result<Voucher> {
        return try {
            if (featureSwitch.isMangoStyleClubFakeDataEnabled) {
                // The id is parsed as an index into the sample list, so "2" returns the third
                // sample voucher. A non-numeric or out-of-range id throws, and the catch below
                // returns that as a failure.
                Result.success(vouchersTestData[voucherId.toInt()])
            } else {
                val customerId = userRepository.getSnapshotUser().customerIdOrEmpty

                Result.success(
                    styleClubAPI.getVoucher(customerId, voucherId)
                        .await()
                        .toVoucher(),
                )
            }
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }
    }

    override suspend fun activateVoucher(voucherId: String): Result<Unit> {
        return try {
            if (featureSwitch.isMangoStyleClubFakeDataEnabled) {
                Result.success(Unit)
            } else {
                val customerId = userRepository.getSnapshotUser().customerIdOrEmpty
                // The response body is discarded. Only whether await completes or throws matters,
                // and it throws on an unsuccessful HTTP response, which the catch turns into a
                // failure.
                styleClubAPI.activateVoucher(customerId, voucherId).await()

                Result.success(Unit)
            }
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }
    }

    override suspend fun getBenefits(): Result<List<Benefit>> {
        return try {
            if (featureSwitch.isMangoStyleClubFakeDataEnabled) {
                // The sample benefits are the draws followed by the private sales, in that order.
                Result.success(
                    drawsTestData + privateSalesTestData,
                )
            } else {
                val customerId = userRepository.getSnapshotUser().customerIdOrEmpty
                Result.success(
                    styleClubAPI.getBenefits(customerId)
                        .await()
                        .benefits
                        .map { benefitDto -> benefitDto.toBenefit() },
                )
            }
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }
    }

    override suspend fun getBenefit(benefitId: String): Result<Benefit> {
        return try {
            if (featureSwitch.isMangoStyleClubFakeDataEnabled) {
                // Draws are searched before private sales, so an id present in both lists resolves
                // to the draw.
                val benefit = drawsTestData.firstOrNull { benefit -> benefit.id == benefitId }
                    ?: privateSalesTestData.firstOrNull { benefit -> benefit.id == benefitId }

                if (benefit != null) {
                    Result.success(benefit)
                } else {
                    // When no sample matches, a failure is built directly rather than thrown,
                    // giving the same result shape as a remote error.
                    Result.failure(RuntimeException("Not Found"))
                }
            } else {
                val customerId = userRepository.getSnapshotUser().customerIdOrEmpty
                Result.success(
                    styleClubAPI.getBenefit(customerId, benefitId)
                        .await()
                        .toBenefit(),
                )
            }
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }
    }

    override suspend fun enrollBenefit(
        benefitType: String,
        benefitId: String,
    ): Result<Unit> {
        return try {
            if (featureSwitch.isMangoStyleClubFakeDataEnabled) {
                // In sample mode, enrollment contacts nothing and always reports success, so the
                // enrollment flow can run without a server.
                Result.success(Unit)
            } else {
                val customerId = userRepository.getSnapshotUser().customerIdOrEmpty
                // The benefit type and id are forwarded to the API as given, without validation in
                // this method.
                styleClubAPI.enrollBenefit(customerId, benefitType, benefitId).await()

                Result.success(Unit)
            }
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }
    }
}
