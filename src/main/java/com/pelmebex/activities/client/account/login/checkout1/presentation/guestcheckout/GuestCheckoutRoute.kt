/*
 * Renders the guest checkout step and passes the result to navigation once it is ready.
 * GuestCheckoutRoute reads the view state from GuestCheckoutVM and sends clicks back to it. It
 * also logs analytics, navigates when checkoutData appears and then clears it through the view
 * model, and dismisses once the user is logged in. Content and Body are stateless except for the
 * email text and its error flag, which Body keeps in saveable state. Body picks a legal-text
 * layout from the LegalTextView subtype. Each layout ends in the same continue handler, which
 * validates the email before calling onContinueClick.
 */
package com.pelmebex.activities.client.account.login.checkout1.presentation.guestcheckout

import android.util.Patterns
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelmebex.activities.R
import com.pelmebex.activities.client.account.login.checkout1.presentation.common.Header
import com.pelmebex.activities.client.privacypolicy.presentation.LegalText
import com.pelmebex.activities.client.privacypolicy.presentation.RgpdType
import com.pelmebex.activities.client.privacypolicy.presentation.ShortPrivacyPolicy
import com.pelmebex.analytics.logEvent
import com.pelmebex.analytics.ui.LocalMangoAnalytics
import com.pelmebex.analytics.ui.TrackScreenView
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.core.presentation.formatter.RichText
import com.pelmebex.core.presentation.formatter.formatHtml
import com.pelmebex.ui.foundation.alert.AlertDialog
import com.pelmebex.ui.foundation.ClickableText
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.PrimaryButton
import com.pelmebex.ui.foundation.button.PrimaryButtonState
import com.pelmebex.ui.foundation.checkbox.Checkbox
import com.pelmebex.ui.foundation.textfield.AutofillTextField
import com.pelmebex.ui.modifiers.captureClick
import com.pelmebex.ui.theme.text.TextSpec
import com.pelmebex.ui.utils.resources

/**
 * Connects the view model to the stateless Content. Callbacks go to the view model, and state
 * changes come back through viewState as effects and recomposition.
 */
@Composable
internal fun GuestCheckoutRoute(
	onPrivacyPolicyClick: () -> Unit,
	onNavigateToNext: (GuestCheckoutData) -> Unit,
	setDragEnabled: (Boolean) -> Unit,
	dismiss: () -> Unit,
	viewModel: GuestCheckoutVM = hiltViewModel(),
	analyticsHelper: AnalyticsHelper = LocalMangoAnalytics.current,
) {

	val viewState = viewModel.viewState

	// Lets the checkoutData effect call the newest navigation lambda without restarting when the
	// caller passes a new instance.
	val currentOnNavigateToNext by rememberUpdatedState(onNavigateToNext)

	TrackScreenView("checkout_guest", "checkout")

	// Keyed on Unit, so this runs once each time the route enters composition, not on every
	// recomposition.
	LaunchedEffect(Unit) {
		analyticsHelper.logEvent("newsletter_show")
	}

	// Restarts whenever checkoutData changes. A null value does nothing. subscriptionChecked is
	// read when the effect runs, so the newsletter event reflects the checkbox at the moment of
	// navigation.
	LaunchedEffect(viewState.checkoutData) {
		viewState.checkoutData?.let { checkoutData ->
			analyticsHelper.logEvent("checkout_guest_continue")
			if (viewState.subscriptionChecked) {
				analyticsHelper.logEvent("newsletter_subscribe") { put("location", "checkout_guest") }
			}

			// Analytics are logged before navigating
			currentOnNavigateToNext(checkoutData)

			// Clear the navigated data so it is not handled again
			viewModel.onNavigateToNext()
		}
	}

	// Also runs on first composition, so a user who is already logged in is dismissed right away.
	LaunchedEffect(viewState.isUserLogged) {
		if(viewState.isUserLogged) dismiss()
	}

	// Calls the caller's privacy-policy handler first and then logs the event.
	val privacyPolicyAndAnalyticsClick: () -> Unit = {
		onPrivacyPolicyClick()
		analyticsHelper.logEvent("checkout_guest_privacy_policy")
	}

	// isValidEmail uses Android's EMAIL_ADDRESS pattern with matches(), so the whole text must
	// match, not just part of it.
	Content(
		subscriptionChecked = viewState.subscriptionChecked,
		legalTextView = viewState.legalTextView,
		koreaConsentChecked = viewState.koreaConsentChecked,
		koreaConsentError = viewState.koreaConsentError,
		generalError = viewState.generalError,
		onSubscribeClick = viewModel::onSubscribeClick,
		onKoreaConsentClick = viewModel::onKoreaConsentClick,
		loading = viewState.loading,
		onPrivacyPolicyClick = privacyPolicyAndAnalyticsClick,
		onContinueClick = viewModel::onContinueClick,
		onKoreaErrorDialogConfirm = viewModel::onKoreaErrorDialogConfirm,
		onGeneralErrorDialogConfirm = viewModel::onGeneralErrorDialogConfirm,
		onGeneralErrorDialogRetry = viewModel::onGenerallDialogRetryClick,
		setDragEnabled = setDragEnabled,
		isValidEmail = { Patterns.EMAIL_ADDRESS.matcher(it).matches() },
	)
}


/**
 * Stateless screen body. Every value comes from the route and every user action goes back out
 * through a callback.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun Content(
	subscriptionChecked: Boolean,
	legalTextView: LegalTextView,
	koreaConsentChecked: Boolean,
	koreaConsentError: Boolean,
	generalError: Boolean,
	onSubscribeClick: (checked: Boolean) -> Unit,
	onKoreaConsentClick: (checked: Boolean) -> Unit,
	loading: Boolean,
	onPrivacyPolicyClick: () -> Unit,
	onContinueClick: (email: String) -> Unit,
	onKoreaErrorDialogConfirm: () -> Unit,
	onGeneralErrorDialogConfirm: () -> Unit,
	onGeneralErrorDialogRetry: () -> Unit,
	setDragEnabled: (Boolean) -> Unit,
	isValidEmail: (String) -> Boolean,
) {
	val scrollState = rememberScrollState()

	// derivedStateOf notifies readers only when the boolean flips, not on every scrolled pixel. It
	// is true exactly while the scroll offset is 0.
	val canScroll = remember {
		derivedStateOf { scrollState.value == 0 }
	}

	// Keyed on canScroll, so drag is re-evaluated only when that value flips, which happens on
	// first composition and on reaching or leaving the top. Content that fits without scrolling
	// has maxValue 0 and value 0, so drag is enabled.
	LaunchedEffect(canScroll.value) {
		// Drag is only allowed while the scroll is at the top
		val scrollAtTop = scrollState.value == 0
		setDragEnabled(scrollAtTop)
	}

	// Size changes of the content animate over 300 ms. An example is a Korea short legal text
	// expanding or collapsing. The semantics and test tag cover the whole scrollable box.
	Box(
		modifier = Modifier
			.semantics { testTagsAsResourceId = true }
			.testTag("guestCheckout")
			.verticalScroll(scrollState)
			.animateContentSize(animationSpec = tween(durationMillis = 300, easing = LinearOutSlowInEasing)),
		contentAlignment = Alignment.TopStart,
	) {
		Column(
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start,
		) {

			Header(R.string.checkout1_guestCheckout_title, Modifier.padding(top = 8.dp))

			// The two padding calls add up to 16dp top, 50dp bottom and 16dp on each side.
			Body(
				modifier = Modifier
					.padding(top = 16.dp, bottom = 50.dp)
					.padding(horizontal = 16.dp),
				subscriptionChecked = subscriptionChecked,
				legalTextView = legalTextView,
				koreaConsentChecked = koreaConsentChecked,
				loading = loading,
				onSubscribeClick = onSubscribeClick,
				onKoreaConsentClick = onKoreaConsentClick,
				onPrivacyPolicyClick = onPrivacyPolicyClick,
				onContinueClick = onContinueClick,
				isValidEmail = isValidEmail,
			)
		}

		// Declared after the Column, so it is drawn above the form. matchParentSize makes it cover
		// the whole Box while loading is true.
		if (loading) {
			Box(modifier = Modifier
				.matchParentSize()
				.captureClick())
		}
	}

	// Both dialogs sit outside the scrolling Box. Each one is shown for as long as its flag stays
	// true.
	KoreaErrorDialog(
		show = koreaConsentError,
		onConfirm = onKoreaErrorDialogConfirm,
	)

	GeneralErrorDialog(
		show = generalError,
		onConfirm = onGeneralErrorDialogConfirm,
		onRetry = onGeneralErrorDialogRetry,
	)
}

/**
 * Owns the email input state and the continue handler that every legal-text layout shares.
 */
@Composable
private fun Body(
	modifier: Modifier = Modifier,
	subscriptionChecked: Boolean,
	legalTextView: LegalTextView,
	koreaConsentChecked: Boolean,
	loading: Boolean,
	onSubscribeClick: (checked: Boolean) -> Unit,
	onKoreaConsentClick: (checked: Boolean) -> Unit,
	onPrivacyPolicyClick: () -> Unit,
	onContinueClick: (email: String) -> Unit,
	isValidEmail: (String) -> Boolean,
	analyticsHelper: AnalyticsHelper = LocalMangoAnalytics.current,
) {
	// Saved across recreation, so typed text survives rotation. It starts empty.
	val emailText = rememberSaveable {
		mutableStateOf("")
	}

	// The error stays hidden until validation is triggered. The code here only ever sets it to
	// true, so once enabled the error follows each keystroke.
	val emailErrorEnabled = rememberSaveable {
		mutableStateOf(false)
	}

	val emailErrorMessage = remember {
		derivedStateOf {
			if (emailErrorEnabled.value && !isValidEmail(emailText.value))
				R.string.form_email_format_errormessage
			else null
		}
	}

	// The flag is set before validating, so an invalid submit shows the error immediately. A valid
	// email goes to onContinueClick, and an invalid one only logs an analytics event.
	val onButtonClick: () -> Unit = {
		emailErrorEnabled.value = true

		if (isValidEmail(emailText.value)) {

			onContinueClick(emailText.value)
		} else {
			analyticsHelper.logEvent("checkout_guest_post_validation_email")
		}
	}


	Column(
		modifier = modifier,
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start,
	) {

		Description()

		Spacer(Modifier.height(20.dp))

		// The error string is resolved only when there is a resource id. The keyboard's Done
		// action runs the same handler as the continue button.
		AutofillTextField(
			stringResource(R.string.form_email_label_uppercase),
			stringResource(R.string.form_email_label_lowercase),
			listOf(AutofillType.EmailAddress),
			Modifier.fillMaxWidth(),
			"guestCheckout:email",
			emailText.value,
			error = emailErrorMessage.value?.let { stringResource(it) },
			onValueChange = { emailText.value = it },
			triggerValidator = { emailErrorEnabled.value = true },
			keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done),
			keyboardActions = KeyboardActions(onDone = { onButtonClick() }),
		)

		Spacer(Modifier.height(16.dp))

		// Generic and Legacy share one layout. Turkey has no subscription checkbox. Korea adds a
		// second consent checkbox. Any other subtype renders no legal text and no continue button.
		when(legalTextView) {
			is LegalTextView.Generic,
			is LegalTextView.Legacy -> {

				GenericLegalText(
					subscriptionChecked = subscriptionChecked,
					onSubscribeClick = onSubscribeClick,
					loading = loading,
					onButtonClick = onButtonClick,
					countryId = legalTextView.countryId,
					isLoyalty = legalTextView.isLoyalty,
					onPrivacyPolicyClick = onPrivacyPolicyClick
				)
			}
			is LegalTextView.Turkey -> {
				TurkeyLegalText(
					loading = loading,
					onButtonClick = onButtonClick,
					countryId = legalTextView.countryId,
					isLoyalty = legalTextView.isLoyalty,
					onPrivacyPolicyClick = onPrivacyPolicyClick
				)
			}
			is LegalTextView.Korea  -> {

				KoreaLegalText(
					countryId = legalTextView.countryId,
					isLoyalty = legalTextView.isLoyalty,

					subscriptionChecked = subscriptionChecked,
					onSubscribeClick = onSubscribeClick,
					onPrivacyPolicyClick = onPrivacyPolicyClick,

					koreaConsentChecked = koreaConsentChecked,
					onKoreaConsentClick = onKoreaConsentClick,

					loading = loading,
					onButtonClick = onButtonClick
				)
			}
			else -> {}
		}
	}
}


/**
 * Shows the newsletter checkbox, then the continue button, then the legacy guest-checkout legal
 * text, in that order.
 */
@Composable
fun GenericLegalText(
	subscriptionChecked: Boolean,
	onSubscribeClick: (checked: Boolean) -> Unit,
	loading: Boolean,
	onButtonClick: () -> Unit,
	countryId: String,
	isLoyalty: Boolean,
	onPrivacyPolicyClick: () -> Unit,
	modifier: Modifier = Modifier,
) {

	Column(
		modifier = modifier.fillMaxWidth(),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start,
	) {
		SubscriptionCheckBox(
			checked = subscriptionChecked,
			onClick = onSubscribeClick,
		)
		Spacer(Modifier.height(22.dp))

		ContinueButton(
			loading = loading,
			onClick = onButtonClick,
		)

		Spacer(Modifier.height(24.dp))

		LegalText(
			legacy = true,
			rgpdType = RgpdType.GuestCheckout,
			onPrivacyPolicyClick = onPrivacyPolicyClick,
		)
	}
}

/**
 * Same as the generic layout without the newsletter checkbox. The 22dp spacer keeps the gap above
 * the button.
 */
@Composable
fun TurkeyLegalText(
	loading: Boolean,
	onButtonClick: () -> Unit,
	countryId: String,
	isLoyalty: Boolean,
	onPrivacyPolicyClick: () -> Unit,
	modifier: Modifier = Modifier,
) {
	Column(
		modifier = modifier.fillMaxWidth(),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start,
	) {

		Spacer(Modifier.height(22.dp))

		ContinueButton(
			loading = loading,
			onClick = onButtonClick,
		)

		Spacer(Modifier.height(24.dp))

		LegalText(
			legacy = true,
			rgpdType = RgpdType.GuestCheckout,
			onPrivacyPolicyClick = onPrivacyPolicyClick,
		)
	}
}

/**
 * Shows two checkboxes, each with a short legal text that can be expanded. A single mode value
 * allows at most one to be expanded at a time. That mode uses remember rather than
 * rememberSaveable, so it resets to None on recreation.
 */
@Composable
fun KoreaLegalText(

	// Legal
	countryId: String,
	isLoyalty: Boolean,

	// Subscription
	subscriptionChecked: Boolean,
	onSubscribeClick: (Boolean) -> Unit,
	onPrivacyPolicyClick: () -> Unit,

	// Privacy
	koreaConsentChecked: Boolean,
	onKoreaConsentClick: (Boolean) -> Unit,

	// State
	loading: Boolean,

	// Events
	onButtonClick: () -> Unit,

	// Components
	modifier: Modifier = Modifier,
	) {
	Column(
		modifier = modifier.fillMaxWidth(),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start,
	) {
		// Which short legal text is currently expanded
		var privacyPolicyVisibilityMode by remember { mutableStateOf<PrivacyPolicyMode>(PrivacyPolicyMode.None) }

		// Toggles the Newsletter mode. From None or PrivacyPolicy it goes to Newsletter, and from
		// Newsletter back to None. Opening one text therefore closes the other.
		val onPrivacyPolicyExpandClick = {
			privacyPolicyVisibilityMode =
				if (privacyPolicyVisibilityMode == PrivacyPolicyMode.Newsletter) PrivacyPolicyMode.None
				else PrivacyPolicyMode.Newsletter
		}

		// Toggles the PrivacyPolicy mode in the same way. It is wired to the consent checkbox's
		// link below.
		val onNewsNewsletterExpandClick = {
			privacyPolicyVisibilityMode =
				if (privacyPolicyVisibilityMode == PrivacyPolicyMode.PrivacyPolicy) PrivacyPolicyMode.None
				else PrivacyPolicyMode.PrivacyPolicy
		}

		// Its short text is expanded only while the mode is Newsletter.
		KoreaSubscriptionAndLegalText(
			countryId = countryId,
			isLoyalty = isLoyalty,
			consentChecked = subscriptionChecked,
			showShortNewsletterExpanded = privacyPolicyVisibilityMode == PrivacyPolicyMode.Newsletter,
			onKoreaSubscribeClick = onSubscribeClick,
			onPrivacyPolicyClick = onPrivacyPolicyClick,
			onPrivacyPolicyExpandClick = onPrivacyPolicyExpandClick,
		)

		Spacer(Modifier.height(20.dp))

		// Its short text is expanded only while the mode is PrivacyPolicy.
		KoreaConsentAndLegalText(
			countryId = countryId,
			isLoyalty = isLoyalty,
			consentChecked = koreaConsentChecked,
			showShortConsentLegalExpanded = privacyPolicyVisibilityMode == PrivacyPolicyMode.PrivacyPolicy,
			onKoreaConsentClick = onKoreaConsentClick,
			onPrivacyPolicyClick = onPrivacyPolicyClick,
			onExpandPrivacyPolicyClick = onNewsNewsletterExpandClick,
		)

		Spacer(Modifier.height(22.dp))

		ContinueButton(
			loading = loading,
			onClick = onButtonClick,
		)
	}
}

/**
 * Subtitle text shown above the email field.
 */
@Composable
private fun Description(
) {
	Text(
		text = stringResource(R.string.checkout1_guestCheckout_subtitle),
		modifier = Modifier
			.fillMaxWidth()
			.testTag("guestCheckout:description"),
		textSpec = TextSpec.Body.M.Light,
		textAlign = TextAlign.Left,
	)
}


/**
 * Shows a loading state while a request runs and is enabled otherwise. Email validity is checked
 * on click, not used to disable the button.
 */
@Composable
private fun ContinueButton(
	loading: Boolean,
	onClick: () -> Unit,
) {
	PrimaryButton(
		text = stringResource(R.string.checkout1_guestCheckout_button),
		modifier = Modifier
			.fillMaxWidth()
			.testTag("guestCheckout:continueButton"),
		state = if (loading) PrimaryButtonState.Loading else PrimaryButtonState.Enabled,
		onClick = onClick,
	)
}


/**
 * Newsletter checkbox. The new checked value goes straight to onClick, and from there to the view
 * model.
 */
@Composable
private fun SubscriptionCheckBox(
	checked: Boolean,
	onClick: (checked: Boolean) -> Unit,
) {
	Checkbox(
		checked = checked,
		modifier = Modifier.testTag("guestCheckout:subscriptionCheck"),
		onCheckedChange = onClick,
	) {
		Text(
			text = stringResource(R.string.checkout1_guestCheckout_newsletter),
			textSpec = TextSpec.Body.S.Light,
		)
	}
}


/**
 * Korea subscription checkbox with its short legal text
 *
 * @param consentChecked Has the subscription checkbox been selected.
 * @param showShortNewsletterExpanded If the short legal text is expanded
 * @param onKoreaSubscribeClick Korea Subscribe checkbox click
 * @param onPrivacyPolicyClick Click of the link for the full legal text
 * @param onPrivacyPolicyExpandClick Click of "Contactable Short" link
 */
@Composable
private fun KoreaSubscriptionAndLegalText(
	countryId: String,
	isLoyalty: Boolean,
	consentChecked: Boolean,
	showShortNewsletterExpanded: Boolean,
	onKoreaSubscribeClick: (Boolean) -> Unit,
	onPrivacyPolicyClick: () -> Unit,
	onPrivacyPolicyExpandClick: () -> Unit,
) {

	// Read with getText as a CharSequence, so markup in the resource reaches formatHtml.
	val text = resources().getText(R.string.subscribe_legal_korea_checkbox)

	// Binds the "ContactableShort" link key to the expand toggle. Taps on that link reach it
	// through RichText.handleClick.
	val consentText = formatHtml(
		text,
		"ContactableShort" to { onPrivacyPolicyExpandClick() }
	)

	// spacedBy adds 38dp only between children, so there is no extra gap while the short text is
	// collapsed.
	Column(
		verticalArrangement = Arrangement.spacedBy(38.dp),
		horizontalAlignment = Alignment.Start
	) {
		KoreaConsentCheckBox(
			consentText = consentText,
			checked = consentChecked,
			onClick = onKoreaSubscribeClick,
		)

		// The short text uses the newsletter-subscription legal type. Its full-text link opens the
		// privacy policy.
		if(showShortNewsletterExpanded) {
			ShortPrivacyPolicy(
				rgpdType = RgpdType.NewsletterSubscription,
				onPrivacyPolicyClick = onPrivacyPolicyClick
			)
		}
	}
}

/**
 * Korea Consent checkbox with legal text
 *
 * @param consentChecked Has the consent checkbox been selected.
 * @param showShortConsentLegalExpanded If the short legal text is expanded
 * @param onKoreaConsentClick Korea Consent checkbox click
 * @param onPrivacyPolicyClick Click of the link for the full legal text
 * @param onExpandPrivacyPolicyClick Click of "Privacy Policy Short" link
 */
@Composable
private fun KoreaConsentAndLegalText(
	countryId: String,
	isLoyalty: Boolean,
	consentChecked: Boolean,
	showShortConsentLegalExpanded: Boolean,
	onKoreaConsentClick: (Boolean) -> Unit,
	onPrivacyPolicyClick: () -> Unit,
	onExpandPrivacyPolicyClick: () -> Unit,
) {
	
	// Same pattern as the subscription block, with the access-consent legal string.
	val text = resources().getText(R.string.guestCheckout_access_korea_legal_checkbox)

	// Binds the "PrivacyPolicyShort" link key to the toggle for the consent short text.
	val consentText = formatHtml(
		text,
		"PrivacyPolicyShort" to { onExpandPrivacyPolicyClick() }
	)

	Column(
		verticalArrangement = Arrangement.spacedBy(38.dp),
		horizontalAlignment = Alignment.Start
	) {
		KoreaConsentCheckBox(
			consentText = consentText,
			checked = consentChecked,
			onClick = onKoreaConsentClick,
		)

		// The short text uses the guest-checkout legal type.
		if(showShortConsentLegalExpanded) {
			ShortPrivacyPolicy(
				rgpdType = RgpdType.GuestCheckout,
				onPrivacyPolicyClick = onPrivacyPolicyClick
			)
		}
	}
}

/**
 * Shared by both Korea checkboxes. The checkbox reports the new checked state, while taps on the
 * text pass their character offset to RichText.handleClick so that only links react.
 */
@Composable
private fun KoreaConsentCheckBox(
	consentText: RichText,
	checked: Boolean,
	onClick: (checked: Boolean) -> Unit,
) {
	Checkbox(
		checked = checked,
		modifier = Modifier.testTag("guestCheckout:koreaConsentCheckBoxIcon"),
		onCheckedChange = onClick,
	) {
		ClickableText(
			text = consentText.text,
			modifier = Modifier.testTag("guestCheckout:koreaConsentCheckBoxText"),
			textSpec = TextSpec.Body.S.Light,
			onClick = { offset -> consentText.handleClick(offset) },
		)
	}
}

/**
 * Shows only an OK button. The dialog closes only when the koreaConsentError flag turns false.
 */
@Composable
private fun KoreaErrorDialog(
	show: Boolean,
	onConfirm: () -> Unit,
) {
	if (show) {
		AlertDialog(
			description = stringResource(R.string.privacyPolicy_korea_errormessage),
			primaryButtonText = stringResource(R.string.common_ok_button),
			primaryButtonClick = onConfirm,
		)
	}
}

/**
 * OK and Retry are both handed to the view model, which decides whether the error flag is cleared.
 */
@Composable
private fun GeneralErrorDialog(
	show: Boolean,
	onConfirm: () -> Unit,
	onRetry: () -> Unit,
) {
	if (show) {
		AlertDialog(
			description = stringResource(R.string.common_alertErrorDownloadData),
			primaryButtonText = stringResource(R.string.common_ok_button),
			primaryButtonClick = onConfirm,
			secondaryButtonText = stringResource(R.string.common_retry),
			secondaryButtonClick = onRetry,
		)
	}
}
