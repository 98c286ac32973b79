/*
 * A toolbar option bound to the toolbar_option_item layout, carrying a text definition.
 */
package com.pelmebex.activities.core.presentation.toolbar.options

import com.pelmebex.activities.R
import com.pelmebex.activities.core.bindingadapter.TextDefinition

class ToolbarTextVM(
    optionId: Int,
    val textId: TextDefinition
) : BaseToolbarOptionVMImpl(optionId, R.layout.toolbar_option_item)
