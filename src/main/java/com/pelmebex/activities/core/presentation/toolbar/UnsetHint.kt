/*
 * An edit hint provider whose hint is always a string resource with id 0, an id Android never
 * assigns to a real resource.
 */
package com.pelmebex.activities.core.presentation.toolbar

import com.pelmebex.activities.core.bindingadapter.Simple
import com.pelmebex.activities.core.bindingadapter.TextDefinition
import com.pelmebex.activities.core.util.ObservableData

object UnsetHint : EditHintProvider {

    override val hintText: ObservableData<TextDefinition> = ObservableData(Simple.ResourceString(0))

}
