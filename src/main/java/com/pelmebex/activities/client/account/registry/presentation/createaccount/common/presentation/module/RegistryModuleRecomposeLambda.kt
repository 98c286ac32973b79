/*
 * Captures every argument of one registryModule call and replays the call when invoked with a
 * composer and a flags value. It forwards the fields in declaration order, followed by those two
 * values. model may be null and is passed through unchanged.
 */
package com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation.module

import androidx.compose.runtime.Composer

// Re-invokes the registry module with the arguments it captured.
class RegistryModuleRecomposeLambda(
    val topContent: Function2<Composer?, Int?, Unit>,
    val bottomContent: Function2<Composer?, Int?, Unit>,
    val flags: Int,
    val onBackClick: Function0<Unit>,
    val onNextClick: Function0<Unit>,
    val onCloseClick: Function0<Unit>,
    val onTitleChange: Function1<String?, Unit>,
    val onSubmitClick: Function0<Unit>,
    val onRetryClick: Function0<Unit>,
    val onTextChange: Function1<String?, Unit>,
    val model: RegistryViewModel?,
    val enabled: Boolean,
    val changed: Int,
    val changed1: Int,
    val defaultBits: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * changed, changed1 and defaultBits keep the values from the original call; only composer and
     * i are new.
     */
    override fun invoke(
        composer: Composer,
        i: Int
    ) {
        // Several parameters share a function type, so the forwarding order must mirror
        // registryModule's signature or callbacks would silently swap.
        registryModule(
            topContent,
            bottomContent,
            flags,
            onBackClick,
            onNextClick,
            onCloseClick,
            onTitleChange,
            onSubmitClick,
            onRetryClick,
            onTextChange,
            model,
            enabled,
            changed,
            changed1,
            defaultBits,
            composer,
            i,
        )
    }
}
