/*
 * Converts the raw style club network responses into domain models, copying fields across and
 * turning status and type strings into enum values. The list voucher mapper and the detail mapper
 * build the same Voucher, but only the detail one fills currentActiveVoucherId, taken from the
 * wrapper around the voucher. Benefit mapping goes on into the nested draw and private sale
 * responses when they are present.
 */
package com.pelmebex.activities.client.loyalty.styleclub.data.mapper

import com.pelmebex.activities.client.loyalty.styleclub.data.model.BenefitResponse
import com.pelmebex.activities.client.loyalty.styleclub.data.model.DrawResponse
import com.pelmebex.activities.client.loyalty.styleclub.data.model.PrivateSaleResponse
import com.pelmebex.activities.client.loyalty.styleclub.data.model.VoucherDetailResponse
import com.pelmebex.activities.client.loyalty.styleclub.data.model.VoucherResponse
import com.pelmebex.activities.client.loyalty.styleclub.domain.model.Benefit
import com.pelmebex.activities.client.loyalty.styleclub.domain.model.BenefitStatus
import com.pelmebex.activities.client.loyalty.styleclub.domain.model.BenefitType
import com.pelmebex.activities.client.loyalty.styleclub.domain.model.Draw
import com.pelmebex.activities.client.loyalty.styleclub.domain.model.PrivateSale
import com.pelmebex.activities.client.loyalty.styleclub.domain.model.Voucher
import com.pelmebex.activities.client.loyalty.styleclub.domain.model.VoucherDiscount
import com.pelmebex.activities.client.loyalty.styleclub.domain.model.VoucherStatus
import com.pelmebex.activities.client.loyalty.styleclub.domain.model.VoucherType

/**
 * Enum.valueOf throws IllegalArgumentException when status or type does not match a constant name
 * exactly, case included, so an unknown value from the server fails the whole mapping.
 */
internal fun VoucherResponse.toVoucher(): Voucher = Voucher(
    id = id,
    status = VoucherStatus.valueOf(status),
    type = VoucherType.valueOf(type),
    title = title,
    description = description,
    steps = steps,
    discount = VoucherDiscount(
        amount = discount.amount,
        currency = discount.currency,
    ),
    expirationDays = expirationDays,
    imageUrl = imageUrl,
)

/**
 * Reads every voucher field from the nested voucher object and takes only currentActiveVoucherId
 * from the outer response.
 */
internal fun VoucherDetailResponse.toVoucher(): Voucher = Voucher(
    id = voucher.id,
    status = VoucherStatus.valueOf(voucher.status),
    type = VoucherType.valueOf(voucher.type),
    title = voucher.title,
    description = voucher.description,
    steps = voucher.steps,
    discount = VoucherDiscount(
        amount = voucher.discount.amount,
        currency = voucher.discount.currency,
    ),
    expirationDays = voucher.expirationDays,
    imageUrl = voucher.imageUrl,
    currentActiveVoucherId = currentActiveVoucherId,
)

/**
 * draw and privateSale stay null when absent from the response, because the safe calls skip
 * mapping a missing block.
 */
internal fun BenefitResponse.toBenefit(): Benefit = Benefit(
    id = id,
    title = title,
    description = description,
    imageUrl = imageUrl,
    status = BenefitStatus.valueOf(status),
    type = BenefitType.valueOf(type),
    remainingDays = remainingDays,
    upcomingMonth = upcomingMonth,
    howToEnroll = howToEnroll,
    draw = draw?.toDraw(),
    privateSale = privateSale?.toPrivateSale(),
)

internal fun DrawResponse.toDraw(): Draw = Draw(
    legalUrl = legalUrl,
)

internal fun PrivateSaleResponse.toPrivateSale(): PrivateSale = PrivateSale(
    code = code,
    conditions = conditions,
    catalogId = catalogId,
)
