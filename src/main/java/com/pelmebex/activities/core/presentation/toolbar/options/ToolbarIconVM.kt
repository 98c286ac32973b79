package com.pelmebex.activities.core.presentation.toolbar.options

import androidx.annotation.DrawableRes

import com.pelmebex.activities.R

/**
 * A [ToolbarOptionVM] implementation that represents an image button on the toolbar.
 */
class ToolbarIconVM(optionId: Int, @DrawableRes val iconResourceId: Int) : BaseToolbarOptionVMImpl(optionId, R.layout.toolbar_option_icon_item)
