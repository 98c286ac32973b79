/*
 * Holds every argument of one registryModuleFromState call so that the call can be replayed. When
 * invoked with a composer and a flags value, it forwards the captured fields in their declared
 * order, followed by those two values. Nullable fields are passed as stored, nulls included, and
 * changed1, changed2 and defaultBits are replayed as captured rather than recomputed.
 */
package com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation.module

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation.ViewState

// Re-invokes the state-driven registry module with the arguments it captured.
class RegistryModuleFromStateRecomposeLambda(
    val state: ViewState?,
    val changedFlags: Int,
    val modifier: Modifier?,
    val header: Function2<Composer?, Int?, Unit>?,
    val content: Function2<Composer?, Int?, Unit>?,
    val footer: Function2<Composer?, Int?, Unit>?,
    val onValueChange: Function1<EmailAddressUI?, Unit>?,
    val onBackClick: Function0<Unit>?,
    val onNextClick: Function0<Unit>?,
    val onCloseClick: Function0<Unit>?,
    val onHelpClick: Function0<Unit>?,
    val onSignInClick: Function0<Unit>?,
    val onTermsClick: Function0<Unit>?,
    val onPrivacyClick: Function0<Unit>?,
    val onRetryClick: Function0<Unit>?,
    val onSkipClick: Function0<Unit>?,
    val changed1: Int,
    val changed2: Int,
    val defaultBits: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Only composer and i are new on each call; every other value is the one captured at
     * construction.
     */
    override fun invoke(
        composer: Composer,
        i: Int
    ) {
        // The argument order must match registryModuleFromState's parameters exactly. Many of them
        // share Function0<Unit> or Function2 types, so swapping two of them would still compile.
        registryModuleFromState(
            state,
            changedFlags,
            modifier,
            header,
            content,
            footer,
            onValueChange,
            onBackClick,
            onNextClick,
            onCloseClick,
            onHelpClick,
            onSignInClick,
            onTermsClick,
            onPrivacyClick,
            onRetryClick,
            onSkipClick,
            changed1,
            changed2,
            defaultBits,
            composer,
            i,
        )
    }
}
