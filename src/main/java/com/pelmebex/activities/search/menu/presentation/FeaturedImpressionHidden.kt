/*
 * Adapts a visibility callback into a no-argument action that always reports "not visible".
 */
package com.pelmebex.activities.search.menu.presentation

class FeaturedImpressionHidden(
    private val onFeaturedImpression: (isVisible: Boolean) -> Unit
): () -> Unit {
    override fun invoke() = onFeaturedImpression(false)
}
