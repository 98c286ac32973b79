// Backend replacement (stand-in for the app's hosts): the shop's content, read from the data files in
// src/main/resources/data, and the state that users change, kept in memory for the run.
package com.pelmebex.backend

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.module.kotlin.readValue
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object Data {
    /** A data file as a JSON tree, e.g. Data.tree("countries.json"). */
    fun tree(name: String): JsonNode = mapper.readTree(resource(name))

    /** A data file read into [T]. */
    inline fun <reified T> read(name: String): T = mapper.readValue(resource(name))

    fun resource(name: String) = requireNotNull(Data::class.java.getResource("/data/$name")) { "no data file $name" }

    /** Image URL for [path] (a name in the data files); Images.kt answers every such URL. */
    fun image(path: String) = "https://${Hosts.ASSETS}/$path"
}

/** products.json: the shop's products, by brand, with colours, sizes, stock and prices. */
data class Size(val id: String, val label: String, val stock: Int, val ean: String) {
    val available get() = stock > 0
    val lastUnits get() = stock in 1..2
}

data class Color(
    val id: String,
    val label: String,
    val price: Double,
    /** Price before the discount, for a discounted colour */
    val previousPrice: Double? = null,
    val sizes: List<Size>,
) {
    val discountRate: Int? get() = previousPrice?.let { Math.round((1 - price / it) * 100).toInt() }
    /** Path of the colour's picture below Data.image (the placeholder serves it) */
    fun image(product: Product) = "${product.id}_$id.jpg"
}

data class Family(val id: String, val label: String, val labelEn: String)

data class Product(
    val id: String,
    val name: String,
    val reference: String,
    val model: String,
    /** Brand id as the country settings name it (e.g. she, man) */
    val brandId: String,
    val genderId: String,
    val family: Family,
    /** Catalog ids that list the product (the menu's CATALOG entries name them) */
    val catalogs: List<String>,
    val colors: List<Color>,
) {
    fun color(id: String?) = colors.firstOrNull { it.id == id }
}

object Products {
    val all: List<Product> by lazy { Data.read<List<Product>>("products.json") }
    fun byId(id: String?) = all.firstOrNull { it.id == id }
    fun byEan(ean: String): Triple<Product, Color, Size>? = all.firstNotNullOfOrNull { p ->
        p.colors.firstNotNullOfOrNull { c -> c.sizes.firstOrNull { it.ean == ean }?.let { Triple(p, c, it) } }
    }
    fun inCatalog(catalogId: String) = all.filter { catalogId in it.catalogs }
}

/**
 * The tokens this server issued: anonymous ones (OAuth) and customer ones (login, sign-on). A Bearer token it
 * did not issue is answered 401, which makes the app refresh.
 */
object Tokens {
    /** access token -> customer id, or "" for an anonymous session */
    private val access = ConcurrentHashMap<String, String>()
    private val refresh = ConcurrentHashMap<String, String>()

    /** A new access/refresh pair for [customerId] (null: anonymous). */
    fun issue(customerId: String?): Pair<String, String> {
        val pair = "at-${UUID.randomUUID()}" to "rt-${UUID.randomUUID()}"
        access[pair.first] = customerId.orEmpty()
        refresh[pair.second] = customerId.orEmpty()
        return pair
    }

    /** A new pair for the session of [refreshToken], or null for one this server did not issue. */
    fun refresh(refreshToken: String): Pair<String, String>? =
        refresh.remove(refreshToken)?.let { issue(it.ifEmpty { null }) }

    fun isValid(accessToken: String?) = accessToken != null && access.containsKey(accessToken)

    /** The customer id of a request's Bearer token, null when anonymous or not issued here. */
    fun customerOf(request: Request): String? = request.bearer?.let { access[it] }?.ifEmpty { null }

    /** Drops every token of [customerId] (account deleted). */
    fun revoke(customerId: String) {
        access.values.removeIf { it == customerId }
        refresh.values.removeIf { it == customerId }
    }
}
