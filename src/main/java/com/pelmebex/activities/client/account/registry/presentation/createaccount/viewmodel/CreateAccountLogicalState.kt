package com.pelmebex.activities.client.account.registry.presentation.createaccount.viewmodel

import android.view.View
import com.pelmebex.activities.client.account.registry.presentation.CheckBoxAttributes
import com.pelmebex.activities.client.account.registry.presentation.DateFieldAttributes
import com.pelmebex.activities.client.account.registry.presentation.PhoneFieldAttributes
import com.pelmebex.activities.client.account.registry.presentation.TextFieldAttributes
import com.pelmebex.activities.client.phoneprefixes.domain.model.PhonePrefixModel
import com.pelmebex.core.bindingadapter.TextDefinition
import com.pelmebex.core.presenters.TransitionableState

/**
 * Logical states for [CreateAccountViewState]
 */
sealed class CreateAccountLogicalState : TransitionableState<CreateAccountViewState, CreateAccountLogicalState> {

	/**
	 * UI state representing form in fill mode
	 *
	 * @param emailErrorMessage TextDefinition that describes problem related to email value input by user
	 * @param passwordErrorMessage TextDefinition that describes problem related to password value input by user
	 * @param mobileErrorMessage TextDefinition that describes problem related to mobile value input by user
	 * @param birthdayErrorMessage TextDefinition that describes problem related to birthday value input by user
	 */
	data class FillFormState(
		val emailErrorMessage: TextDefinition? = null,
		val passwordErrorMessage: TextDefinition? = null,
		val mobileErrorMessage: TextDefinition? = null,
		val birthdayErrorMessage: TextDefinition? = null
	) : CreateAccountLogicalState() {
		/**
		 * Applies the four error messages to their fields.
		 */
		override fun onEnterState(
			prevState: CreateAccountLogicalState?,
			targetViewModel: CreateAccountViewState
		) {
			with(targetViewModel) {
				// All four messages are passed on every entry, so a field whose message is null
				// gets null instead of keeping an earlier message.
				setTextFieldErrorMessage(emailField, emailErrorMessage)
				setTextFieldErrorMessage(passwordField, passwordErrorMessage)
				setPhoneFieldErrorMessage(mobileField, mobileErrorMessage)
				setDateFieldErrorMessage(birthdayField, birthdayErrorMessage)
			}
		}

		override fun onExitState(
			nextState: CreateAccountLogicalState,
			targetViewModel: CreateAccountViewState
		) {
			//nothing to do
		}
	}

	/**
	 * UI state representing the empty form
	 * @param emailAttributes [TextFieldAttributes]
	 * @param passwordAttributes [TextFieldAttributes]
	 * @param mobileAttributes [PhoneFieldAttributes]
	 * @param birthdayAttributes [DateFieldAttributes]
	 * @param newsletterSubscriptionAttributes [CheckBoxAttributes]
	 * @property newsletterSubscription [Boolean]
	 * @property mobilePrefix [PhonePrefixModel]
	 */
	data class EmptyFormState(
		val emailAttributes: TextFieldAttributes,
		val passwordAttributes: TextFieldAttributes,
		val mobileAttributes: PhoneFieldAttributes,
		val birthdayAttributes: DateFieldAttributes,
		val newsletterSubscriptionAttributes: CheckBoxAttributes,
		val mobilePrefix: PhonePrefixModel,
		val newsletterSubscription: Boolean
	) : CreateAccountLogicalState() {
		/**
		 * Fills every field from its attributes and sets the initial newsletter choice and phone
		 * prefix.
		 */
		override fun onEnterState(
			prevState: CreateAccountLogicalState?,
			targetViewModel: CreateAccountViewState
		) {
			with(targetViewModel) {
				setTextFieldAttributes(emailField, emailAttributes)
				setTextFieldAttributes(passwordField, passwordAttributes)
				setPhoneFieldAttributes(mobileField, mobileAttributes)
				setDateFieldAttributes(birthdayField, birthdayAttributes)
				// The newsletter label is only written when isKorea is false, but the checked
				// value below is written either way.
				if (!isKorea.get()) newsletterSubscriptionCheckBoxText.set(
					newsletterSubscriptionAttributes.label
				)
				newsletterSubscriptionChecked.set(newsletterSubscription)
				// Prefix and flag come from the same model, so they always match.
				mobileField.prefix.set(mobilePrefix.prefix)
				mobileField.flagUrl.set(mobilePrefix.flagUrl)
			}
		}

		override fun onExitState(
			nextState: CreateAccountLogicalState,
			targetViewModel: CreateAccountViewState
		) {
			// Nothing to do
		}
	}

	/**
	 * State for data processing. Show progressbar
	 */
	object ProcessFormState : CreateAccountLogicalState() {
		override fun onEnterState(
			prevState: CreateAccountLogicalState?,
			targetViewModel: CreateAccountViewState
		) {
			with(targetViewModel) {
				// Only the progress bar is shown here; formVisibility is left as it is, so the
				// form stays visible while processing.
				progressVisibility.set(View.VISIBLE)
			}
		}

		override fun onExitState(
			nextState: CreateAccountLogicalState,
			targetViewModel: CreateAccountViewState
		) {
			with(targetViewModel) {
				progressVisibility.set(View.GONE)
			}
		}
	}


	/**
	 * No init state. Display progressbar instead of the form
	 */
	object NotInitState : CreateAccountLogicalState() {
		override fun onEnterState(
			prevState: CreateAccountLogicalState?,
			targetViewModel: CreateAccountViewState
		) {
			with(targetViewModel) {
				formVisibility.set(View.GONE)
				progressVisibility.set(View.VISIBLE)
			}
		}

		override fun onExitState(
			nextState: CreateAccountLogicalState,
			targetViewModel: CreateAccountViewState
		) {
			// Reverses onEnterState, so whichever state follows starts with the form shown and the
			// progress bar hidden.
			with(targetViewModel) {
				progressVisibility.set(View.GONE)
				formVisibility.set(View.VISIBLE)
			}
		}
	}

	/**
	 * Shows the privacy policy dialog for as long as this state is active.
	 */
	object ShowPrivacyPolicyErrorState : CreateAccountLogicalState() {
		override fun onEnterState(
			prevState: CreateAccountLogicalState?,
			targetViewModel: CreateAccountViewState
		) {
			with(targetViewModel) {
				showPrivacyPolicyDialog.set(true)
			}
		}

		override fun onExitState(
			nextState: CreateAccountLogicalState,
			targetViewModel: CreateAccountViewState
		) {
			// The dialog flag is cleared whenever this state is left, whatever the next state is.
			targetViewModel.showPrivacyPolicyDialog.set(false)
		}
	}
}
