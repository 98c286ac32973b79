/*
 * Draws the consent section of the registry screen as a composable lambda. invoke reads the
 * current ViewState and stores one callback per view-model action in the composer's slot table. It
 * then passes those callbacks, with the ones from the constructor, to ConsentComponent. Each
 * stored callback sits in its own replace group and is rebuilt only when the view model instance
 * changes or the slot is still empty, so later recompositions reuse the same objects.
 */
package com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation.module

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation.ViewState
import kotlin.reflect.KFunction

// Renders the consent section, wiring its callbacks to the view model.
internal class RegistryModuleContent(private val vm: RegistryViewModel, private val onPrivacyPolicyClick: Function0<Unit>, private val termsAndConditionsClick: Function0<Unit>, private val tryHideKeyboardBlock: Function0<Unit>, private val stateDelegate: State<ViewState>) : Function2<Composer, Int, Unit>
{
    override fun invoke(composer: Composer, i: Int)
    {
        // The whole body is skipped when the low two bits of i equal exactly 2 and the composer
        // allows skipping. For i = 6, 6 and 3 is 2, so nothing is read or emitted and
        // skipToGroupEnd closes the group.
        if ((i and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Tracing starts only while a trace is running, and it must be matched by the
        // traceEventEnd call at the end of invoke.
        if (isTraceInProgress()) {
            traceEventStart(212925837, i, -1, "com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation.module.RegistryModule.<anonymous>.<anonymous>.<anonymous> (RegistryModule.kt:166)")
        }
        // The state comes from stateDelegate through registryModuleState and is passed unchanged
        // as ConsentComponent's first argument.
        val state: ViewState = registryModuleState(stateDelegate)
        composer.startReplaceGroup(-881924877)
        // changedInstance compares vm by identity with the value recorded in the previous pass, so
        // a new view model forces a new method reference below.
        var changed: Boolean = composer.changedInstance(vm)
        var remembered: Any? = composer.rememberedValue()
        // Composer.Empty marks a slot that has never been written, which is the case on the first
        // composition.
        if (changed || remembered === Composer.Empty) {
            val reference: () -> Unit = vm::openPrivacyPolicyPDF
            remembered = reference
            composer.updateRememberedValue(remembered)
        }
        composer.endReplaceGroup()
        // This cast is unchecked. The slot holds either the reference just stored or the one this
        // same group stored in an earlier pass.
        val openPrivacyPolicyPdf: Function0<Unit> = remembered as Function0<Unit>
        composer.startReplaceGroup(-881922638)
        changed = composer.changedInstance(vm)
        remembered = composer.rememberedValue()
        if (changed || remembered === Composer.Empty) {
            remembered = vm::onNewsletterChecked
            composer.updateRememberedValue(remembered)
        }
        composer.endReplaceGroup()
        // The value is kept as a KFunction and is only cast to Function1<Boolean, Unit> where
        // ConsentComponent is called.
        val onNewsletterChecked: KFunction<*> = remembered as KFunction<*>
        composer.startReplaceGroup(-881920496)
        changed = composer.changedInstance(vm)
        remembered = composer.rememberedValue()
        if (changed || remembered === Composer.Empty) {
            remembered = vm::onWhatsAppChecked
            composer.updateRememberedValue(remembered)
        }
        composer.endReplaceGroup()
        val onWhatsAppChecked: KFunction<*> = remembered as KFunction<*>
        composer.startReplaceGroup(-881918251)
        changed = composer.changedInstance(vm)
        remembered = composer.rememberedValue()
        if (changed || remembered === Composer.Empty) {
            remembered = vm::onPrivacyPolicyChecked
            composer.updateRememberedValue(remembered)
        }
        composer.endReplaceGroup()
        val onPrivacyPolicyChecked: KFunction<*> = remembered as KFunction<*>
        composer.startReplaceGroup(-881915650)
        changed = composer.changedInstance(vm)
        remembered = composer.rememberedValue()
        if (changed || remembered === Composer.Empty) {
            remembered = vm::sendPrivacyPolicyClickAnalytics
            composer.updateRememberedValue(remembered)
        }
        composer.endReplaceGroup()
        val sendPrivacyPolicyClickAnalytics: KFunction<*> = remembered as KFunction<*>
        composer.startReplaceGroup(-881933181)
        // changed compares the outer callback with its previous value and changedInstance checks
        // vm. Both are evaluated before the test, so the combined lambda is rebuilt when either
        // capture differs.
        changed = composer.changed(onPrivacyPolicyClick)
        val invalid: Boolean = composer.changedInstance(vm)
        remembered = composer.rememberedValue()
        if (changed or invalid || remembered === Composer.Empty) {
            // The screen's own click handler runs first, and then the view model is asked to open
            // the policy in a web view.
            remembered = {
                onPrivacyPolicyClick.invoke()
                vm.openPrivacyPolicyWebView()
                Unit
            }
            composer.updateRememberedValue(remembered)
        }
        composer.endReplaceGroup()
        // The composer is passed through and the changed flags are 0.
        ConsentComponent(state, remembered as Function0<Unit>, termsAndConditionsClick, openPrivacyPolicyPdf, onNewsletterChecked as Function1<Boolean, Unit>, onWhatsAppChecked as Function1<Boolean, Unit>, onPrivacyPolicyChecked as Function1<Boolean, Unit>, tryHideKeyboardBlock, sendPrivacyPolicyClickAnalytics as Function0<Unit>, composer, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
