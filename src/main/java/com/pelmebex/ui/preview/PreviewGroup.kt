package com.pelmebex.ui.preview

/**
 * PreviewGroup
 *
 * Common preview groups.
 *
 * Constants can be used as group in Preview annotation, for example
 * `@Preview(group = PreviewGroup.DEFAULT_GROUP)`
 */
object PreviewGroup {

    /**
     * Default preview group.
     */
    const val DEFAULT_GROUP = "Default Group"

    /**
     * Indicators group.
     */
    const val INDICATORS = "Indicators"

    /**
     * Header group.
     */
    const val HEADERS = "Headers"

    /**
     * Divider group.
     */
    const val DIVIDER = "Divider"

    /**
     * Button group.
     */
    const val BUTTON = "Buttons"

    /**
     * Card group.
     */
    const val CARDS = "Cards"

    /**
     * Input group.
     */
    const val INPUT = "Inputs"

    /**
     * Carousel group.
     */
    const val CAROUSEL = "Carousel"

    /**
     * Messages group.
     */
    const val MESSAGES = "Messages"

    /**
     * Selectors group.
     */
    const val SELECTORS = "Selectors"

    /**
     * Tags group.
     */
    const val TAGS = "Tags"

    /**
     * List group.
     */
    const val LISTS = "Lists"

    /**
     * Dialog group.
     */
    const val DIALOG = "Dialogs"

    /**
     * Search group.
     */
    const val SEARCH = "Search"

}
