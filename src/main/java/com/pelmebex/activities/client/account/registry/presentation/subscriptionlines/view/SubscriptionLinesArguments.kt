/*
 * Holds the subscription lines screen's arguments in a Bundle, with each line stored in a
 * parcelable wrapper and the form config stored in its own wrapper. The two-argument constructor
 * fills a fresh Bundle, the other constructors read an existing one, and the public getters unwrap
 * the values on each access.
 */
package com.pelmebex.activities.client.account.registry.presentation.subscriptionlines.view

import android.os.Bundle
import com.pelmebex.activities.client.account.registry.domain.personalizeaccount.PersonalizeAccountFormConfig
import com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.view.PersonalizeAccountFormWrapper
import com.pelmebex.core.delegates.bundledParcelable
import com.pelmebex.core.delegates.bundledParcelableList
import com.pelmebex.core.util.ExtrasBundleInitializer
import com.pelmebex.core.util.ExtrasBundleProvider
import com.pelmebex.settings.domain.LineModel

class SubscriptionLinesArguments(bundle: Bundle = Bundle()) :
    ExtrasBundleProvider(bundle) {

    private var _subscriptionLines by bundledParcelableList<SubscriptionLineWrapper>()

    /**
     * The lambda throws IllegalStateException, so this field has no fallback value.
     */
    private var _personalizeAccountFormConfigWrapper: PersonalizeAccountFormWrapper by bundledParcelable {
        throw IllegalStateException("This field is mandatory")
    }

    /**
     * Maps the wrappers on every read, so each call returns a new list.
     */
    val lines: List<LineModel>
        get() = _subscriptionLines.map { it.line }

    val personalizeAccountFormConfig: PersonalizeAccountFormConfig
        get() = _personalizeAccountFormConfigWrapper.personalizeAccountFormConfig

    constructor(initializer: ExtrasBundleInitializer) : this(initializer.bundle)

    constructor(
        lines: List<LineModel>,
        personalizeAccountFormConfig: PersonalizeAccountFormConfig
    ) : this() {
        // Each line is wrapped so that it can be stored as a parcelable list.
        _subscriptionLines = lines.map { SubscriptionLineWrapper(it) }
        _personalizeAccountFormConfigWrapper = PersonalizeAccountFormWrapper(
            personalizeAccountFormConfig
        )
    }

}
