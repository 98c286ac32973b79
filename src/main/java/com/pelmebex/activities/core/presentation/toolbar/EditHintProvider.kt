/*
 * Exposes an observable hint text definition so that observers can follow its changes.
 */
package com.pelmebex.activities.core.presentation.toolbar

import com.pelmebex.activities.core.bindingadapter.TextDefinition
import com.pelmebex.activities.core.util.ObservableData

interface EditHintProvider {
    val hintText: ObservableData<TextDefinition>
}
