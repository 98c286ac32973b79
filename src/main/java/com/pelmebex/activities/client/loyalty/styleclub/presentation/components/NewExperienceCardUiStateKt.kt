/*
 * Turns loyalty club benefits and vouchers into card state by picking localized string resources
 * from each item's type, status and day count. Both card mappers fill firstDetail from a
 * status-to-message step and set a tagline. Benefit.toStatusResource and Voucher.toStatusResource
 * throw IllegalArgumentException for statuses they reject, and the voucher card mapper goes
 * through the latter.
 */
package com.pelmebex.activities.client.loyalty.styleclub.presentation.components

import com.pelmebex.activities.R
import com.pelmebex.activities.client.loyalty.styleclub.domain.model.Benefit
import com.pelmebex.activities.client.loyalty.styleclub.domain.model.BenefitStatus
import com.pelmebex.activities.client.loyalty.styleclub.domain.model.BenefitType
import com.pelmebex.activities.client.loyalty.styleclub.domain.model.Voucher
import com.pelmebex.activities.client.loyalty.styleclub.domain.model.VoucherStatus
import com.pelmebex.snackbar.manager.Message
import java.time.Month
import java.time.format.TextStyle
import java.util.Locale

const val VOUCHER_TAG = "voucher"
const val BENEFIT_TAG = "benefit"
const val COMING_SOON_TAG = "comingSoon"
const val CHALLENGE_TAG = "challenge"

/**
 * The tagline follows the benefit type and the first detail follows its status. Every other field
 * keeps its constructor default, so secondDetail and floatingTag stay null.
 */
fun Benefit.mapToNewExperienceCardUiState(locale: Locale): NewExperienceCardUiState {
    val clubDrawsCardText = when (this.type) {
        BenefitType.DRAW -> R.string.club_draws_card_text
        BenefitType.PRIVATE_SALE -> R.string.club_privateSales_card_text
    }

    return NewExperienceCardUiState(
        id = this.id,
        imageUrl = this.imageUrl,
        title = this.title,
        firstDetail = getDateResource(locale),
        tagline = NewExperienceCardTagLine.Text(Message.StringResource(clubDrawsCardText))
    )
}

/**
 * Accepts every status: DRAFT and CLOSED also get a day-count message, while UPCOMING shows a
 * month name instead, e.g. upcomingMonth 3 in an English locale gives "March".
 */
private fun Benefit.getDateResource(locale: Locale): Message {
    return when (status) {
        BenefitStatus.DRAFT,
        BenefitStatus.AVAILABLE,
        BenefitStatus.CLOSED,
        BenefitStatus.ENROLLED -> getExpirationResource(remainingDays)
        // Localized month name with its first letter in title case; empty if unknown or invalid
        BenefitStatus.UPCOMING -> Message.Text(
            upcomingMonth?.let { month -> runCatching { Month.of(month).getDisplayName(TextStyle.FULL_STANDALONE, locale).replaceFirstChar { if (it.isLowerCase()) it.titlecase(locale) else it.toString() } }.getOrNull() }.orEmpty()
        )
    }
}

/**
 * Nullable overload for the benefit paths: any non-UPCOMING benefit needs remainingDays set, or
 * requireNotNull throws IllegalArgumentException. Here -1, 0 and 1 get fixed texts, and any other
 * value, even -3, gets the expiration text with the count as its argument.
 */
private fun getExpirationResource(expirationDays: Int?): Message {
    requireNotNull(expirationDays) { "ExpirationDays is null, but this should only happen for upcoming draws" }

    return when (expirationDays) {
        -1 -> Message.StringResource(R.string.club_draws_finished_title)
        0 -> Message.StringResource(R.string.club_draws_lastDay_text)
        1 -> Message.StringResource(R.string.club_draws_soonToExpire_title_copy)
        else -> Message.StringResource(R.string.club_draws_expiration_text, expirationDays)
    }
}

/**
 * Stricter than getDateResource: it rejects DRAFT and CLOSED, and it gives UPCOMING a fixed
 * available-soon text instead of a month name.
 */
fun Benefit.toStatusResource(): Message {
    return when (status) {
        BenefitStatus.DRAFT, BenefitStatus.CLOSED -> throw IllegalArgumentException("Invalid value for voucher status: $status")
        BenefitStatus.AVAILABLE, BenefitStatus.ENROLLED -> getExpirationResource(remainingDays)
        BenefitStatus.UPCOMING -> Message.StringResource(R.string.club_draws_detail_availableSoon_text)
    }
}

/**
 * NEW gets a plain tagline, ACTIVATED gets one with a badge, and other statuses get none. An
 * EXPIRED voucher makes this throw through toStatusResource.
 */
fun Voucher.mapToNewExperienceCardUiState(): NewExperienceCardUiState =
    NewExperienceCardUiState(
        id = id,
        imageUrl = imageUrl,
        title = title,
        firstDetail = this.toStatusResource(),
        tagline = when (status) {
            VoucherStatus.NEW -> NewExperienceCardTagLine.Text(
                Message.StringResource(R.string.club_voucher_card_new_tag)
            )

            VoucherStatus.ACTIVATED -> NewExperienceCardTagLine.TextWithBadge(
                Message.StringResource(R.string.club_voucher_card_active_tag)
            )

            else -> null
        }
    )

/**
 * Kotlin picks this overload over the private Int? one for non-null Int arguments because it is
 * more specific. For example, 0 gives the last-day voucher text and 7 gives the expiration text
 * with 7.
 */
fun getExpirationResource(expirationDays: Int): Message.StringResource {
    return when (expirationDays) {
        -1 -> Message.StringResource(R.string.club_voucher_expired_title)
        0 -> Message.StringResource(R.string.club_home_voucher_lastDay_text)
        1 -> Message.StringResource(R.string.club_voucher_soonToExpire_title)
        else -> Message.StringResource(R.string.club_voucher_expiration_text, expirationDays)
    }
}

fun Voucher.toStatusResource(): Message.StringResource {
    return when (status) {
        VoucherStatus.NEW,
        VoucherStatus.ACTIVATED,
        VoucherStatus.AVAILABLE,
        VoucherStatus.USED -> getExpirationResource(expirationDays)
        VoucherStatus.PENDING -> Message.StringResource(R.string.club_voucher_detail_availableSoon_text)
        VoucherStatus.EXPIRED -> throw IllegalArgumentException("Invalid value for voucher status: $status")
    }
}
