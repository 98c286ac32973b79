/*
 * Domain contract for loyalty club data, with each outcome wrapped in Result so callers handle
 * failure through the returned value.
 */
package com.pelmebex.activities.client.loyalty.styleclub.domain

import com.pelmebex.activities.client.loyalty.styleclub.domain.model.Benefit
import com.pelmebex.activities.client.loyalty.styleclub.domain.model.Voucher

interface StyleClubRepository {

    /**
     * Unlike the API methods, none of these take a customer id, so the implementation must supply
     * it.
     */
    suspend fun getVouchers(): Result<List<Voucher>>
    suspend fun getVoucher(voucherId: String): Result<Voucher>
    suspend fun activateVoucher(voucherId: String): Result<Unit>
    suspend fun getBenefits(): Result<List<Benefit>>
    suspend fun getBenefit(benefitId: String): Result<Benefit>
    suspend fun enrollBenefit(benefitType: String, benefitId: String): Result<Unit>
}
