/*
 * Shows a banner call-to-action's label as right-aligned uppercase text, packaged as a function
 * object taking a row scope, a composer and change flags so it can be passed as button content.
 */
package com.pelmebex.activities.newhome.presentation.banners

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.style.TextAlign

import com.pelmebex.activities.newhome.domain.entity.BannerCta
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.theme.text.TextSpec

internal class CommBannerCtaButtonContent(
    private val cta: BannerCta,
) : (RowScope, Composer?, Int) -> Unit {
    /**
     * None of the three arguments is read; the output depends only on cta.label.
     */
    override fun invoke(
        buttonScope: RowScope,
        currentComposer: Composer?,
        changed: Int,
    ) {
        Text(
            text = cta.label,
            textSpec = TextSpec.Uppercase.M,
            textAlign = TextAlign.End,
        )
    }
}
