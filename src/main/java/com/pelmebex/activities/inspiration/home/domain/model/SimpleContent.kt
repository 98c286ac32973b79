package com.pelmebex.activities.inspiration.home.domain.model

/**
 * Content class that is not really a content. Basically wraps together a title and a mangoResourceLocator.
 */
class SimpleContent(
        val displayName: String,
        mangoResourceLocator: MRL,
        analytic: TileAnalytic
) : TileContent(analytic),
    NavigableTile by BaseNavigableTile(mangoResourceLocator) {

    /**
     * The analytic's own toString supplies its fields, including position and promo, inside this
     * output.
     */
    override fun toString(): String {
        return "SimpleContent(displayName='$displayName', tileAnalytic='$analytic', mangoResourceLocator='$mangoResourceLocator')"
    }
}
