/*
 * Collects a shop's fields through chained setters and turns them into a Shop. createShop requires
 * retroId and analyticTag and builds a top-level BrandAnalytic from them. It sets that analytic as
 * the parent of each family and stores it on the builder. Then it calls the Shop constructor,
 * which reads it back through analytic.
 */
package com.pelmebex.activities.data.local.entity

class ShopEntityBuilder(val shopId: String) {

    var displayOrder: Int = 0
    var isDefault: Boolean = false
    var logoResource: String? = null
    private var retroId: String? = null
    var mFamilies: List<BrandFamily> = emptyList()
        private set
    fun getRetroId(): String? {
        return retroId
    }
    var fastMenuText: String = ""
        private set
    private var analyticTag: String? = null

    fun setRetroId(retroId: String?): ShopEntityBuilder {
        this.retroId = retroId
        return this
    }

    fun setIsDefault(isDefault: Boolean): ShopEntityBuilder {
        this.isDefault = isDefault
        return this
    }

    fun setFamilies(families: List<BrandFamily>): ShopEntityBuilder {
        this.mFamilies = families
        return this
    }

    fun setLogoUrl(logoResource: String): ShopEntityBuilder {
        this.logoResource = logoResource
        return this
    }

    fun setLabel(fastMenuText: String): ShopEntityBuilder {
        this.fastMenuText = fastMenuText
        return this
    }

    fun setAnalyticTag(analyticTag: String): ShopEntityBuilder {
        this.analyticTag = analyticTag
        return this
    }

    private var brandAnalytic: BrandAnalytic? = null

    /**
     * Throws until createShop has assigned brandAnalytic.
     */
    val analytic get() = brandAnalytic ?: throw IllegalArgumentException("Should be only used on Shop constructor")

    fun createShop(): Shop {
        // A missing retroId or analyticTag makes requireNotNull throw IllegalArgumentException
        // before anything else is changed.
        val analytic = BrandAnalytic.createForTopLevel(requireNotNull(retroId) { "This is compulsory field" }, requireNotNull(analyticTag) { "This is compulsory" })

        for (family in mFamilies) {
            family.assignParentAnalytic(analytic)
        }

        // Must happen before Shop(this), since that constructor reads analytic.
        this@ShopEntityBuilder.brandAnalytic = analytic

        return Shop(this@ShopEntityBuilder)
    }
}
