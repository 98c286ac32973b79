/*
 * Supplies the bottom sheet's texts as TextDefinition properties for the data-bound layout, plus
 * the click handling for its one linked placeholder. Each body text passes a string resource and a
 * map from placeholder resources to optional ClickableSpans to createBoldClickableSubstitutions. A
 * null value marks a placeholder with no click action. Only the additional-information text
 * carries a span. A tap on it reaches a privacy-policy web-view destination built by the injected
 * TargetDestinationHelper. Event management is delegated to standardEventManager().
 */
package com.pelmebex.activities.client.privacypolicy.presentation.viewmodel

import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.ViewModel
import com.pelmebex.activities.R
import com.pelmebex.activities.client.privacypolicy.presentation.destinationsToPrivacyPolicy
import com.pelmebex.activities.domain.events.EventManager
import com.pelmebex.activities.domain.events.standardEventManager
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.bindingadapter.TextDefinition
import com.pelmebex.core.bindingadapter.createBoldClickableSubstitutions
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.getNavigator
import javax.inject.Inject

@Deprecated(
    message = "We will use ShortPrivacyPolicy compose function in all privacy " +
        "policy touch points"
)
/**
 * targetDestinationHelper is read only inside the click path, so it is used when a link is tapped,
 * not at construction.
 */
class PrivacyPolicyVM @Inject constructor(
    private val targetDestinationHelper: TargetDestinationHelper
) : ViewModel(), EventManager by standardEventManager() {

    val titleText: TextDefinition = Simple.ResourceText(R.string.createAccount_legal_privacyPolicy_layer_title)

    val dataControllerText: TextDefinition = createBoldClickableSubstitutions(
        R.string.createAccount_legal_privacyPolicy_layer_bodycopy_dataController_text,
        mapOf(R.string.createAccount_legal_privacyPolicy_layer_bodycopy_dataController_placeholder to null)
    )

    val purposeText: TextDefinition = createBoldClickableSubstitutions(
        R.string.createAccount_legal_privacyPolicy_layer_bodycopy_purpose_text,
        mapOf(R.string.createAccount_legal_privacyPolicy_layer_bodycopy_purpose_placeholder to null)
    )

    val lawfulBasisText: TextDefinition = createBoldClickableSubstitutions(
        R.string.createAccount_legal_privacyPolicy_layer_bodycopy_lawfulBasis_text,
        mapOf(R.string.createAccount_legal_privacyPolicy_layer_bodycopy_lawfulBasis_placeholder to null)
    )

    val addressesText: TextDefinition = createBoldClickableSubstitutions(
        R.string.createAccount_legal_privacyPolicy_layer_bodycopy_addressees_text,
        mapOf(R.string.createAccount_legal_privacyPolicy_layer_bodycopy_addressees_placeholder to null)
    )

    val rightsText: TextDefinition = createBoldClickableSubstitutions(
        R.string.createAccount_legal_privacyPolicy_layer_bodycopy_rights_text,
        mapOf(R.string.createAccount_legal_privacyPolicy_layer_bodycopy_rights_placeholder to null)
    )

    /**
     * onPrivacyPolicyLinkClicked() runs once here during property initialisation, so a single span
     * serves this text for the view model's lifetime.
     */
    val additionalInformationTextWithLink: TextDefinition = createBoldClickableSubstitutions(
        R.string.createAccount_legal_privacyPolicy_layer_bodycopy_additionalInfo_text,
        mapOf(R.string.createAccount_legal_privacyPolicy_layer_bodycopy_additionalInfo_placeholder to null,
            R.string.general_privacyPolicy_placeholder to onPrivacyPolicyLinkClicked())
    )

    /**
     * Each call builds a new anonymous span that keeps no view and receives the tapped view in
     * onClick.
     */
    private fun onPrivacyPolicyLinkClicked(): ClickableSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            openPrivacyPolicyWebView(view)
        }
    }

    /**
     * The navigator is resolved from the clicked view at tap time, so the view model stores no
     * reference to a view or activity.
     */
    private fun openPrivacyPolicyWebView(view: View) = view.getNavigator().navigateTo(
        destinationsToPrivacyPolicy {
            targetDestinationHelper.createPrivacyPolicyWebViewDestination()
        }
    )
}
