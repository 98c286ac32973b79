/*
 * Exposes a hint text definition as observable data so listeners see changes.
 */
package com.pelmebex.core.presentation.toolbar

import com.pelmebex.core.bindingadapter.TextDefinition
import com.pelmebex.core.util.ObservableData

interface EditHintProvider {

    val hintText: ObservableData<TextDefinition>

}
