/*
 * Connects a screen's side-effect stream to its handlers, for activities and for fragments. Each
 * entry point first fills a Defaults holder through the caller's builder. It then launches
 * commonHandlerBlock in a lifecycle scope, so collection is suspended whenever the lifecycle drops
 * below resumed. commonHandlerBlock merges the effects with the toolbar's navigation clicks,
 * wrapping each in an InternalEffectCarrier. It then routes each one by kind to the tracker, the
 * navigator, the toolbar view model or the custom handlers held by that same Defaults object.
 */
@file:JvmName("SideEffectHandlers")

package com.pelmebex.core.navigator

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.presentation.toolbar.ToolbarVM
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.rx2.asFlow
import timber.log.Timber

/**
 * Handles the side effects of a screen while it is resumed: analytics go to the tracker,
 * navigations to the screen's navigator, toolbar changes to [toolbarVM], custom effects and the
 * toolbar's navigation button to the handlers set in [extraBuilder].
 */
@JvmOverloads
fun FragmentActivity.setupDefaultSideEffectProcessing(
    effects: Flow<SideEffect>,
    mangoTracker: MangoTracker,
    toolbarVM: ToolbarVM? = null,
    extraBuilder: EffectProcessorBuilder<Any>.() -> Unit = {}
) {
    // The default form is the custom form with Any as the custom type, so custom payloads reach
    // the handler untyped.
    setupSideEffectProcessingWithCustom(effects, mangoTracker, toolbarVM, extraBuilder)
}

@JvmOverloads
fun <CustomSideEffectType> FragmentActivity.setupSideEffectProcessingWithCustom(
    effects: Flow<SideEffect>,
    mangoTracker: MangoTracker,
    toolbarVM: ToolbarVM? = null,
    extraBuilder: EffectProcessorBuilder<CustomSideEffectType>.() -> Unit = {}
) {
    val defaults = Defaults<CustomSideEffectType>()
    // The builder runs before the launch, so the handlers it sets are already in place when the
    // first effect is collected.
    extraBuilder(defaults)

    lifecycleScope.launchWhenResumed {
        commonHandlerBlock(effects, mangoTracker, toolbarVM, navigator, defaults)
    }
}

@JvmOverloads
fun Fragment.setupDefaultSideEffectProcessing(
    effects: Flow<SideEffect>,
    mangoTracker: MangoTracker,
    toolbarVM: ToolbarVM? = null,
    extraBuilder: EffectProcessorBuilder<Any>.() -> Unit = {}
) {
    setupSideEffectProcessingWithCustom(effects, mangoTracker, toolbarVM, extraBuilder)
}

@JvmOverloads
fun <CustomEffectType> Fragment.setupSideEffectProcessingWithCustom(
    effects: Flow<SideEffect>,
    mangoTracker: MangoTracker,
    toolbarVM: ToolbarVM? = null,
    extraBuilder: EffectProcessorBuilder<CustomEffectType>.() -> Unit = {}
) {
    val defaults = Defaults<CustomEffectType>()
    extraBuilder(defaults)

    // Collected on the view lifecycle, so handling stops with the view; requireView() is safe
    // while it is resumed.
    viewLifecycleOwner.lifecycleScope.launchWhenResumed {
        // The navigator is read from the fragment's view once, when the block first runs at the
        // first resume.
        commonHandlerBlock(effects, mangoTracker, toolbarVM, requireView().navigator, defaults)
    }
}

/**
 * [setupDefaultSideEffectProcessing] for a view model that publishes its effects as an
 * Observable.
 */
@JvmOverloads
fun Fragment.setupDefaultSideEffectObserver(
    effects: Observable<out SideEffect>,
    mangoTracker: MangoTracker,
    toolbarVM: ToolbarVM? = null,
    extraBuilder: EffectProcessorBuilder<Any>.() -> Unit = {}
) {
    // asFlow subscribes to the Observable only while the flow is collected, so the subscription
    // follows the same resumed window.
    setupDefaultSideEffectProcessing(effects.asFlow(), mangoTracker, toolbarVM, extraBuilder)
}

/**
 * The cast is needed because the payload of a CustomEffect has no static type to match T.
 */
@Suppress("UNCHECKED_CAST")
private suspend fun <T> commonHandlerBlock(
    effects: Flow<SideEffect>,
    mangoTracker: MangoTracker,
    toolbarVM: ToolbarVM?,
    navigator: MangoNavigator,
    defaults: Defaults<T>
) {
    // Without a toolbar view model, or without its navigation events, the second source is an
    // empty flow, and only the effects drive collection.
    merge(
        effects.map { InternalEffectCarrier.RegularEffect(it) },
        toolbarVM?.toolbarNavigationEvent?.asFlow()
            ?.map { InternalEffectCarrier.ToolbarNavigationEffect }
            ?: emptyFlow()
    ).collect {
        // Items are handled one at a time in arrival order, so a slow handler delays every later
        // effect.
        when (it) {
            is InternalEffectCarrier.RegularEffect -> when (val effect = it.sideEffect) {
                is AnalyticSideEffect -> effect.reportAnalytic(mangoTracker)
                is NavigationEffect -> effect.doNavigate(navigator)
                is ToolbarSideEffect -> if (toolbarVM != null) {
                    effect.applyToolbarChange(toolbarVM)
                } else {
                    // A toolbar effect without a toolbar view model is only logged and then
                    // dropped; it is not an error.
                    Timber.i("Requested toolbar side effect from viewmodel not configuring it!")
                }
                is CustomEffect<*> -> (defaults as Defaults<Any?>).customHandler(effect.innerEffect)
            }
            // Clicks on the toolbar's navigation button go only to the handler set in the builder.
            InternalEffectCarrier.ToolbarNavigationEffect -> defaults.customToolbarNavigation()
        }
    }
}
