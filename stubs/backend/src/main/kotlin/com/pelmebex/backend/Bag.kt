// Backend replacement (stand-in for the app's hosts): the shopping bag (GraphQL), its recommendations and the favourites sync.
package com.pelmebex.backend

import com.fasterxml.jackson.databind.JsonNode
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap

/** bag.json: limits, delivery, currencies and the promotional codes. */
private data class PromoCode(val code: String, val type: String, val percent: Int, val expired: Boolean = false)
private data class BagConfig(
    val maxUnits: Int, val maxAmount: Double, val deliveryCost: Double, val freeShippingFrom: Double,
    val currencies: Map<String, String>, val promoCodes: List<PromoCode>,
)
private val config by lazy { Data.read<BagConfig>("bag.json") }

private fun Double.cents() = Math.round(this * 100) / 100.0

/** A GraphQL error whose path[0] the app maps to its PathError. */
private class PathError(val path: String) : Exception(path)

private class Line(val product: Product, val color: Color, val size: Size, val look: String, var quantity: Int) {
    /** The item id the app sends to remove: productId + sizeId + colorId + lookId */
    val id get() = product.id + size.id + color.id + look
    fun promoPrice(promo: PromoCode?) = promo?.let { (color.price * (100 - it.percent) / 100).cents() } ?: color.price
}

private class Bag {
    val lines = mutableListOf<Line>()
    var promo: PromoCode? = null
    val units get() = lines.sumOf { it.quantity }
    val subtotal get() = lines.sumOf { it.color.price * it.quantity }.cents()

    fun add(item: JsonNode) {
        val product = Products.byId(item.path("productId").asText())
        val color = product?.color(item.path("colorId").asText())
        val size = color?.sizes?.firstOrNull { it.id == item.path("sizeId").asText() }
        if (size == null || !size.available) throw PathError("ItemWithoutStock")
        val look = item.path("look").takeIf { it.isTextual }?.asText() ?: "00"
        val line = lines.firstOrNull { it.product == product && it.color == color && it.size == size && it.look == look }
        if ((line?.quantity ?: 0) >= size.stock) throw PathError("ItemWithoutStock")
        if (units + 1 > config.maxUnits) throw PathError("MaxNumberOfItems")
        if (subtotal + color.price > config.maxAmount) throw PathError("AmountLimit")
        if (line != null) line.quantity++ else lines.add(0, Line(product, color, size, look, 1))
    }

    fun remove(itemId: String, all: Boolean) {
        val line = lines.firstOrNull { it.id == itemId } ?: return
        if (all || --line.quantity <= 0) lines.remove(line)
        if (lines.isEmpty()) promo = null
    }

    fun applyPromo(code: String) {
        val found = config.promoCodes.firstOrNull { it.code.equals(code.trim(), ignoreCase = true) }
        promo = when {
            found == null -> throw PathError("PromotionalCodeNotFoundException")
            found.expired -> throw PathError("PromotionalCodeExpiredException")
            lines.isEmpty() -> throw PathError("PromotionNotApplicableToAnyItemException")
            else -> found
        }
    }

    /** The ShoppingCartDto as the bag documents select it (every operation's fields, aliases included). */
    fun cart(currency: String): JsonNode {
        val promo = promo
        val items = lines.map { l ->
            obj(
                "__typename" to "ItemDto", "colorId" to l.color.id, "productId" to l.product.id, "sizeId" to l.size.id,
                "look" to l.look, "quantity" to l.quantity, "outOfStock" to !l.size.available, "hasLowStock" to l.size.lastUnits,
                "price" to obj(
                    "current" to obj("amount" to l.color.price),
                    "previous" to l.color.previousPrice?.let { obj("lowest" to null, "original" to obj("shop" to obj("amount" to it))) },
                    "discountRate" to l.color.discountRate,
                ),
                "promotion" to promo?.let { obj("code" to it.code, "price" to obj("amount" to l.promoPrice(it))) },
            )
        }
        val subtotal = subtotal
        val original = lines.sumOf { (it.color.previousPrice ?: it.color.price) * it.quantity }.cents()
        val discount = (subtotal - lines.sumOf { it.promoPrice(promo) * it.quantity }).cents()
        val delivery = if (lines.isEmpty() || subtotal >= config.freeShippingFrom) 0.0 else config.deliveryCost
        val saved = (original - subtotal + discount).cents()
        val money = { amount: Double -> obj("amount" to amount, "currency" to currency, "decimals" to 2) }
        return obj(
            "__typename" to "ShoppingCartDto",
            "items" to items,
            "deliveries" to if (items.isEmpty()) emptyList() else listOf(obj("order" to 0, "items" to items)),
            "summary" to obj(
                "__typename" to "SummaryDto",
                "deliveryCost" to obj("deliveryAmount" to delivery),
                "freeShipping" to (delivery == 0.0),
                "promoteShippingToStore" to false,
                "subtotal" to obj("subTotalPrice" to subtotal),
                "total" to obj("totalPrice" to (subtotal - discount + delivery).cents()),
                "remainingCostToBeFreeShipping" to obj("untilFree" to maxOf(0.0, config.freeShippingFrom - subtotal).cents()),
                "taxable" to true,
                "saved" to obj("amount" to saved),
                "original" to obj("amount" to original),
                "savedDetails" to obj("saved" to obj("amount" to saved), "hasAnyItemPricePromotionalOrSale" to (original > subtotal)),
            ),
            "totalItems" to units,
            "metadata" to obj(
                "limitsExceeded" to (units > config.maxUnits || subtotal > config.maxAmount),
                "limits" to obj("maxUnits" to config.maxUnits, "maxAmount" to money(config.maxAmount)),
            ),
            "promotion" to promo?.let {
                obj(
                    "__typename" to "ShoppingCartPromotion", "isApplied" to true,
                    "code" to obj("name" to it.code, "type" to it.type), "discount" to money(discount),
                    "applyPromoCodeResult" to obj("hasFailed" to false, "exception" to null),
                )
            },
        )
    }
}

/** Bags by owner: "customer:<id>" for a customer's Bearer token, "anonymous:<token>" for an anonymous session. */
private val bags = ConcurrentHashMap<String, Bag>()
/** The anonymous bag last used, merged into the customer's at login (MergeBags names no source). */
@Volatile private var lastAnonymous: String? = null
/** Favourites by customer id, keyed by product/colour. */
private val favourites = ConcurrentHashMap<String, LinkedHashMap<String, JsonNode>>()

private val unauthorized = obj("errors" to listOf(obj("message" to "Unauthorized", "extensions" to obj("response" to obj("status" to 401)))))

fun Router.bag() {
    post(Hosts.SHOP, "ws-graphql-gateway/graphql") { req ->
        val token = req.bearer
        if (token != null && !Tokens.isValid(token)) return@post json(unauthorized)
        val customer = Tokens.customerOf(req)
        val key = customer?.let { "customer:$it" } ?: "anonymous:$token".also { lastAnonymous = it }
        val bag = bags.getOrPut(key) { Bag() }
        val vars = req.json.path("variables")
        val country = req.header("accept-language")?.substringAfter('-', "")?.uppercase()
        val currency = config.currencies[country] ?: config.currencies.values.first()
        try {
            synchronized(bag) {
                val field = when (req.json.path("operationName").asText()) {
                    "FindByUser" -> "findByUser"
                    "AddItem" -> "addItem".also { bag.add(vars.path("item")) }
                    "RemoveItem" -> "removeItem".also { bag.remove(vars.path("itemId").asText(), all = false) }
                    "ClearItem" -> "clearItem".also { bag.remove(vars.path("itemId").asText(), all = true) }
                    "ApplyShoppingBagPromotionalCode" -> "applyShoppingCartPromotionalCode".also { bag.applyPromo(vars.path("input").path("code").asText()) }
                    "RemoveShoppingBagPromotionalCode" -> "cancelShoppingCartPromotionalCode".also { bag.promo = null }
                    "MergeBags" -> {
                        val from = lastAnonymous?.takeIf { customer != null }?.let { bags[it] }
                        if (from != null && from !== bag) synchronized(from) {
                            for (l in from.lines.reversed()) {
                                val same = bag.lines.firstOrNull { it.id == l.id }
                                if (same != null) same.quantity = minOf(same.size.stock, same.quantity + l.quantity)
                                else bag.lines.add(0, Line(l.product, l.color, l.size, l.look, l.quantity))
                            }
                            if (bag.promo == null) bag.promo = from.promo
                            if (vars.path("cleanup").asBoolean()) { from.lines.clear(); from.promo = null }
                        }
                        return@post json(obj("data" to obj("mergeFrom" to obj("totalItems" to bag.units))))
                    }
                    else -> return@post json(obj("errors" to listOf(obj("message" to "Unknown operation"))))
                }
                json(obj("data" to obj(field to bag.cart(currency))))
            }
        } catch (e: PathError) {
            json(obj("errors" to listOf(obj("message" to e.path, "path" to listOf(e.path))), "data" to null))
        }
    }

    // Other products of the shop than the bag's (products = Base64 of [{"i": productId, "c": colorId}]).
    get(Hosts.GW, "ws-personalization/api/shopping-bag/v2/recommendations/{cc}") { req ->
        val inBag = runCatching {
            mapper.readTree(Base64.getDecoder().decode(req.param("products").orEmpty().replace(' ', '+'))).map { it.path("i").asText() }
        }.getOrDefault(emptyList())
        json(Products.all.filter { it.id !in inBag }.map {
            obj("productId" to it.id, "colorId" to it.colors.first().id, "lookId" to "00", "origin" to "shopping-bag")
        })
    }

    // The customer's favourites: ADD/REMOVE applied, the whole list answered.
    post(Hosts.GW, "ws-favorites/favorites/v2/favoritesSec/sync") { req ->
        val customer = Tokens.customerOf(req) ?: return@post status(401)
        val list = favourites.getOrPut(customer) { LinkedHashMap() }
        synchronized(list) {
            for (action in req.json.path("actions")) {
                val f = action.path("favorite")
                val key = f.path("ref").asText() + "/" + f.path("color").asText()
                when (action.path("action").asText()) {
                    "ADD" -> list[key] = obj(
                        "ref" to f.path("ref").asText(), "color" to f.path("color").asText(),
                        "size" to f.path("size").asText().ifEmpty { null }, "isSavedForLater" to f.path("isSavedForLater").asBoolean(),
                    )
                    "REMOVE" -> list.remove(key)
                }
            }
            json(list.values.toList())
        }
    }
}
