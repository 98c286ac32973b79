// Backend replacement (stand-in for the app's hosts): menu, search, catalogs and filters, product data, store stock, notify-me and store locator.
package com.pelmebex.backend

import java.net.URLDecoder
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/** menu.json: per brand, the entries of the search tab (label keys of labels.json); a CATALOG entry names a catalog of products.json. */
private data class MenuEntry(
    val id: String, val type: String, val catalogId: String, val labelId: String,
    val link: String? = null, val url: String? = null,
    /** An inspirational entry lists the products of these catalogs */
    val catalogs: List<String> = emptyList(),
)
private data class MenuBrand(val id: String, val labelId: String, val menus: List<MenuEntry>)
private val menu by lazy { Data.read<List<MenuBrand>>("menu.json") }

/** stores.json: stores with position, hours (Monday on, [days] days a week) and stock by "productId:colorId" -> size ids. */
private data class Store(
    val id: String, val country: String, val address: String, val city: String, val postalCode: String,
    val lat: Double, val lng: Double, val phone: String, val open: String, val close: String, val days: Int,
    val stock: Map<String, List<String>>,
)
private val stores by lazy { Data.read<List<Store>>("stores.json") }

/** What notify-me and the newsletter form sent, kept for the run. */
private val backInStock = ConcurrentLinkedQueue<String>()
private val subscribers = ConcurrentLinkedQueue<String>()
private val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}$")
private val IMAGE_ORDER = listOf("B", "F")
private const val STOCK_RADIUS_KM = 150.0

private fun lang(iso: String?) = if (iso.orEmpty().lowercase().startsWith("es")) "es" else "en"
private val menuLabels by lazy { runCatching { Data.tree("labels.json").let { listOf(it.path("Menu_shop"), it.path("Menu_Common_Keys")) } }.getOrDefault(emptyList()) }
/** The text of a menu label key in [lang] (the app shows the key itself when the labels lack it). */
private fun tr(key: String, lang: String) = menuLabels.map { it.path(key) }.firstOrNull { !it.isMissingNode }
    ?.let { it.path(lang).textValue() ?: it.path("en").textValue() } ?: key

/** A product in one colour: one card of a list; its id is the one the filters key their items by. */
private class Card(val p: Product, val c: Color) { val id get() = "${p.id}:${c.id}" }
private fun List<Product>.cards() = flatMap { p -> p.colors.map { Card(p, it) } }
private fun img(p: Product, c: Color, code: String) = if (code == "B") c.image(p) else "${p.id}_${c.id}_$code.jpg"

private fun entry(raw: String) = URLDecoder.decode(raw, Charsets.UTF_8).trim('/').let { id ->
    menu.flatMap { it.menus }.firstOrNull { it.catalogId == id || it.link == id }
}
private fun catalogProducts(e: MenuEntry?, id: String): List<Product> {
    val ids = e?.catalogs?.ifEmpty { null } ?: listOf(e?.catalogId ?: URLDecoder.decode(id, Charsets.UTF_8))
    return Products.all.filter { p -> p.catalogs.any { it in ids } }
}

/** A term matches a product by reference (digits) or when the name holds each of its words (a plural "s" aside). */
private fun search(term: String): List<Product> {
    val t = term.trim().lowercase()
    if (t.isEmpty()) return emptyList()
    val words = t.split(Regex("\\s+")).map { if (it.length > 3) it.removeSuffix("s") else it }
    return Products.all.filter { p ->
        (t.all(Char::isDigit) && p.reference.startsWith(t)) || words.all { p.name.lowercase().contains(it) }
    }
}
private fun suggestions(term: String): List<String> {
    val t = term.trim().lowercase()
    val families = Products.all.map { it.family.label.lowercase() }.filter { t.isNotEmpty() && it.contains(t) }
    return (families + search(term).map { it.name.lowercase() }).distinct()
}

private fun catalog(raw: String, language: String?, inspirational: Boolean): Response {
    val e = entry(raw)
    val cards = catalogProducts(e, raw).cards()
    val id = e?.catalogId ?: URLDecoder.decode(raw, Charsets.UTF_8)
    if (cards.isEmpty()) return status(404, "no catalog $id")
    val title = e?.let { tr(it.labelId, lang(language)) } ?: id
    val items = cards.map {
        obj("id" to it.id, "productId" to it.p.id, "colorId" to it.c.id, "lookId" to "00", "name" to it.p.name,
            "image" to Data.image(it.c.image(it.p)), "images" to obj("primary" to "B", "order" to IMAGE_ORDER))
    }
    val modules = cards.chunked(2).map { chunk ->
        obj("type" to if (chunk.size == 2) "M2" else "M1", "moduleContent" to chunk.map {
            obj("id" to it.id, "ref" to it.p.id, "color" to it.c.id, "image" to obj("portrait" to Data.image(it.c.image(it.p))),
                "orderImages" to IMAGE_ORDER)
        })
    }
    val header = obj("id" to id, "inverted" to false, "title" to obj("text" to title), "links" to arr(emptyList()))
    return json(obj(
        "id" to id, "title" to title, "seo" to obj("id" to id), "analyticsItemListName" to "catalog:$id",
        "groups" to listOf(obj("items" to items)),
        "presentation" to if (inspirational) obj("modular" to obj("header" to header, "modules" to modules)) else null,
    ))
}

/** FilterResponse for [cards]: colour groups, available sizes and price, and each card's values. */
private fun filters(cards: List<Card>): Response {
    fun sizes(c: Color) = c.sizes.filter { it.available }.map { it.label }
    return json(obj(
        "filters" to listOf(
            obj("type" to "colorGroups", "colorGroups" to cards.map { it.c.label }.distinct().map { obj("id" to it.lowercase(), "label" to it) }),
            obj("type" to "sizes", "sizes" to cards.flatMap { sizes(it.c) }.distinct()),
            obj("type" to "price", "onSale" to cards.any { it.c.previousPrice != null }),
        ),
        "items" to cards.associate {
            it.id to obj("sizes" to sizes(it.c), "productId" to it.p.id, "colorGroup" to it.c.label.lowercase(),
                "onSale" to (it.c.previousPrice != null), "price" to it.c.price)
        },
    ))
}

private fun productInfo(p: Product) = obj(
    "name" to p.name, "model" to p.model, "genderId" to p.genderId, "brandId" to p.brandId, "seller" to "shop",
    "reference" to p.reference, "assetsDomain" to Data.image(""),
    "families" to listOf(obj("id" to p.family.id, "label" to p.family.label, "labelEn" to p.family.labelEn,
        "isMainFamily" to true, "hasSizeGuide" to false)),
    "colors" to p.colors.map { c ->
        obj("id" to c.id, "label" to c.label, "bulletImg" to "${p.id}_${c.id}_bullet.jpg",
            "sizes" to c.sizes.map { obj("id" to it.id, "label" to it.label) },
            "looks" to obj("00" to obj("images" to IMAGE_ORDER.associateWith { obj("img" to img(p, c, it)) })))
    },
)

private fun distanceKm(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
    val r = Math::toRadians
    val h = sin(r(lat2 - lat1) / 2).pow(2) + cos(r(lat1)) * cos(r(lat2)) * sin(r(lng2 - lng1) / 2).pow(2)
    return Math.round(2 * 6371 * asin(sqrt(h)) * 10) / 10.0
}

/** Stores within [radius] km of the request's latitude/longitude, nearest first, with their distance. */
private fun near(req: Request, radius: Double, keep: (Store) -> Boolean = { true }): List<Pair<Store, Double>> {
    val lat = req.param("latitude")?.toDoubleOrNull() ?: return emptyList()
    val lng = req.param("longitude")?.toDoubleOrNull() ?: return emptyList()
    return stores.filter(keep).map { it to distanceKm(lat, lng, it.lat, it.lng) }.filter { it.second <= radius }.sortedBy { it.second }
}

/** StoreInfoResponse of [s]; [sizes] are the sizes it holds of the asked colour. */
private fun storeInfo(s: Store, distance: Double, language: String?, sizes: List<Size>) = obj(
    "id" to s.id,
    "addresses" to obj("address" to s.address, "city" to s.city, "postalCode" to s.postalCode,
        "coordinates" to obj("latitude" to s.lat, "longitude" to s.lng, "distance" to distance)),
    "timeSchedule" to DayOfWeek.values().map { d ->
        obj("dayOfWeek" to d.getDisplayName(TextStyle.FULL, Locale(lang(language))).replaceFirstChar { it.uppercase() },
            "timeList" to listOf(if (d.value <= s.days) obj("openHour" to s.open, "closeHour" to s.close) else obj("openHour" to "-", "closeHour" to "-")))
    },
    "phone" to s.phone, "isCorner" to false, "showVisitStore" to false, "collections" to menu.map { it.id },
    "sizesIds" to sizes.map { obj("id" to it.id, "name" to it.label) },
)

fun Router.catalog() {
    // §3 Search: menu, suggestions, results, barcode
    get(Hosts.GW, "ws-menu/{version}/menu/shop/{cc}/{lang}") {
        json(obj("assetsDomain" to Data.image(""), "menus" to menu.map { b ->
            obj("id" to b.id, "appId" to b.id, "type" to "BRAND", "labelId" to b.labelId, "menus" to b.menus.map { e ->
                obj("id" to e.id, "appId" to e.id, "type" to e.type, "labelId" to e.labelId, "catalogId" to e.catalogId,
                    "link" to e.link, "url" to e.url)
            })
        }))
    }
    get(Hosts.GW, "ws-search/mango/json") { req ->
        val terms = suggestions(req.param("search").orEmpty())
        json(obj("suggestionGroups" to listOf(obj("suggestions" to terms.map { obj("searchterm" to it) }))))
    }
    get(Hosts.API, "ws/30m/mng-api-search-autocomplete/complete") { req ->
        json(suggestions(req.param("query").orEmpty()).take(req.param("n")?.toIntOrNull() ?: 5))
    }
    get(Hosts.GW, "ws-product-searcher/search/shop/{cc}/{lang}") { req ->
        val byBrand = search(req.param("searchTerm").orEmpty()).groupBy { it.brandId }
        if (byBrand.isEmpty()) return@get status(404, "no results")
        val l = lang(req.v("lang"))
        json(obj(
            "filters" to listOf(obj("type" to "otherLines", "otherLines" to byBrand.map { (b, ps) ->
                obj("id" to b, "labelId" to (menu.firstOrNull { it.id == b }?.let { tr(it.labelId, l) } ?: b), "numberOfResults" to ps.cards().size)
            })),
            "items" to byBrand.mapValues { (_, ps) -> ps.cards().map { obj("id" to it.id, "productId" to it.p.id, "colorId" to it.c.id) } },
        ))
    }
    post(Hosts.API, "ws/5m/mng-api-search-retrieval/v1/search") { req ->
        val term = req.json.path("queryText").asText()
        val found = search(term)
        if (found.isEmpty()) return@post status(204)
        val asked = req.json.path("brand").asText()
        val brand = if (found.any { it.brandId == asked }) asked else if (menu.any { it.id == asked }) found.first().brandId else null
        json(obj(
            "brand" to brand, "byReference" to term.trim().all(Char::isDigit),
            "products" to found.filter { brand == null || it.brandId == brand }.cards().map { obj("productId" to it.p.id, "colorId" to it.c.id) },
            "brandsWithResults" to if (req.json.path("brandAggregation").asBoolean())
                found.groupBy { it.brandId }.map { (b, ps) -> obj("brand" to b, "numResults" to ps.cards().size) } else null,
        ))
    }
    post(Hosts.ORCH, "v4/products/filters") { req ->
        val ids = req.text.split(',').map { it.trim() }
        filters(Products.all.filter { it.id in ids }.cards())
    }
    get(Hosts.GW, "ws-product/v3/products/ean/{ean}") { req ->
        val (p, c, s) = Products.byEan(req.v("ean")) ?: return@get status(404, "no product with EAN ${req.v("ean")}")
        json(obj("color" to c.id, "reference" to p.reference, "size" to s.id))
    }

    // §4 Catalogs (by menu catalog id or link, inspirational), their filters, region
    val lists = "ws-product-lists/v1/channels/shop"
    get(Hosts.GW, "$lists/countries/{cc}/linkIdOrCatalogId/{id...}/catalog") { req -> catalog(req.v("id"), req.param("language"), false) }
    get(Hosts.GW, "$lists/countries/{cc}/catalogs/inspirational/{id}") { req -> catalog(req.v("id"), req.param("language"), true) }
    get(Hosts.GW, "$lists/customers/{externalId}/segments/{id}") { json(obj("segment" to "default")) }
    get(Hosts.GW, "ws-product-lists/v1/channels/{channel}/countries/{cc}/catalogs/{id}/filters") { req ->
        val e = entry(req.v("id"))
        val cards = catalogProducts(e, req.v("id")).cards()
        if (cards.isEmpty()) status(404, "no catalog ${req.v("id")}") else filters(cards)
    }
    get(Hosts.GW, "$lists/countries/{cc}/catalogs/inspirational/{id}/filters") { req ->
        val cards = catalogProducts(entry(req.v("id")), req.v("id")).cards()
        if (cards.isEmpty()) status(404, "no catalog ${req.v("id")}") else filters(cards)
    }
    get(Hosts.GW, "region-data") { json(obj("region" to "default")) }

    // §5 Product data, PDP, cross-sell, store stock, notify-me, disclaimers
    fun product(req: Request) = Products.byId(req.param("productId") ?: req.vars["id"])
    get(Hosts.ORCH, "v4/products") { req -> product(req)?.let { json(productInfo(it)) } ?: status(404, "no product") }
    get(Hosts.ORCH, "v3/prices/products") { req ->
        val p = product(req) ?: return@get status(404, "no product")
        json(p.colors.associate { c ->
            c.id to obj("price" to c.price, "discountRate" to c.discountRate, "previousPrices" to c.previousPrice?.let { obj("originalShop" to it) })
        })
    }
    get(Hosts.ORCH, "v3/stock/products") { req ->
        val p = product(req) ?: return@get status(404, "no product")
        json(obj("colors" to p.colors.associate { c ->
            c.id to obj("sizes" to c.sizes.associate { it.id to obj("available" to it.available, "lastUnits" to it.lastUnits) })
        }))
    }
    get(Hosts.ORCH, "v2/products/tags") { req ->
        val p = product(req) ?: return@get status(404, "no product")
        json(obj("colors" to p.colors.associate { c ->
            c.id to obj("description" to obj("long" to "${p.name}, ${c.label}.", "bullets" to listOf("${p.family.label} · ${p.model}")))
        }))
    }
    get(Hosts.GW, "ws-product-detail-page-api/v1/products/{id}") { req ->
        val p = product(req) ?: return@get status(404, "no product")
        json(obj("colors" to p.colors.associate { c ->
            c.id to obj("looks" to obj("00" to obj("media" to IMAGE_ORDER.map { obj("format" to "IMAGE", "type" to it) })))
        }))
    }
    val crossSell = listOf<Pair<String, (Product, Product) -> Boolean>>(
        "ctl/ids" to { p, o -> o.brandId == p.brandId && o.catalogs.none { it in p.catalogs } },
        "product-personalization" to { p, o -> o.brandId == p.brandId },
        "similars/ids" to { p, o -> o.catalogs.any { it in p.catalogs } },
    )
    for ((kind, related) in crossSell) get(Hosts.GW, "ws-cross-sellings-api/api/$kind/shop/{cc}/{lang}/{id}/{colorId}") { req ->
        val p = product(req) ?: return@get status(404, "no product")
        json(Products.all.filter { it != p && related(p, it) }.map { obj("productId" to it.id, "colorId" to it.colors.first().id, "lookId" to "00") })
    }
    get(Hosts.API, "ws/0/store-finder/v1/stores/stock") { req ->
        val p = product(req) ?: return@get status(404, "no product")
        val c = p.color(req.param("colorId")) ?: return@get status(404, "no colour")
        val held = { s: Store -> c.sizes.filter { it.id in s.stock["${p.id}:${c.id}"].orEmpty() } }
        val found = near(req, STOCK_RADIUS_KM) { it.country.equals(req.param("country"), true) && held(it).isNotEmpty() }
        json(obj("stores" to found.map { (s, d) -> storeInfo(s, d, req.param("language"), held(s)) }))
    }
    post(Hosts.GW, "ws-newsletter/v1/back-in-stock") { req ->
        val b = req.json
        val email = b.path("email").asText()
        if (!EMAIL.matches(email)) return@post status(400, "invalid email")
        val p = Products.all.firstOrNull { it.reference == b.path("productId").asText() } ?: return@post status(404, "no product")
        val colors = b.path("colors").map { it.asText() }
        val sizes = b.path("sizes").map { it.asText() }
        if (colors.isEmpty() || colors.any { id -> p.color(id)?.sizes?.map { it.id }?.containsAll(sizes) != true }) return@post status(400, "no such colour or size")
        backInStock += "$email ${p.id} $colors $sizes newsletter=${b.path("newsletter").asBoolean()}"
        if (b.path("newsletter").asBoolean()) subscribers += email
        println("backend: back-in-stock stored: ${backInStock.last()}")
        noContent
    }
    post(Hosts.GW, "ws-newsletter/subscription") { req ->
        val email = req.json.path("email").asText()
        if (!EMAIL.matches(email)) return@post status(400, "invalid email")
        subscribers += email
        noContent
    }
    get(Hosts.GW, "ws-product/v3/products/{id}/disclaimers") { req ->
        if (product(req)?.color(req.param("color")) == null) status(404, "no product") else json(obj("disclaimer" to null))
    }

    // §11 Store locator by position and one store
    get(Hosts.SHOP, "services/stores/locator/{lang}") { req ->
        val found = near(req, req.param("maxRadius")?.toDoubleOrNull() ?: 50.0)
        json(obj("stores" to found.map { (s, d) ->
            obj("address" to s.address, "city" to s.city, "pos" to obj("lat" to s.lat, "lng" to s.lng, "dis" to d), "tel" to s.phone)
        }))
    }
    get(Hosts.API, "ws/24h/store-finder/v2/store/{storeId}") { req ->
        val s = stores.firstOrNull { it.id == req.v("storeId") } ?: return@get status(404, "no store")
        json(obj("stores" to listOf(storeInfo(s, 0.0, req.param("language"), emptyList()))))
    }
}
