/*
 * Routes a screen's side effects to handlers for analytics, navigation, toolbar changes and custom
 * effects, for both activities and fragments. Each entry point builds a Defaults, lets the
 * caller's builder lambda configure it, then collects in a lifecycle scope while resumed. A shared
 * private routine merges the effect flow with toolbar navigation clicks and dispatches each item
 * by type.
 */
@file:JvmName("SideEffectHandlers")

package com.pelmebex.activities.core.navigator

import androidx.lifecycle.lifecycleScope
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.activities.core.presentation.toolbar.ToolbarVM
import com.pelmebex.activities.presentation.BaseActivity
import com.pelmebex.activities.presentation.fragments.BaseFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.rx2.asFlow
import timber.log.Timber

@JvmOverloads
fun BaseActivity.setupDefaultSideEffectProcessing(
    effects: Flow<SideEffect>,
    mangoTracker: MangoTracker,
    toolbarVM: ToolbarVM? = null,
    extraBuilder: EffectProcessorBuilder<Any>.() -> Unit = {}
) {
    // Delegates with the custom type fixed to Any, so the builder's handler receives custom
    // effects of any payload type.
    setupSideEffectProcessingWithCustom(effects, mangoTracker, toolbarVM, extraBuilder)
}

@JvmOverloads
fun <CustomSideEffectType> BaseActivity.setupSideEffectProcessingWithCustom(
    effects: Flow<SideEffect>,
    mangoTracker: MangoTracker,
    toolbarVM: ToolbarVM? = null,
    extraBuilder: EffectProcessorBuilder<CustomSideEffectType>.() -> Unit = {}
) {
    val defaults = Defaults<CustomSideEffectType>()
    // The builder runs once, synchronously, before collection starts, so any handlers it sets are
    // already in place for the first effect.
    extraBuilder(defaults)


    // launchWhenResumed suspends the block while the activity is below the resumed state, so
    // effects are not handled in the background.
    lifecycleScope.launchWhenResumed {
        commonHandlerBlock(effects, mangoTracker, toolbarVM, navigator, defaults)
    }
}

@JvmOverloads
fun BaseFragment.setupDefaultSideEffectProcessing(
    effects: Flow<SideEffect>,
    mangoTracker: MangoTracker,
    toolbarVM: ToolbarVM? = null,
    extraBuilder: EffectProcessorBuilder<Any>.() -> Unit = {}
) {
    setupSideEffectProcessingWithCustom(effects, mangoTracker, toolbarVM, extraBuilder)
}

@JvmOverloads
fun <CustomEffectType> BaseFragment.setupSideEffectProcessingWithCustom(
    effects: Flow<SideEffect>,
    mangoTracker: MangoTracker,
    toolbarVM: ToolbarVM? = null,
    extraBuilder: EffectProcessorBuilder<CustomEffectType>.() -> Unit = {}
) {
    val defaults = Defaults<CustomEffectType>()
    extraBuilder(defaults)

    // Collection is tied to the view lifecycle, and requireView is only called once the block
    // runs, after the view exists.
    viewLifecycleOwner.lifecycleScope.launchWhenResumed {
        commonHandlerBlock(effects, mangoTracker, toolbarVM, requireView().navigator, defaults)
    }
}

@Suppress("UNCHECKED_CAST")
private suspend fun <T> commonHandlerBlock(
    effects: Flow<SideEffect>,
    mangoTracker: MangoTracker,
    toolbarVM: ToolbarVM?,
    navigator: MangoNavigator,
    defaults: Defaults<T>
) {
    // side effects from the VM are merged with toolbar navigation events, if a toolbar is configured
    merge(
        effects.map { InternalEffectCarrier.RegularEffect(it) },
        toolbarVM?.toolbarNavigationEvent?.asFlow()
            ?.map { InternalEffectCarrier.ToolbarNavigationEffect }
            ?: emptyFlow()
    )
        .collect {
            when (it) {
                is InternalEffectCarrier.RegularEffect -> {
                    // CustomEffect payloads are cast to Any? before reaching the handler, because
                    // the effect's type parameter is never checked against T.
                    when (val effect = it.sideEffect) {
                        is AnalyticSideEffect -> effect.reportAnalytic(mangoTracker)
                        is NavigationEffect -> effect.doNavigate(navigator)
                        is ToolbarSideEffect -> if (toolbarVM != null) {
                            effect.applyToolbarChange(toolbarVM)
                        } else {
                            // Without a ToolbarVM, toolbar effects are only logged and then
                            // dropped.
                            Timber.i("Requested toolbar side effect from viewmodel not configuring it!")
                        }
                        is CustomEffect<*> -> {
                            (defaults as Defaults<Any?>).customHandler(effect.innerEffect)
                        }
                    }
                }
                // Toolbar navigation clicks skip the effect types and go straight to the
                // configured customToolbarNavigation callback.
                InternalEffectCarrier.ToolbarNavigationEffect -> defaults.customToolbarNavigation()
            }
        }
}
