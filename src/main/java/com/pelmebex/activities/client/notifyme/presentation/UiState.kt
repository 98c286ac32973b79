/*
 * Models the screen as either a loading placeholder or content carrying the email field, garment
 * details, user flags, newsletter options and the current interaction.
 */
package com.pelmebex.activities.client.notifyme.presentation

import com.pelmebex.ui.foundation.input.text.VerifiableFieldState

internal sealed class UiState {
    data object Loading : UiState()

    data class Content(
        val emailState: VerifiableFieldState,
        val showNewsletterDiscount: Boolean = false,
        val garmentName: String = "",
        val garmentIsSingleSize: Boolean,
        val isUserLogged: Boolean,
        val isContactableUser: Boolean,
        val email: String = "",
        val showNewsletterSubscription: Boolean = true,
        val newsletterSubscriptionChecked: Boolean = false,
        val interactionState: InteractionState = InteractionState.Idle,
    ) : UiState() {
        /**
         * Derived only from interactionState, so content is still shown while an action is in
         * progress, unlike the Loading object.
         */
        val isLoading: Boolean
            get() = (interactionState is InteractionState.Loading)
    }
}
