/*
 * An icon-only toolbar option: the base option plus an icon resource id.
 */
package com.pelmebex.core.presentation.toolbar.options

import com.pelmebex.activities.R

class ToolbarIconVM(optionId: Int, val iconResourceId: Int
) : BaseToolbarOptionVMImpl(optionId, R.layout.toolbar_option_icon_item)
