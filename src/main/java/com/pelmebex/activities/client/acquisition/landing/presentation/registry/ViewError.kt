/*
 * Error cases the registry screen can show; RegistryVM holds at most one at a time.
 */
package com.pelmebex.activities.client.acquisition.landing.presentation.registry

internal sealed class ViewError {
    object Loading : ViewError()
    object GenericErrorCreatingAccount : ViewError()
    object ExistingEmail : ViewError()
    object PassValidation : ViewError()
}
