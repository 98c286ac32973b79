/*
 * A text toolbar option: the base option plus the text definition it displays.
 */
package com.pelmebex.core.presentation.toolbar.options

import com.pelmebex.activities.R
import com.pelmebex.core.bindingadapter.TextDefinition

class ToolbarTextVM(
        optionId: Int,
        val textId: TextDefinition
) : BaseToolbarOptionVMImpl(optionId, R.layout.toolbar_option_item)
