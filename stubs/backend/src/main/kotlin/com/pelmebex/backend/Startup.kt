// Backend replacement (stand-in for the app's hosts): start-up: countries, labels, consent, OAuth, home feed, analytics.
package com.pelmebex.backend

import com.fasterxml.jackson.databind.JsonNode
import java.util.UUID

/** countries.json: the shop's countries; names by language. */
private val countries: List<JsonNode> by lazy { Data.tree("countries.json").toList() }
private fun country(iso: String?) = countries.firstOrNull { it["iso3166_2"].asText().equals(iso, ignoreCase = true) }
private fun JsonNode.text(field: String, lang: String?) = this[field].let { (it[lang ?: "en"] ?: it["en"]).asText() }

private fun countryDetail(c: JsonNode) = obj(
    "iso3166_2" to c["iso3166_2"], "countryId" to c["countryId"], "countryIso" to c["countryIso"], "mangoIso" to c["mangoIso"],
    "iso3" to c["iso3"], "name" to c.text("name", c["languages"][0]["iso"].asText()), "languages" to c["languages"],
    "hasOnlineSale" to true, "hasOnlineAccess" to c["hasOnlineAccess"], "hasOnlineProducts" to true, "hourOffsetFromSpain" to 0,
    "phonePrefix" to c["phonePrefix"], "promoteShippingToStore" to false, "taxable" to true, "currency" to c["currency"],
    "brands" to arr(c["brands"].map { obj("id" to it["id"], "imageUrl" to Data.image(it["image"].asText()), "labelKey" to it["labelKey"]) }),
    "mngLogo" to true, "isLoyalty" to c["isLoyalty"],
    "loyalty" to if (c["isLoyalty"].asBoolean()) obj("likesThresholdReminder" to "100", "hasTiers" to true) else null,
    "hasDiscount" to false, "isDiscountSeason" to false, "shouldShowDiscountRate" to true, "isGdpr" to true,
    "userPrivacyAgreement" to true, "shoppingCart" to obj("allowedSeasonsForCustomizedProducts" to "", "cartMaxUnits" to 50),
    "shippingInfo" to c["shipping"],
    "analyticsLabel" to c.text("name", "en").lowercase(), "refund" to obj("enabled" to true, "time" to 30, "i18nKey" to "refund_days"),
    "hasPriceHistory" to true, "shouldShowReleasesMicrofibers" to false, "defaultWarehouse" to c["warehouse"],
    "warehouse" to obj("defaultId" to c["warehouse"], "showEstimatedDeliveryTime" to c.has("delivery"), "showEstimatedDeliveryTimeRange" to true),
    "sizeType" to "EU", "newsletterInfo" to obj("check" to true, "doubleOptIn" to false, "defaultValue" to false),
    "season" to obj("isInvertedSeason" to false),
)

// home.json: each brand's sections; a section with "countries" shows only there. Answered under GetHome's aliases.
private val home by lazy { Data.tree("home.json") }
private val labels by lazy { Data.tree("labels.json") }
private fun system(uid: String, type: String) = obj("__typename" to "EntrySystemField", "contentType" to type, "uid" to uid, "tags" to arr(emptyList()))
private fun image(name: String) = obj(
    "__typename" to "PoiImage", "roiHorizontal" to 50.0, "roiVertical" to 50.0,
    "fileConnection" to obj("__typename" to "SysAssetConnection", "edges" to arr(listOf(obj("node" to
        obj("url" to Data.image(name), "dimension" to obj("height" to 1600, "width" to 1200), "systemData" to obj("uid" to name)))))),
)
private fun cta(c: JsonNode, brand: String) = obj(
    "labelKey" to c["label"], "sectionId" to c["catalog"], "isInspirational" to false, "url" to null, "editHash" to null,
    "brandIdSelector" to obj("brandId" to brand), "featureIdSelector" to null,
)

private fun section(s: JsonNode, brand: String): JsonNode {
    val type = s["type"].asText()
    val out = obj("__typename" to type, "systemData" to system(s["uid"].asText(), type.lowercase()), "promotionName" to s["uid"])
    val ctas = arr(s["ctas"]?.map { cta(it, brand) }.orEmpty())
    when (type) {
        "HeroBannerShop" -> out.setAll<JsonNode>(obj("titleType" to "mangoSans", "titleKey" to s["title"], "contentColor" to "white",
            "mediaType" to "image", "image" to image(s["image"].asText()), "ctas" to ctas))
        "FamilyBannerShop" -> out.setAll<JsonNode>(obj("contentColor" to "white", "familySections" to arr(s["families"].map {
            obj("titleKey" to it["title"], "image" to image(it["image"].asText()), "cta" to cta(it, brand))
        })))
        "CapsuleBanner" -> out.setAll<JsonNode>(obj("type" to "collections", "titleKey" to s["title"], "tag" to s["tag"],
            "contentColor" to "white", "image" to image(s["image"].asText()), "ctaData" to obj("__typename" to "CtaList", "ctas" to
            arr(s["ctas"].map { cta(it, brand).put("brandId", brand) }))))
        "PromotionalBanner" -> out.setAll<JsonNode>(obj("type" to "image", "contentColorType" to "white", "showDefaultDiscount" to false,
            "image" to image(s["image"].asText()), "promotion" to obj("edges" to arr(listOf(obj("node" to obj(
                "__typename" to "PromotionContent", "titleKey" to s["title"], "code" to s["code"], "strategySales" to s["subtitle"],
                "promotionName" to s["uid"], "ctas" to ctas)))))))
        "CarouselBanner" -> out.setAll<JsonNode>(obj("title" to s["title"], "type" to (s["kind"]?.asText() ?: "PRODUCTS"), "showCta" to s.has("cta"),
            "cta" to s["cta"]?.let { obj("labelKey" to it["label"], "sectionId" to it["catalog"]) },
            "products" to arr(Products.all.filter { p -> p.brandId == brand && s["catalogs"]?.any { it.asText() in p.catalogs } == true }
                .map { obj("productId" to it.id, "colorId" to it.colors.first().id, "lookId" to null) })))
    }
    return out
}

fun Router.startup() {
    // Country list (chooser, onboarding): names in the asked language; only countries with online access when asked.
    get(Hosts.API, "ws/24h/online-configuration/v1/country") { req ->
        val lang = req.param("languageIso") ?: return@get status(400, "languageIso required")
        val online = req.param("hasOnlineAccess")?.toBoolean()
        json(obj("countries" to arr(countries.filter { online == null || it["hasOnlineAccess"].asBoolean() == online }.map {
            obj("countryId" to it["countryId"], "countryIso" to it["countryIso"], "iso3166_2" to it["iso3166_2"], "iso3" to it["iso3"],
                "mangoIso" to it["mangoIso"], "name" to it.text("name", lang), "languages" to it["languages"], "hasOnlineSale" to true,
                "hasOnlineAccess" to it["hasOnlineAccess"], "hasOnlineProducts" to true, "hourOffsetFromSpain" to 0)
        })))
    }
    get(Hosts.API, "ws/24h/online-configuration/v1/country/iso/{iso}") { req ->
        country(req.v("iso"))?.let { json(countryDetail(it)) } ?: status(404, "no country ${req.v("iso")}")
    }
    get(Hosts.GW, "ws-delivery-times/estimatedAllWarehouses") { req ->
        val c = country(req.param("countryIso"))
        json(obj("warehouses" to arr(listOfNotNull(c?.get("delivery")?.let { d ->
            val times = obj("minimumTime" to d["min"], "maximumTime" to d["max"])
            obj("id" to c["warehouse"], "mainInfo" to times, "secondaryInfo" to times)
        }))))
    }
    // Labels: the texts of the asked namespaces (and keys), in the asked language, else English.
    get(Hosts.API, "ws/24h/labels/v2/labels") { req ->
        val lang = req.param("languageIso") ?: return@get status(400, "languageIso required")
        val namespaces = req.param("namespaces")?.split(',')
        val keys = req.param("keys")?.split(',')
        val texts = linkedMapOf<String, String>()
        labels.fields().forEach { (ns, labels) ->
            if (namespaces == null || ns in namespaces) labels.fields().forEach { (key, text) ->
                if (keys == null || key in keys) texts[key] = (text[lang] ?: text["en"]).asText()
            }
        }
        json(obj("translations" to texts))
    }
    post(Hosts.GW, "ws-cookies-auditor/consent") { req ->
        if (req.json["consent"]?.isObject != true) return@post status(400, "consent required")
        println("backend: consent of ${req.json["user_id"]?.asText()}: ${req.json["consent"]}")
        noContent
    }
    // OAuth: anonymous sessions and refreshes of the tokens this server issued.
    post(Hosts.GW, "ws-mngidp/oauth/token") { req ->
        val pair = when (req.param("grant_type")) {
            "anonymous" -> Tokens.issue(null)
            "refresh_token" -> Tokens.refresh(req.form["refresh_token"].orEmpty())
                ?: return@post json(obj("error" to "invalid_grant"), 400)
            else -> return@post json(obj("error" to "unsupported_grant_type"), 400)
        }
        json(obj("access_token" to pair.first, "refresh_token" to pair.second, "token_type" to "bearer", "expires_in" to 86400,
            "anonymous_id" to UUID.randomUUID().toString()))
    }
    // Home feed (GraphQL GetHome): the sections of the brand `type` for the country `locale`.
    post(Hosts.SHOP, "cms-data/stacks/CONTENTSTACK_HOMES_API_KEY") { req ->
        if (req.json["operationName"]?.asText() != "GetHome") return@post json(obj("errors" to arr(listOf(obj("message" to "unknown operation")))))
        val vars = req.json["variables"]
        val locale = vars?.get("locale")?.asText()?.lowercase()
        val brand = vars?.get("type")?.asText().orEmpty()
        val sections = home[brand]?.filter { s -> s["countries"]?.any { it.asText() == locale } ?: true }.orEmpty()
        val items = if (country(locale)?.get("brands")?.any { it["id"].asText() == brand } != true) emptyList() else listOf(obj("priority" to 1.0,
            "sectionsConnection" to obj("sections" to arr(sections.take(15).map { obj("sectionData" to section(it, brand)) }))))
        json(obj("data" to obj("home" to obj("items" to arr(items)))))
    }
    // Analytics collectors: events are accepted and dropped.
    post(Hosts.GW, "ws-wa-sqs-collector/ga-events") { req -> if (req.json.has("events")) noContent else status(400, "events required") }
    post(Hosts.GTM, "mp/collect") { req -> if (req.json.has("events")) noContent else status(400, "events required") }
}
