package com.pelmebex.activities.detail.presentation.util

import com.fitanalytics.webwidget.ManufacturedSize
import com.pelmebex.settings.domain.Settings
import com.pelmebex.activities.detail.presentation.view.SizeAvailability
import com.pelmebex.core.domain.model.garment.ClothingRef

class Options {

    /**
     * Used to set an item that should be preloaded
     * @param ref: a reference to the ClotingItem we want to preload
     * */
    fun withPreloadItem(ref: ClothingRef) = this.also { preloadItem = ref }
    /**
     * Setters are private, so values change only through the fluent methods, which return this for
     * chaining.
     */
    internal var preloadItem: ClothingRef? = null
        private set

    /**
     * Indicates whether the recommendation allows to add the selected size to the cart
     * Default value is false
     * @param enabled: true to enable adding to the cart
     * */
    fun withCartEnabled(enabled: Boolean) = this.also { cartEnable = enabled }
    internal var cartEnable: Boolean = false
        private set

    /**
     * Sets the country and language ISO codes
     * @param config: receives the Settings containing the selected country and language ISOCode
     * @see [com.pelmebex.settings.domain.Settings]
     * */
    fun setupCountry(config: Settings) = this.also {
        // Both codes are overwritten on each call.
        countryIso = config.country.isoCode
        languageIso = config.language.isoCode
    }
    internal var countryIso: String? = null
        private set
    internal var languageIso: String? = null
        private set

    /**
     * Adds the sizes that should be used by Fit Analytics.
     * @param sizes: receives a list of size availabilities, each turned into a
     * manufactured size with its label and availability
     * */
    fun withSizes(sizes: List<SizeAvailability>) = this.also {
        // Sizes accumulate: calling withSizes twice appends to the list instead of replacing it.
        this.sizes.addAll(sizes.map { size ->
            ManufacturedSize(size.name, size.available)
        }
        )
    }
    private val sizes = mutableListOf<ManufacturedSize>()
    /**
     * Returns a copy, so callers cannot change the internal list.
     */
    internal val manufacturedSizes get() = sizes.toList()

    /**
     * Sets a permanent identifier for the user
     * @param id: the user identifier
     * */
    fun withUserId(id: String) = this.also { userId = id }
    internal var userId: String? = null
        private set

    /**
     * Creates a new Options instance keeping country, language, cart and user data
     * from this instance and taking the sizes and preload item from [other]
     * @param other: the Options instance with the item data to load
     * @return a new Options instance combining both
     * */
    companion object {
        /**
         * Country, language, cart flag and user id come from the receiver; sizes and preload item
         * come only from other, so the receiver's sizes are dropped.
         */
        internal fun Options.updateLoadItemData(other: Options) = Options().also { options ->
            options.countryIso = countryIso
            options.languageIso = languageIso
            options.cartEnable = cartEnable
            options.userId = userId
            options.sizes.addAll(other.manufacturedSizes)
            options.preloadItem = other.preloadItem
        }
    }
}
