/*
 * Wraps a base hint provider so that callers can temporarily replace its hint. The wrapper mirrors
 * the base hint through a property callback. While an override from startHintOverride is active,
 * base changes are only remembered, and releasing the override shows the latest base value again.
 */
package com.pelmebex.activities.client.config.di

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.pelmebex.core.bindingadapter.TextDefinition
import com.pelmebex.core.presentation.toolbar.EditHintProvider
import com.pelmebex.core.presentation.toolbar.HintOverride
import com.pelmebex.core.presentation.toolbar.OverrideHintCapable
import com.pelmebex.core.util.ObservableData

internal class OverridableHintProvider(baseProvider: EditHintProvider) : EditHintProvider,
                                                                         OverrideHintCapable {
  private var currentOverride: HintOverride? = null
  private val baseChangedCallback = BaseChangedCallback()
  private val hintOverridden
    get() = currentOverride != null
  /**
   * The base hint must already hold a non-null value at this point, or construction throws.
   */
  private var currentBaseValue: TextDefinition = baseProvider.hintText.get()!!

  override val hintText: ObservableData<TextDefinition> = ObservableData(currentBaseValue)

  init {
    baseProvider.hintText.addOnPropertyChangedCallback(baseChangedCallback)
  }

  /**
   * While an override is active, every caller receives that same instance, so a release by any one
   * of them ends the override for all.
   */
  override fun startHintOverride(): HintOverride {
    val updatedCurrentOverride = currentOverride ?: OverrideImpl()
    currentOverride = updatedCurrentOverride
    return updatedCurrentOverride
  }

  private inner class BaseChangedCallback : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(eventSource: Observable, propertyId: Int) {
      @Suppress("UNCHECKED_CAST")
      currentBaseValue = (eventSource as ObservableField<TextDefinition>).get()!!
      // For example, if the base hint changes from A to B during an override, B is stored, the
      // override stays visible, and release then shows B.
      if (!hintOverridden) hintText.set(currentBaseValue)
    }
  }

  private inner class OverrideImpl : HintOverride {
    override fun setHint(definition: TextDefinition): Unit = hintText.set(definition)
    override fun release() {
      currentOverride = null
      hintText.set(currentBaseValue)
    }
  }
}
