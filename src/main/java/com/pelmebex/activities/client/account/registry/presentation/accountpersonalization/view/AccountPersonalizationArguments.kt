/*
 * Carries the personalization screen's inputs in an extras bundle through bundle-backed delegates,
 * so each property reads and writes the bundle rather than a plain field. Two constructors fill it
 * for callers, and the initializer constructor rebuilds it from an existing bundle.
 */
package com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.view

import com.pelmebex.activities.client.account.registry.domain.personalizeaccount.PersonalizeAccountFormConfig
import com.pelmebex.core.delegates.bundledBool
import com.pelmebex.core.delegates.bundledParcelable
import com.pelmebex.core.util.ExtrasBundleInitializer
import com.pelmebex.core.util.ExtrasBundleProvider

class AccountPersonalizationArguments : ExtrasBundleProvider {

    var hasSubscriptions
            by bundledBool(namePrefix = "subscriptions")
            private set

    var showAccountConfirmationMessage
            by bundledBool(namePrefix = "show_account_confirmation")
            private set

    /**
     * Kept inside PersonalizeAccountFormWrapper for the parcelable delegate. The default throws
     * when the value is absent, so after the subscriptions-only constructor, reading
     * personalizeAccountFormConfig fails.
     */
    private var _personalizeAccountFormConfigWrapper: PersonalizeAccountFormWrapper by bundledParcelable {
        throw IllegalStateException("This field is mandatory")
    }

    val personalizeAccountFormConfig: PersonalizeAccountFormConfig
        get() = _personalizeAccountFormConfigWrapper.personalizeAccountFormConfig

    constructor(hasSubscriptions: Boolean) {
        this.hasSubscriptions = hasSubscriptions
    }

    /**
     * The older registry flow's arguments: the form to show and whether the account confirmation
     * message is shown first.
     */
    constructor(
        personalizeAccountFormConfig: PersonalizeAccountFormConfig,
        showAccountConfirmationMessage: Boolean,
        hasSubscriptions: Boolean = false,
    ) {
        _personalizeAccountFormConfigWrapper = PersonalizeAccountFormWrapper(personalizeAccountFormConfig)
        this.showAccountConfirmationMessage = showAccountConfirmationMessage
        this.hasSubscriptions = hasSubscriptions
    }

    /**
     * Restores values from an existing bundle instead of setting them.
     */
    constructor(initializer: ExtrasBundleInitializer) : super(initializer)
}
