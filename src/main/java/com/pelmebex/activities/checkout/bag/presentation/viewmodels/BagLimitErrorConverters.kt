/*
 * Turns a bag limit error into a user-facing message, either as a dialog destination that shows an
 * error-level snackbar or as a text definition. Both paths use getErrorResource to pick the string
 * resource and pass the error's limit as its substitution argument.
 */
package com.pelmebex.activities.checkout.bag.presentation.viewmodels

import com.pelmebex.activities.R
import com.pelmebex.activities.checkout.bag.domain.entities.BagLimitError
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.bindingadapter.TextDefinition
import com.pelmebex.core.navigator.SnackBarConfig
import com.pelmebex.core.navigator.SnackbarDestination
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.navigator.destinationsToDialog

fun BagLimitError.createSnackbar(additionalConfigs: SnackBarConfig.() -> Unit = {}): TargetDestination {
    return destinationsToDialog {
        buildSnackbarDestination(getErrorResource(this@createSnackbar)) { config ->
            config.additionalConfigs()
            config.setParameterSubstitution(this@createSnackbar.limit)
            config.setLevel(
                SnackbarDestination.MessageLevel.ERROR)
        }
    }
}

fun BagLimitError.createTextDefinition(): TextDefinition {
    return Simple.ResourceString(getErrorResource(this), this.limit)
}

private fun getErrorResource(errorResource: BagLimitError): Int {
    // This when has no else branch, so it compiles only because BagLimitError's subtypes are all
    // covered here; any new subtype must get a string mapping.
    return when (errorResource) {
        is BagLimitError.MaxItemsExceeded -> R.string.shoppingbag_alertQuantityLimit
        is BagLimitError.MaxMoneyExceeded -> R.string.shoppingbag_alertMoneyLimit
    }
}
