// Backend replacement (stand-in for the app's hosts): discover feed, Match, This or That, collaborative recommendations, deeplink translation and short links.
package com.pelmebex.backend

import com.fasterxml.jackson.databind.JsonNode
import java.net.URI
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap

/** discover.json */
private data class Post(
    val id: String, val contentType: String, val brands: List<String>, val title: String, val subtitle: String,
    val shortDescription: String, val image: String, val tags: List<String>, val contentId: String? = null,
    val contentTarget: String? = null,
)
private data class Tag(val name: String, val gaName: String)
private data class Feed(val tags: List<Tag>, val posts: List<Post>)

/**
 * match.json, per shop: `walk`, the models ("productId-colorId") in the order the game shows them, each
 * consecutive pair once (the app keys its tree by parent and model, so a pair met twice would loop), and
 * `goesWith`, what each liked model leads to in the results.
 */
private data class MatchShop(val walk: List<String>, val goesWith: Map<String, String>)

/** thisorthat.json */
private data class Side(val ref: String, val color: String, val votes: Int)
private data class Step(val id: String, val title: String, val left: Side, val right: Side)
private data class ThisOrThat(val id: String, val contentType: String, val steps: List<Step>)

/** pages.json: pagemapper's URL rules (path regex -> target), the shop-id rules and the short links. */
private data class Page(
    val path: String, val target: String, val catalogId: String? = null, val label: String? = null, val brand: String? = null,
)
private data class ShopPage(val path: String, val brand: String, val pageType: String)
private data class Pages(val pages: List<Page>, val shops: List<ShopPage>, val links: Map<String, String>)

fun Router.discover() {
    val feed = Data.read<Feed>("discover.json")
    val match = Data.read<Map<String, MatchShop>>("match.json")
    val games = Data.read<List<ThisOrThat>>("thisorthat.json")
    val pages = Data.read<Pages>("pages.json")
    /** This or That votes: "game/step/left|right" -> count, seeded from the data file. */
    val votes = ConcurrentHashMap<String, Int>()
    games.forEach { g -> g.steps.forEach { s -> votes["${g.id}/${s.id}/left"] = s.left.votes; votes["${g.id}/${s.id}/right"] = s.right.votes } }

    // The brand's posts, narrowed to one tag when asked (the app filters by tag itself too); tags in use only.
    get(Hosts.GW, "discover/v3/countries/{country}/brands/{brandId}") { req ->
        val tag = req.param("tag")
        val posts = feed.posts.filter { req.v("brandId") in it.brands && (tag == null || tag in it.tags) }
        json(obj(
            "tags" to feed.tags.filter { t -> posts.any { t.name in it.tags } },
            "items" to posts.mapIndexed { i, p ->
                obj(
                    "id" to p.id, "contentType" to p.contentType, "title" to p.title, "subtitle" to p.subtitle,
                    "shortDescription" to p.shortDescription, "imagePath" to Data.image(p.image), "tags" to p.tags,
                    "contentId" to p.contentId, "contentTarget" to p.contentTarget,
                    "analyticsPromotion" to obj(
                        "promotionId" to i + 1, "promotionName" to p.id, "creativeName" to p.title,
                        "creativeSlot" to "discover_${i + 1}", "locationId" to i + 1,
                    ),
                )
            },
        ))
    }

    // Match: the tree from the model shown after the answers so far (the stump's root), `depth` levels further;
    // a like and a dislike both lead on along the shop's walk, which ends the tree when it is used up.
    post(Hosts.FN, "v1/mango-match/{id}/products") { req ->
        val shop = match[req.v("id")] ?: return@post status(404)
        fun list(name: String) = req.json.path(name).map { it.asText() }
        val answered = list("likes").size + list("dislikes").size + list("superLikes").size
        val stump = req.json.path("stump").path("model_color").asText()
        val start = answered.takeIf { shop.walk.getOrNull(it) == stump } ?: shop.walk.indexOf(stump).coerceAtLeast(0)
        val levels = (req.json.path("depth").asInt(4) + 1).coerceIn(1, 8)
        fun tree(at: Int, level: Int): JsonNode {
            val next = (at + 1).takeIf { level < levels && it < shop.walk.size }
            return obj("model_color" to shop.walk[at], "like" to next?.let { tree(it, level + 1) }, "dislike" to next?.let { tree(it, level + 1) })
        }
        json(obj("results" to tree(start, 1)))
    }

    // Match results: what the liked models lead to, the disliked ones left out (the app adds the liked ones after).
    post(Hosts.FN, "v1/mango-match/{shopId}/recommendations") { req ->
        val shop = match[req.v("shopId")] ?: return@post status(404)
        fun list(name: String) = req.json.path(name).map { it.asText() }
        val disliked = list("dislikes").toSet() - list("likes").toSet() - list("superLikes").toSet()
        val recs = (list("superLikes") + list("likes")).mapNotNull { shop.goesWith[it] }.distinct().filter { it !in disliked }
        json(obj("results" to recs.take(req.json.path("numRecs").asInt(20).coerceAtLeast(1))))
    }

    fun game(req: Request) = games.firstOrNull { it.id == req.v("id") }

    // This or That with each side's share of the votes so far.
    get(Hosts.GW, "ws-this-or-that/v1/thisOrThats/{id}") { req ->
        val g = game(req) ?: return@get status(404)
        json(obj("id" to g.id, "contentType" to g.contentType, "steps" to g.steps.map { s ->
            val l = votes["${g.id}/${s.id}/left"] ?: 0
            val r = votes["${g.id}/${s.id}/right"] ?: 0
            val pct = if (l + r == 0) 50 else Math.round(100.0 * l / (l + r)).toInt()
            fun side(x: Side, p: Int): Any {
                val product = Products.byId(x.ref)
                val image = product?.color(x.color)?.image(product) ?: "${x.ref}_${x.color}.jpg"
                return obj("imagePath" to Data.image(image), "ref" to x.ref, "color" to x.color, "percentage" to p)
            }
            obj("id" to s.id, "title" to s.title, "left" to side(s.left, pct), "right" to side(s.right, 100 - pct))
        }))
    }

    // A swipe: one more vote for the side chosen.
    post(Hosts.GW, "ws-this-or-that/v1/thisOrThats/{id}/steps/{stepId}/swipes") { req ->
        val g = game(req) ?: return@post status(404)
        val side = req.json.path("selection").asText()
        if (g.steps.none { it.id == req.v("stepId") } || side !in setOf("left", "right")) return@post status(400)
        votes.merge("${g.id}/${req.v("stepId")}/$side", 1, Int::plus)
        noContent
    }

    // Best sellers of the brand: its products, most units in stock first (all products when the brand has none).
    get(Hosts.GW, "ws-personalization/api/collaborative/v1/recommendations/{cc}") { req ->
        val own = Products.all.filter { it.brandId == req.param("brand_id") }.ifEmpty { Products.all }
        json(own.sortedByDescending { p -> p.colors.sumOf { c -> c.sizes.sumOf { it.stock } } }.map { p ->
            obj("productId" to p.id, "colorId" to p.colors.first().id, "lookId" to "00", "origin" to "collaborative")
        })
    }

    // pagemapper: the first rule whose path regex matches the URL's path gives the target.
    get(Hosts.GW, "pagemapper/v1") { req ->
        // `url` is sent unencoded, so it may hold its own query: it runs up to the final `&lang=`.
        val raw = req.rawQuery.orEmpty().substringAfter("url=").substringBeforeLast("&lang=")
        val url = URLDecoder.decode(raw, Charsets.UTF_8)
        val uri = runCatching { URI(url) }.getOrNull() ?: return@get status(400)
        val path = uri.rawPath.orEmpty()
        val (page, m) = pages.pages.firstNotNullOfOrNull { p -> Regex(p.path).find(path)?.let { p to it } } ?: return@get status(404)
        val cc = m.groups.let { g -> runCatching { g["cc"]?.value }.getOrNull() }?.uppercase() ?: "ES"
        val country = obj("code" to cc, "iso31662" to cc, "name" to cc, "languages" to emptyList<Any>())
        val answer = obj("url" to url, "target" to page.target)
        when (page.target) {
            "PRODUCT" -> {
                val product = Products.byId(m.groups["ref"]?.value) ?: return@get status(404)
                val color = product.color(uri.query?.split('&')?.firstOrNull { it.startsWith("c=") }?.substring(2)) ?: product.colors.first()
                answer.set<JsonNode>("country", country)
                answer.set<JsonNode>("brand", obj("id" to product.brandId, "label" to product.brandId))
                answer.set<JsonNode>("section", obj("id" to product.catalogs.first(), "label" to product.family.labelEn, "catalogId" to product.catalogs.first()))
                answer.set<JsonNode>("product", obj("ref" to product.id, "color" to color.id, "name" to product.name))
            }
            "SECTION" -> {
                answer.set<JsonNode>("country", country)
                answer.set<JsonNode>("brand", obj("id" to page.brand, "label" to page.brand))
                answer.set<JsonNode>("section", obj("id" to page.catalogId, "label" to page.label, "catalogId" to page.catalogId))
            }
        }
        json(answer)
    }

    // Shop-id translator: the brand of a shop page path (`urls` = path without the leading slash).
    get(Hosts.GW, "ws-url-reader/shop/pageinfo/urls/{countryIso}") { req ->
        val url = req.param("urls").orEmpty()
        json(pages.shops.filter { Regex(it.path).containsMatchIn(url) }.map {
            obj("id" to it.brand, "url" to url, "brand" to it.brand, "pageType" to it.pageType)
        })
    }

    // Short links: `?id=` (pages.json links) or `?url=` answer a 302 to the target; the target page answers 200.
    get(Hosts.STORE, "{kind}.faces") { req ->
        if (req.v("kind") !in setOf("redirect", "commissionjunction", "linkshare")) return@get status(404)
        val target = req.param("id")?.let { pages.links[it] } ?: req.param("url") ?: return@get status(404)
        Response(302).header("Location", target)
    }
    get(Hosts.STORE, "{path...}") { req ->
        if (pages.links.values.none { URI(it).rawPath == req.path }) return@get status(404)
        Response(200, "<html><body>shop</body></html>".toByteArray(), "text/html; charset=utf-8")
    }
}
