/*
 * Builds analytics events for the style club vouchers and benefits as extension functions on
 * AnalyticsHelper, each passing an event name and a block of key-value pairs to logEvent. The
 * public functions choose the action and an optional result, then hand off to private helpers.
 * Benefit events take their event name from the benefit's type. Voucher and benefit errors share
 * one payload holding just an id and the view_error action.
 */
package com.pelmebex.activities.client.loyalty.styleclub.analytics

import com.pelmebex.activities.client.loyalty.styleclub.domain.model.Benefit
import com.pelmebex.activities.client.loyalty.styleclub.domain.model.BenefitType
import com.pelmebex.activities.client.loyalty.styleclub.domain.model.Voucher
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.logEvent

const val VOUCHER_EVENT_NAME = "voucher_event"

const val BENEFIT_EVENT_NAME = "benefit_event"

const val DRAW_EVENT_NAME = "draw_event"

const val PRIVATE_SALES_EVENT_NAME = "private_sales_event"

const val VOUCHER_SCREEN_NAME = "msc_voucher"

const val BENEFIT_SCREEN_NAME = "msc_benefit"

const val MSC_SCREEN_NAME = "msc"

const val BENEFIT_VIEW_ACTION = "view"

const val BENEFIT_VIEW_ERROR_ACTION = "view_error"

const val BENEFIT_ACTIVATE_ACTION = "activate"

/**
 * The filtered flag is true only when the voucher carries a current active voucher id, which the
 * mapper sets only when mapping voucher detail responses.
 */
fun AnalyticsHelper.logVoucherEvent(voucher: Voucher, action: String) {
    logEvent(VOUCHER_EVENT_NAME) {
        put("id", voucher.id)
        put("type", voucher.type.name)
        put("price", voucher.discount.amount)
        put("action", action)
        put("label_1", voucher.expirationDays)
        put("label_2", voucher.status.name)
        put("filtered", voucher.currentActiveVoucherId != null)
    }
}

fun AnalyticsHelper.logVoucherErrorEvent(id: String) {
    logErrorEvent(id = id, eventName = VOUCHER_EVENT_NAME)
}

fun AnalyticsHelper.logBenefitViewEvent(benefit: Benefit) {
    logBenefitEvent(
        benefit = benefit,
        action = BENEFIT_VIEW_ACTION,
    )
}

fun AnalyticsHelper.logDrawActivationEvent(benefit: Benefit) {
    logBenefitEvent(
        benefit = benefit,
        action = BENEFIT_ACTIVATE_ACTION,
        result = "success",
    )
}

fun AnalyticsHelper.logPrivateSaleActivationEvent(benefit: Benefit) {
    logBenefitEvent(
        benefit = benefit,
        action = BENEFIT_ACTIVATE_ACTION,
    )
}

fun AnalyticsHelper.logBenefitErrorEvent(benefitId: String) {
    logErrorEvent(
        id = benefitId,
        eventName = BENEFIT_EVENT_NAME,
    )
}

/**
 * Here the type key holds the result, not the benefit type, and is sent only when a result is
 * given, so only draw activations add type=success.
 */
private fun AnalyticsHelper.logBenefitEvent(
    benefit: Benefit,
    action: String,
    result: String? = null,
) {
    logEvent(
        name = benefit.type.getBenefitEventName(),
    ) {
        put("id", benefit.id)
        put("action", action)
        if (result != null) put("type", result)
        // label_1 is left out entirely when remainingDays is null rather than sent as an empty
        // value.
        benefit.remainingDays?.let { put("label_1", it) }
        put("label_2", benefit.status.name)
    }
}

/**
 * The when is exhaustive, so a new BenefitType value will not compile until it is mapped to an
 * event name here.
 */
private fun BenefitType.getBenefitEventName(): String = when (this) {
    BenefitType.DRAW -> DRAW_EVENT_NAME
    BenefitType.PRIVATE_SALE -> PRIVATE_SALES_EVENT_NAME
}

private fun AnalyticsHelper.logErrorEvent(
    id: String,
    eventName: String,
) {
    logEvent(eventName) {
        put("id", id)
        put("action", BENEFIT_VIEW_ERROR_ACTION)
    }
}
