package com.pelmebex.activities.inspiration.home.domain.model

/**
 * Interface that is used in order to denote "generalized" navigable tile property.
 */
interface NavigableTile {
    /**
     * Locator the tile navigates to; content classes supply it through BaseNavigableTile
     * delegation.
     */
    val mangoResourceLocator: MRL
}
