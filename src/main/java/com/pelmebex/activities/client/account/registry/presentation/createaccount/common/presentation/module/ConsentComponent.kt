/*
 * Draws the consent part of the account-creation form: the privacy-policy, newsletter and WhatsApp
 * checkboxes and the legal text. ConsentComponent and FooterComponent both read the country from
 * LocalCountrySettings and split the legal text between them. For the USA, ConsentComponent shows
 * it. For other countries, FooterComponent shows it, but only when the form has no privacy-policy
 * checkbox. Checked states are not kept here: they come from ViewState.Form, and changes go out
 * through the callbacks. PrivacyPolicyCheckboxes keeps only two saveable flags that show or hide
 * the short policy texts.
 */
package com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation.module

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.pelmebex.activities.R
import com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation.ViewState
import com.pelmebex.activities.client.privacypolicy.presentation.LegalText
import com.pelmebex.activities.client.privacypolicy.presentation.RgpdType
import com.pelmebex.activities.client.privacypolicy.presentation.ShortPrivacyPolicy
import com.pelmebex.core.abtesting.StandardABCVariant
import com.pelmebex.core.presentation.formatter.RichText
import com.pelmebex.core.presentation.formatter.formatHtml
import com.pelmebex.providers.LocalFeatureSwitch
import com.pelmebex.providers.MangoThemePreviewProviders
import com.pelmebex.settings.domain.Iso
import com.pelmebex.settings.domain.matches
import com.pelmebex.settings.domain.notMatches
import com.pelmebex.settings.ui.LocalCountrySettings
import com.pelmebex.ui.foundation.ClickableText
import com.pelmebex.ui.foundation.selector.Checkbox
import com.pelmebex.ui.theme.text.TextSpec
import com.pelmebex.ui.utils.resources

@Composable
internal fun ConsentComponent(
        viewState: ViewState,
        onPrivacyPolicyClick: () -> Unit,
        termsAndConditionsClick: () -> Unit,
        onPrivacyPolicyPDFClick: () -> Unit,
        onNewsletterCheck: (Boolean) -> Unit,
        onWhatsAppCheck: (Boolean) -> Unit,
        onPrivacyPolicyCheck: (Boolean) -> Unit,
        hideKeyboard: () -> Unit,
        onPrivacyPolicyExpandClick: () -> Unit,
) {
    // The country is read before the type check because the USA legal text below is drawn even
    // when viewState is not a Form.
    val iso = LocalCountrySettings.current.id

    if (viewState is ViewState.Form) {
        val whatsappVariant = LocalFeatureSwitch.current.whatsappVariant

        // These branches exclude each other because PrivacyPolicyCheckboxes draws its own
        // newsletter checkbox; without the else-if, that checkbox would appear twice.
        if (viewState.showPrivacyPolicyCheck) {
            PrivacyPolicyCheckboxes(
                    viewState,
                    termsAndConditionsClick,
                    onPrivacyPolicyClick,
                    onPrivacyPolicyPDFClick,
                    onNewsletterCheck,
                    onPrivacyPolicyCheck
            )
        } else if (viewState.newsletterEnabled) {
            // The combined checkbox needs both conditions, so whatsappEnabled true with OldVariant
            // still gets the plain newsletter checkbox.
            val showWhatsAppRgpd = viewState.whatsappEnabled && whatsappVariant != StandardABCVariant.OldVariant
            if (showWhatsAppRgpd) {
                WhatsAppAndNewsletterCheckbox(whatsappVariant, viewState.whatsappChecked, viewState.newsletterChecked, onWhatsAppCheck, onNewsletterCheck)
            } else {
                Checkbox(
                        label = stringResource(viewState.form.newsletterText),
                        onCheckedChange = onNewsletterCheck,
                        checked = viewState.newsletterChecked,
                )
            }
        }

    }

    // The keyboard is hidden before the expand callback, so the expanded policy text is not
    // covered by the keyboard.
    if (iso matches Iso.USA) {
        LegalText(
                false,
                rgpdType = RgpdType.CreateAccount(viewState.isWhatsappEnabled),
                spec = TextSpec.Body.M,
                onPrivacyPolicyClick = onPrivacyPolicyClick,
                onPrivacyPolicyShortClick = {
                    hideKeyboard()
                    onPrivacyPolicyExpandClick()
                },
                onTermsAndConditionsClick = termsAndConditionsClick
        )
    }
}


@Composable
private fun PrivacyPolicyCheckboxes(
        form: ViewState.Form,
        termsAndConditionsClick: () -> Unit,
        onPrivacyPolicyClick: () -> Unit,
        onPrivacyPolicyPDFClick: () -> Unit,
        onNewsletterCheck: (Boolean) -> Unit,
        onPrivacyPolicyCheck: (Boolean) -> Unit,
) {
    // rememberSaveable keeps the expanded state across recomposition and saved-state restore; the
    // "ContactableShort" link in the newsletter label flips it.
    var showNewsletterPolicy by rememberSaveable { mutableStateOf(false) }
    // formatHtml pairs each tag name in the string resource with a click action, and the
    // ClickableText below hands each click to handleClick.
    val newsletterText: RichText = resources().getText(R.string.subscribe_legal_checkbox)
        .formatHtml(Pair("ContactableShort") { showNewsletterPolicy = !showNewsletterPolicy })
    if (form.newsletterEnabled) {
        Checkbox(
                onCheckedChange = onNewsletterCheck,
                checked = form.newsletterChecked,
        ) {
            ClickableText(
                    text = newsletterText.text,
                    textSpec = TextSpec.Body.M,
            ) { newsletterText.handleClick(it) }
        }
    }

    // This flag can only be flipped from the newsletter label, so the short newsletter policy
    // stays hidden while the newsletter checkbox is off.
    if (showNewsletterPolicy) {
        ShortPrivacyPolicy(RgpdType.NewsletterSubscription, onPrivacyPolicyClick = onPrivacyPolicyClick)
    }

    var showPrivacyPolicy by rememberSaveable { mutableStateOf(false) }

    // Of the four tags, only "PrivacyPolicyShort" changes local state, toggling the inline
    // summary; the other three call the caller's callbacks.
    val textPrivacyPolicy: RichText = resources().getText(R.string.createAccount_legal_checkbox)
        .formatHtml(
                Pair("PrivacyPolicyShort") { showPrivacyPolicy = !showPrivacyPolicy },
                Pair("termsAndConditions", termsAndConditionsClick),
                Pair("PrivacyPolicy", onPrivacyPolicyClick),
                Pair("TRPrivacyPolicy", onPrivacyPolicyPDFClick),
        )

    // Unlike the newsletter checkbox, this checkbox is drawn whenever this composable runs,
    // because the caller only calls it when showPrivacyPolicyCheck is true.
    Checkbox(
            onCheckedChange = onPrivacyPolicyCheck,
            checked = form.privacyPolicyConsentChecked,
    ) {
        ClickableText(text = textPrivacyPolicy.text, textSpec = TextSpec.Body.M) { textPrivacyPolicy.handleClick(it) }
    }

    if (showPrivacyPolicy) {
        ShortPrivacyPolicy(RgpdType.CreateAccount(form.isWhatsappEnabled), onPrivacyPolicyClick = onPrivacyPolicyClick)
    }
}

@Composable
internal fun FooterComponent(
        viewState: ViewState,
        onPrivacyPolicyClick: () -> Unit,
        termsAndConditionsClick: () -> Unit,
        hideKeyboard: () -> Unit,
        onPrivacyPolicyExpandClick: () -> Unit,
) {
    val iso = LocalCountrySettings.current.id
    // This is the other half of the split in ConsentComponent: the USA is excluded here, and a
    // form with the privacy-policy checkbox already carries the legal links in that checkbox
    // label.
    if (viewState is ViewState.Form && iso notMatches Iso.USA) {
        if (!viewState.showPrivacyPolicyCheck) {
            LegalText(
                    false,
                    rgpdType = RgpdType.CreateAccount(viewState.isWhatsappEnabled),
                    onPrivacyPolicyClick = onPrivacyPolicyClick,
                    onPrivacyPolicyShortClick = {
                        hideKeyboard()
                        onPrivacyPolicyExpandClick()
                    },
                    onTermsAndConditionsClick = termsAndConditionsClick
            )
        }
    }
}

@Composable
@Preview
internal fun PreviewCheckbox(modifier: Modifier = Modifier) {
    // The preview block is empty, so it renders only the theme providers with no content.
    MangoThemePreviewProviders {
    }
}
