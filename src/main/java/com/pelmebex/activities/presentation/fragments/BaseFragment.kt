/*
 * Base fragment that builds a routing navigator once its view exists and installs it on that view,
 * with the activity's navigator as the parent. Activity results go first to the view navigator's
 * responses manager and reach the default handling only when that manager does not handle them.
 * Subscriptions added while a view is alive share one container, which is disposed when the view
 * is destroyed.
 */
package com.pelmebex.activities.presentation.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.google.common.collect.ImmutableList
import com.pelmebex.activities.di.BindingComponent
import com.pelmebex.activities.di.MangoContext
import com.pelmebex.core.navigator.CustomResultsNavigatorStep
import com.pelmebex.core.navigator.IntentBasedNavigator
import com.pelmebex.core.navigator.NavigationRedirectSupport
import com.pelmebex.core.navigator.RoutingNavigator
import com.pelmebex.core.navigator.RoutingNavigator.NavigatorStep
import com.pelmebex.core.navigator.createIntentLauncher
import com.pelmebex.core.navigator.getOldNavigator
import com.pelmebex.core.navigator.installNavigation

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable

import javax.inject.Inject

@AndroidEntryPoint
open class BaseFragment : Hilt_BaseFragment() {

  @Inject
  lateinit var navigationRedirectSupport: NavigationRedirectSupport

  private var compositeDisposable = CompositeDisposable()
  /**
   * Holds whichever container is current, and addDisposable writes to the field, so both must be
   * replaced together.
   */
  private val serialDisposable = SerialDisposable(compositeDisposable)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupNavigation(view)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // With no view, or no navigator installed on it, the chain yields null and the result counts
    // as unhandled.
    val onActivityResultHandled = view?.getOldNavigator()?.responsesManager()
      ?.onActivityResult(requestCode, resultCode, data) ?: false

    if (!onActivityResultHandled) {
      super.onActivityResult(requestCode, resultCode, data)
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Swapping in a fresh container disposes everything added to the previous one
    compositeDisposable = CompositeDisposable()
    serialDisposable.set(compositeDisposable)
  }

  private fun setupNavigation(view: View) {
    // May be null when the fragment has no activity; it is passed on as is.
    val rootNavigator = activity?.getOldNavigator()
    val routingNavigator = RoutingNavigator(
      navigationRedirectSupport,
      createNavSteps(),
      rootNavigator
    )
    view.installNavigation(routingNavigator)
  }

  /**
   * Subclasses may override this to add or replace steps; requireContext throws if the fragment is
   * not attached.
   */
  protected open fun fillContributeRoutingSteps(
    builder: ImmutableList.Builder<NavigatorStep>
  ) {
    val context = requireContext()
    val intentLauncher = createIntentLauncher()
    builder.add(IntentBasedNavigator(context, intentLauncher))
  }

  private fun createNavSteps(): List<NavigatorStep> {
    val builder = ImmutableList.Builder<NavigatorStep>()
    // The custom-results step always goes first in the list, before any step a subclass
    // contributes.
    builder.add(CustomResultsNavigatorStep(this))
    fillContributeRoutingSteps(builder)
    return builder.build()
  }

  fun addDisposable(disposable: Disposable) {
    compositeDisposable.add(disposable)
  }

  fun removeDisposable(disposable: Disposable) {
    // CompositeDisposable.remove also disposes the item, but only if it is in the current
    // container.
    compositeDisposable.remove(disposable)
  }

  fun bindingComponent() : BindingComponent {
    // requireActivity throws if the fragment is not attached.
    return MangoContext.getBindingComponent(requireActivity())
  }


}
