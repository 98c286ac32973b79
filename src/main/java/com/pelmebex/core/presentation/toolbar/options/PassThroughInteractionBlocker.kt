/*
 * An InteractionBlocker whose canProceed always returns true, used as the default for
 * ChooseShopOptionVM.
 */
package com.pelmebex.core.presentation.toolbar.options

import com.pelmebex.activities.presentation.home.InteractionBlocker

internal object PassThroughInteractionBlocker : InteractionBlocker {

    override fun canProceed() = true
}
