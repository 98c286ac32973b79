/*
 * Edit hint provider whose single shared observable hint is built from resource string id 0.
 */
package com.pelmebex.core.presentation.toolbar

import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.bindingadapter.TextDefinition
import com.pelmebex.core.util.ObservableData

object UnsetHint : EditHintProvider {
    override val hintText: ObservableData<TextDefinition> = ObservableData(Simple.ResourceString(0))
}
