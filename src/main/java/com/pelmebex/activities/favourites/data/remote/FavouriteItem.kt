/*
 * Turns favourite-item JSON into FavouriteItem objects through Builder. Jackson fills the builder
 * through its public set* setters, then calls create(). create() settles the current and
 * crossed-out prices, taking them from the per-colour price map entry for productColor when there
 * is one, and otherwise from the flat price fields. The FavouriteItem constructor copies the
 * builder's values and derives colorItem, a FullGarmentColor with a SimplePrice and images from
 * imageUrl. setLowestPrice can later replace colorItem with prices from a Price.
 */
package com.pelmebex.activities.favourites.data.remote

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder
import com.pelmebex.activities.utils.WTFCMSMap
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.domain.model.garment.FullGarmentColor
import com.pelmebex.core.domain.model.garment.createImageProviderExtension
import com.pelmebex.core.domain.model.garment.impl.SimplePrice
import com.pelmebex.core.domain.model.garment.pricesInServiceShouldBeNumbersNotStrings
import com.pelmebex.product.domain.model.Price
import java.util.Date
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import timber.log.Timber

@JsonDeserialize(builder = FavouriteItem.Builder::class)
class FavouriteItem private constructor(builder: Builder) {

    // region Public fields

    val colorName = builder.colorName
    val imageUrl = builder.imageUrl
    val colorCodigoNRF = builder.colorCodigoNRF
    val marcas = builder.marcas
    var analytics = builder.analytics
    val name = builder.name
    val productRef: ClothingRef = builder.clothingRef
    /**
     * Throws if setDate was never called, because the builder's modificationDate is lateinit.
     */
    val modificationDate = builder.getModificationDate()
    /**
     * Set to -1 when the source had no size.
     */
    val sizeId = builder.size
    /**
     * Declared after productRef, colorName and imageUrl because its initializer reads them, and
     * initializers run in declaration order.
     */
    var colorItem: FullGarmentColor =
        FullGarmentColor(
            id = productRef.colorId,
            name = colorName,
            iconUrl = "",
            price = SimplePrice(
                actualPrice = builder.favouritePrice,
                crossedOutPrice = builder.favouriteDiscountPrice
            ),
            sizes = listOf(),
            extensions = createImageProviderExtension {
                addImages(imageUrl)
            }
        )

    /**
     * Rebuilds colorItem from priceInfo. A missing originalPrice becomes NaN, which marks that
     * there is no crossed-out price.
     */
    fun setLowestPrice(priceInfo: Price) {
        colorItem = FullGarmentColor(
            id = productRef.colorId,
            name = colorName,
            iconUrl = "",
            price = SimplePrice(
                actualPrice = priceInfo.currentPrice,
                crossedOutPrice = priceInfo.originalPrice ?: Double.NaN,
                lowestPrice = priceInfo.lowestPrice
            ),
            sizes = listOf(),
            extensions = createImageProviderExtension {
                addImages(imageUrl)
            }
        )
    }

    //endregion

    @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.PUBLIC_ONLY)
    @JsonPOJOBuilder(buildMethodName = "create", withPrefix = "set")
    class Builder {

        lateinit var colorName: String
        lateinit var imageUrl: String
        lateinit var marcas: List<String>
        lateinit var analytics: Analytics
        lateinit var name: String
        lateinit var productRef: String
        lateinit var productColor: String
        /**
         * Private, so it can only be filled by setDate from the "fechaModificacion" JSON field.
         */
        private lateinit var modificationDate: Date

        /**
         * Null or empty both make size -1.
         */
        var productSize: String? = ""

        lateinit var colorCodigoNRF: String

        /**
         * Kept out of Jackson's direct binding; it is filled from strings by setPrice, or by
         * create().
         */
        @JsonIgnore
        var favouritePrice: Double = 0.0
        @JsonIgnore
        var favouriteDiscountPrice: Double = Double.NaN

        /**
         * Defaults to an empty map, so create() takes the fallback path when the JSON has no
         * prices.
         */
        private var colorPrices: WTFCMSMap<String, FavouritePrice> = WTFCMSMap()

        val clothingRef: ClothingRef
            get() = ClothingRef(productRef, productColor, size)

        /**
         * For example, "38" gives 38, while "" or null gives -1. Non-numeric text throws
         * NumberFormatException.
         */
        val size: Int
            get() = productSize
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { Integer.parseInt(it) }
                    ?: -1

        fun getModificationDate() = modificationDate

        /**
         * Currency of the first colour entry, or null when there are no colour prices.
         */
        val currency: String?
            get() = colorPrices.values.firstOrNull()?.currency

        /**
         * The original price goes into the crossed-out slot, favouriteDiscountPrice.
         */
        fun setOriginalPrice(originalPrice: String) {
            favouriteDiscountPrice = originalPrice.pricesInServiceShouldBeNumbersNotStrings()
        }

        fun setPrice(price: String) {
            favouritePrice = price.pricesInServiceShouldBeNumbersNotStrings()
        }

        fun setPrices(prices: WTFCMSMap<String, FavouritePrice>) {
            colorPrices = prices
        }

        @Suppress("unused") // Used by Jackson, do not remove
        @JsonProperty("fechaModificacion")
        fun setDate(date: String) {
            // Parses an ISO local date-time without an offset and reads it in the device's default
            // time zone.
            modificationDate = DateTimeUtils.toDate(
                LocalDateTime.parse(date, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
                    .atZone(ZoneId.systemDefault())
                    .toInstant()
            )
        }

        /**
         * Example: an entry for productColor with price 19.99 and originalPrice 29.99 gives 19.99
         * crossed out from 29.99. If both values were 19.99, the discount would become NaN.
         */
        fun create(): FavouriteItem {
            colorPrices[productColor]?.let {
                favouritePrice = it.price
                favouriteDiscountPrice = if (it.price != it.originalPrice) it.originalPrice else Double.NaN
            }
                ?: run {
                    // No entry for this colour, so the flat price fields set through setPrice and
                    // setOriginalPrice are kept.
                    Timber.w("PPC is enabled, but there's no price information for ref: $clothingRef")

                    // An original price equal to the current one means there is no discount
                    if (favouriteDiscountPrice == favouritePrice) {
                        favouriteDiscountPrice = Double.NaN
                    }
                }
            return FavouriteItem(this)
        }
    }
}
