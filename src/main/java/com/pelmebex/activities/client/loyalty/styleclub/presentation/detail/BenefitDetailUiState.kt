/*
 * Models the detail screen's item as either a benefit or a voucher; each subtype passes its own
 * image URL and a fixed test tag up to the sealed base, so callers read both without checking the
 * subtype.
 */
package com.pelmebex.activities.client.loyalty.styleclub.presentation.detail

import com.pelmebex.activities.client.loyalty.styleclub.domain.model.Benefit
import com.pelmebex.activities.client.loyalty.styleclub.domain.model.Voucher

internal const val BENEFIT_DETAIL_TAG: String = "benefitDetail"
internal const val VOUCHER_DETAIL_TAG: String = "voucherDetail"

sealed class BenefitDetailUiState(val imageUrl: String, val testTag: String) {
    data class BenefitUiState(val benefit: Benefit) :
        BenefitDetailUiState(imageUrl = benefit.imageUrl, testTag = BENEFIT_DETAIL_TAG)

    data class VoucherUiState(val voucher: Voucher) :
        BenefitDetailUiState(imageUrl = voucher.imageUrl, testTag = VOUCHER_DETAIL_TAG)
}
