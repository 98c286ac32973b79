/*
 * Maps each place where consent legal text is shown to string resources for its summary, its modal
 * title and its modal body. The choice depends on the current country and on whether that country
 * has loyalty. The composable functions read the country from localCountrySettings, so they must
 * run inside a composition that provides it. The deprecated summary takes the country id and
 * loyalty flag as arguments and compares raw ids instead. In every when, the country checks come
 * before the WhatsApp and loyalty checks, so country-specific text wins.
 */
package com.pelmebex.activities.client.privacypolicy.presentation

import androidx.compose.runtime.Composable
import com.pelmebex.activities.R
import com.pelmebex.settings.domain.Iso
import com.pelmebex.settings.domain.matches
import com.pelmebex.settings.ui.localCountrySettings

/**
 * Each variant selects a branch in the functions below; only CreateAccount carries data, and its
 * showWhatsapp flag is read only by modalBodyResId.
 */
sealed interface RgpdType {
    data object MyAccountAddData : RgpdType
    data object MyAccountEditData : RgpdType
    data object NotifyMe : RgpdType
    data object NewsletterSubscription : RgpdType
    data object GuestCheckout : RgpdType
    data class CreateAccount(val showWhatsapp: Boolean) : RgpdType
}

/**
 * Follows the branches of the composable summaryResId but compares countryId with raw strings, so
 * it works outside composition with values the caller passes in.
 */
@Deprecated("")
internal fun RgpdType.summaryResId(countryId: String, isLoyalty: Boolean): Int {
    // Raw country ids: "632" is Saudi Arabia, "728" is Korea
    val isArabia = countryId == "632"
    val isKorea = countryId == "728"
    // Example: CreateAccount with countryId "728" and isLoyalty true gives the Korea legal body
    // copy, because the Korea branch is tested before loyalty.
    return when (this) {
        RgpdType.MyAccountAddData, RgpdType.MyAccountEditData -> R.string.myAccount_myDetails_legal_text
        is RgpdType.CreateAccount -> when {
            isArabia -> R.string.createAccount_arabia_legal_text
            isKorea -> R.string.createAccount_korea_legal_bodycopy
            isLoyalty -> R.string.createAccount_rgpd_loyalty_legal_text
            else -> R.string.createAccount_rgpd_noLoyalty_legal_text
        }
        RgpdType.NotifyMe -> {
            if (isArabia) R.string.notifyMe_arabia_legal_text else R.string.notifyMe_rgpd_legal_text
        }
        RgpdType.NewsletterSubscription -> when {
            isArabia -> R.string.subscribe_arabia_legal_modal_text
            isKorea -> R.string.privacyPolicy_korea_title
            else -> R.string.subscribe_rgpd_legal_modal_text
        }
        RgpdType.GuestCheckout -> if (isKorea) R.string.guestCheckout_access_korea_legal_checkbox else R.string.guestCheckout_rgpd_legal_text
    }
}

@Composable
fun RgpdType.summaryResId(): Int {
    // The settings are read from the composition local on each call, so a composition that sees
    // different country settings picks its resources from them.
    val countrySettings = localCountrySettings.current
    val countryId = countrySettings.id
    return when (this) {
        RgpdType.MyAccountAddData, RgpdType.MyAccountEditData -> R.string.myAccount_myDetails_legal_text
        is RgpdType.CreateAccount -> when {
            // Saudi Arabia is tested before Korea and both before loyalty, so a loyalty country
            // that matches either ISO still gets its country-specific text.
            countryId.matches(Iso.SAUDI_ARABIA) -> R.string.createAccount_arabia_legal_text
            countryId.matches(Iso.KOREA) -> R.string.createAccount_korea_legal_bodycopy
            countrySettings.isLoyalty -> R.string.createAccount_rgpd_loyalty_legal_text
            else -> R.string.createAccount_rgpd_noLoyalty_legal_text
        }
        RgpdType.NotifyMe -> {
            if (countryId.matches(Iso.SAUDI_ARABIA)) R.string.notifyMe_arabia_legal_text else R.string.notifyMe_rgpd_legal_text
        }
        RgpdType.NewsletterSubscription -> when {
            countryId.matches(Iso.SAUDI_ARABIA) -> R.string.subscribe_arabia_legal_modal_text
            countryId.matches(Iso.KOREA) -> R.string.privacyPolicy_korea_title
            else -> R.string.subscribe_rgpd_legal_modal_text
        }
        RgpdType.GuestCheckout -> if (countryId.matches(Iso.KOREA)) R.string.guestCheckout_access_korea_legal_checkbox else R.string.guestCheckout_rgpd_legal_text
    }
}

@Composable
fun RgpdType.modalTitleResId(): Int {
    // In Korea, CreateAccount, NewsletterSubscription and GuestCheckout all share the Korea
    // privacy policy title, while NotifyMe and the account cases keep their usual titles.
    val isKorea: Boolean = localCountrySettings.current.id.matches(Iso.KOREA)
    return when (this) {
        RgpdType.MyAccountAddData, RgpdType.MyAccountEditData -> R.string.myAccount_myDetails_legal_title
        is RgpdType.CreateAccount -> if (isKorea) R.string.privacyPolicy_korea_title else R.string.createAccount_rgpd_legal_title
        RgpdType.NotifyMe -> R.string.notifyMe_rgpd_legal_modal_title
        RgpdType.NewsletterSubscription -> if (isKorea) R.string.privacyPolicy_korea_title else R.string.subscribe_rgpd_legal_modal_title
        RgpdType.GuestCheckout -> if (isKorea) R.string.privacyPolicy_korea_title else R.string.guestCheckout_rgpd_legal_title
    }
}

@Composable
fun RgpdType.modalBodyResId(): Int {
    // Unlike the summary, this has no Saudi Arabia branch, and the add and edit account cases get
    // separate bodies.
    val isKorea: Boolean = localCountrySettings.current.id.matches(Iso.KOREA)
    val isLoyalty: Boolean = localCountrySettings.current.isLoyalty
    return when (this) {
        RgpdType.MyAccountAddData -> R.string.myAccount_myDetails_legal_addData_bodycopy
        RgpdType.MyAccountEditData -> R.string.myAccount_myDetails_legal_editData_bodycopy
        is RgpdType.CreateAccount -> when {
            isKorea -> R.string.createAccount_korea_legal_bodycopy
            // showWhatsapp is tested before isLoyalty, so CreateAccount(true) outside Korea gets
            // the WhatsApp body even in a country without loyalty; in Korea the flag is ignored.
            showWhatsapp -> R.string.createAccount_rgpd_loyalty_legal_whatsapp_bodycopy
            isLoyalty -> R.string.createAccount_rgpd_loyalty_legal_bodycopy
            else -> R.string.createAccount_rgpd_noLoyalty_legal_bodycopy
        }
        RgpdType.NotifyMe -> R.string.notifyMe_rgpd_legal_modal_bodycopy
        RgpdType.NewsletterSubscription -> if (isKorea) R.string.subscribe_korea_legal_bodycopy else R.string.subscribe_rgpd_legal_modal_bodycopy
        // In Korea, guest checkout reuses the create-account Korea body copy.
        RgpdType.GuestCheckout -> if (isKorea) R.string.createAccount_korea_legal_bodycopy else R.string.guestCheckout_rgpd_legal_bodycopy
    }
}
