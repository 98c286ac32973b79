// Backend replacement (stand-in for the app's hosts): purchases, returns, help, likes, Style Club, the Marketing Cloud inbox.
package com.pelmebex.backend

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

/** The Marketing Cloud host that the SDK stand-in's inbox (stubs, InboxMessageManager) fetches a contact's messages from. */
const val MARKETING_CLOUD = "mobilepush.marketingcloud.example"

// purchases.json: each customer's purchases (online or in store, dated in days before today), the countries' return
// policies and the customers' addresses.
private val shop by lazy { Data.tree("purchases.json") }
private val help by lazy { Data.tree("help.json") }
private val club by lazy { Data.tree("loyalty.json") }

private fun day(daysAgo: Int): LocalDate = LocalDate.now().minusDays(daysAgo.toLong())
private fun at(daysAgo: Int) = day(daysAgo).atTime(LocalTime.of(10, 30)).toString() + ":00"
private fun JsonNode.int(f: String) = this[f]?.takeIf { it.isNumber }?.asInt()
private fun JsonNode.str(f: String): String = this[f].asText()

private fun policy(p: JsonNode) = shop["countries"][p.str("country")] ?: shop["countries"]["ES"]
private fun money(p: JsonNode, amount: Double) = "%.2f".format(Locale.ROOT, amount).let { val s = policy(p).str("symbol"); if (s == "€") "${it.replace('.', ',')} €" else "$s$it" }
private fun purchasesOf(customerId: String) = shop["purchases"].filter { it.str("customerId") == customerId }.sortedBy { it.int("daysAgo") }
private fun isStore(p: JsonNode) = p.str("type") == "store"

/** A line's product, colour and its price in the catalogue. */
private fun colorOf(line: JsonNode) = Products.byId(line.str("product"))?.let { it to it.color(line.str("color")) }
private fun price(line: JsonNode) = colorOf(line)?.second?.price ?: 0.0
private fun subTotal(o: JsonNode) = o["lines"].sumOf { price(it) }

private val finished = setOf("delivered", "cancelled", "refunded", "rejected", "denied", "not_available")
private val acceptsReturns = setOf("shipped", "on_delivery", "on_international_transit", "in_droppoint", "in_store", "delivered")
private fun returnDays(p: JsonNode) = policy(p).int(if (isStore(p)) "storeDays" else "onlineDays") ?: 30
private fun statusAgo(p: JsonNode, o: JsonNode) = o.int("statusDaysAgo") ?: p.int("daysAgo")!!

/** An order stays active while it is on its way, and once delivered, until its return period ends. */
private fun isActive(p: JsonNode, o: JsonNode) = o.str("status") !in finished ||
    (o.str("status") == "delivered" && statusAgo(p, o) <= returnDays(p))
private fun isActive(p: JsonNode) = p["orders"].any { isActive(p, it) }
private fun returnable(p: JsonNode, o: JsonNode) = isActive(p, o) && o.str("status") in acceptsReturns

/** The return form and label of an online order that can be returned, as paths below GW ws-returns/. */
private fun document(p: JsonNode, o: JsonNode, kind: String): String? {
    if (isStore(p) || !returnable(p, o)) return null
    if (kind == "label" && policy(p)["methods"].none { it.str("id") in setOf("dropPoint", "prepaidReturnLabel") }) return null
    return "v1/documents/${o.str("id")}/$kind"
}

private fun findOrder(orderId: String) = shop["purchases"].firstNotNullOfOrNull { p -> p["orders"].firstOrNull { it.str("id") == orderId }?.let { p to it } }

private fun listLine(l: JsonNode) = obj("id" to l.str("product"), "status" to l.str("status"),
    "image" to colorOf(l)?.let { (p, c) -> c?.let { Data.image(it.image(p)) } })

/** v3 list: a purchase and its orders. */
private fun purchaseV3(p: JsonNode) = obj("purchaseId" to p.str("id"), "active" to isActive(p), "type" to p.str("type"),
    "orders" to arr(p["orders"].map { o ->
        obj("id" to o.str("id"), "status" to o.str("status"), "statusDate" to at(statusAgo(p, o)), "alert" to null,
            "deliveryMethod" to o["deliveryMethod"], "lines" to arr(o["lines"].map(::listLine)),
            "delivery" to shop["addresses"][p.str("customerId")]?.let { obj("fullAddress" to it.str("fullAddress")) })
    }))

/** v2 lists (OldPurchaseResponse). */
private fun purchaseV2(p: JsonNode): ObjectNode {
    val total = p["orders"].sumOf { subTotal(it) } + (p["shipping"]?.asDouble() ?: 0.0)
    return obj("purchaseId" to p.str("id"), "active" to isActive(p), "type" to p.str("type"), "countryIso" to p.str("country"),
        "totalPrice" to money(p, total), "totalPriceAmount" to total, "totalPriceCurrency" to policy(p).str("currency"),
        "creationDateTime" to at(p.int("daysAgo")!!),
        "orders" to arr(p["orders"].map { o ->
            obj("id" to o.str("id"), "status" to o.str("status"), "alert" to null, "barcode" to null, "seller" to null,
                "creationDate" to day(p.int("daysAgo")!!).toString(), "creationDateTime" to at(p.int("daysAgo")!!),
                "orderLineCount" to o["lines"].size(), "outOfStockItems" to o["lines"].count { it.str("status") == "outOfStock" },
                "returnedItemsCount" to o["lines"].count { it.str("status") == "returned" }, "totalPrice" to money(p, subTotal(o)),
                "shippings" to o["tracking"]?.let { arr(listOf(tracking(it.asText()))) },
                "lines" to arr(o["lines"].map { obj("id" to it.str("product"), "status" to it.str("status"), "colorId" to it.str("color")) }),
                "deliveryMethod" to o["deliveryMethod"],
                "delivery" to shop["addresses"][p.str("customerId")])
        }))
}

private fun tracking(number: String) = obj("trackingNumber" to number, "trackingUrl" to "https://tracking.shop.example/$number")

private fun detailLine(p: JsonNode, l: JsonNode) = colorOf(l)?.second.let { c ->
    obj("id" to l.str("product"), "colorId" to l.str("color"), "sizeId" to l.str("size"), "status" to l.str("status"),
        "paidPrice" to money(p, c?.price ?: 0.0), "originalPrice" to money(p, c?.previousPrice ?: c?.price ?: 0.0))
}

/** The fields that store and online orders share, and the purchase's totals. */
private fun orderBase(p: JsonNode, o: JsonNode) = obj("id" to o.str("id"), "active" to isActive(p, o), "status" to o.str("status"),
    "alert" to null, "barcode" to "8" + o.str("id").filter(Char::isDigit).padStart(11, '0'),
    "lines" to arr(o["lines"].map { detailLine(p, it) }), "creationDate" to day(p.int("daysAgo")!!).toString(),
    "subTotal" to money(p, subTotal(o)), "subTotalAmount" to subTotal(o), "subTotalCurrency" to policy(p).str("currency"))

private fun totals(p: JsonNode, extra: Double): ObjectNode {
    val total = p["orders"].sumOf { subTotal(it) } + extra
    return obj("purchaseId" to p.str("id"), "totalPrice" to money(p, total), "totalPriceAmount" to total,
        "totalPriceCurrency" to policy(p).str("currency"), "tax" to null, "taxAmount" to null, "taxCurrency" to null)
}

private fun storePurchase(p: JsonNode) = totals(p, 0.0).apply {
    set<JsonNode>("orders", arr(p["orders"].map { o ->
        orderBase(p, o).setAll<ObjectNode>(obj("storeNumber" to p["store"].str("number"),
            "storeAddress" to obj("address" to p["store"].str("address"), "city" to p["store"].str("city"), "name" to p["store"].str("name")),
            "payment" to obj("type" to p["payment"].str("type"), "number" to p["payment"]["number"])))
    }))
}

private fun onlinePurchase(p: JsonNode): ObjectNode {
    val shipping = p["shipping"]?.asDouble() ?: 0.0
    val address = shop["addresses"][p.str("customerId")]
    return totals(p, shipping).setAll(obj("countryIso" to p.str("country"), "hasFreeShipping" to (shipping == 0.0),
        "shippingPrice" to money(p, shipping), "shippingPriceAmount" to shipping, "shippingPriceCurrency" to policy(p).str("currency"),
        "orders" to arr(p["orders"].map { o ->
            val total = subTotal(o) + shipping / p["orders"].size()
            orderBase(p, o).setAll<ObjectNode>(obj("totalPrice" to money(p, total), "totalPriceAmount" to total,
                "totalPriceCurrency" to policy(p).str("currency"),
                "shippings" to arr(listOfNotNull(o["tracking"]?.let { tracking(it.asText()) })),
                "maxReturnDate" to day(statusAgo(p, o) - returnDays(p)).atTime(23, 59, 59).toString(),
                "delivery" to address, "billing" to address, "deliveryMethod" to (o["deliveryMethod"]?.asText() ?: "home_delivery"),
                "deliveryStore" to null, "detailOperations" to obj("returnForm" to document(p, o, "form"), "returnLabel" to document(p, o, "label"))))
        })))
}

/** A one-page PDF that names the document and its order. */
private fun pdf(title: String): ByteArray {
    val text = "BT /F1 18 Tf 60 760 Td ($title) Tj ET"
    val objects = listOf("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
        "<< /Length ${text.length} >>\nstream\n$text\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>")
    val out = StringBuilder("%PDF-1.4\n")
    val offsets = objects.mapIndexed { i, o -> out.length.also { out.append("${i + 1} 0 obj\n$o\nendobj\n") } }
    val xref = out.length
    out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
    offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
    out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
    return out.toString().toByteArray(Charsets.ISO_8859_1)
}

/** The help texts of the request's language (the first part of a language tag), else English. */
private fun helpTexts(lang: String?) = help["questions"][lang?.substringBefore('-')?.lowercase()] ?: help["questions"]["en"]

/**
 * The loyalty state of each customer: likes balance (customers.json's to begin), transactions, vouchers and benefits (loyalty.json), changed
 * by redeeming, the first-app-login likes, activating and enrolling. The customer read (Customers.kt) reports
 * [available] as `loyalty.likes.available`.
 */
object LoyaltyLikes {
    class Account(val id: String) {
        private val data = club["customers"][id]
        var likes = Accounts.byId(id)?.likes ?: 0
        var firstLoginGranted = false
        val transactions: MutableList<ObjectNode> = data?.get("transactions")?.map {
            transaction(it.str("type"), it.str("comment"), it.int("amount")!!, it.int("daysAgo")!!, it.int("availableInDays") ?: 0)
        }.orEmpty().toMutableList()
        val vouchers: List<ObjectNode> = data?.get("vouchers")?.map { it.deepCopy<ObjectNode>() }.orEmpty()
        val benefits: List<ObjectNode> = data?.get("benefits")?.map { it.deepCopy<ObjectNode>() }.orEmpty()

        fun add(type: String, comment: String, amount: Int) {
            likes += amount
            transactions.add(0, transaction(type, comment, amount, 0, 0))
        }
    }

    private val accounts = ConcurrentHashMap<String, Account>()
    fun of(customerId: String): Account = accounts.computeIfAbsent(customerId, ::Account)

    /** The customer's likes balance now. */
    fun available(customerId: String): Int = synchronized(of(customerId)) { of(customerId).likes }

    private fun epoch(daysAgo: Int) = day(daysAgo).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()
    private fun transaction(type: String, comment: String, amount: Int, daysAgo: Int, availableIn: Int) = obj(
        "type" to type, "comment" to comment, "operations" to arr(listOf(obj("amount" to amount))), "expired" to false,
        "startDate" to epoch(daysAgo), "availableDate" to epoch(daysAgo - availableIn), "image" to null)
}

private fun experience(e: JsonNode) = obj("id" to e["id"], "name" to e["name"], "likes" to e["likes"], "minimumTier" to e["minimumTier"],
    "partner" to e["partner"], "image" to obj("url" to Data.image(e.str("image")), "alt" to e["name"]), "card" to obj("title" to e["name"]),
    "details" to obj("title" to e["name"], "description" to e["description"], "stepsTitle" to "How it works", "steps" to e["steps"],
        "moreInfoTitle" to null, "moreInfo" to null, "legalText" to e["legalText"]))

private fun voucher(v: JsonNode) = obj("id" to v["id"], "title" to v["title"], "type" to v["type"], "status" to v["status"],
    "imageUrl" to Data.image(v.str("image")), "discount" to obj("amount" to v["amount"], "currency" to v["currency"]),
    "expirationDays" to v["expirationDays"], "description" to v["description"], "steps" to v["steps"])

private fun benefit(b: JsonNode) = obj("id" to b["id"], "title" to b["title"], "description" to b["description"],
    "imageUrl" to Data.image(b.str("image")), "status" to b["status"], "type" to b["type"], "remainingDays" to b["remainingDays"],
    "upcomingMonth" to b["upcomingMonth"], "howToEnroll" to b["howToEnroll"],
    "draw" to b["legalUrl"]?.let { obj("legalUrl" to it) },
    "privateSale" to b["code"]?.let { obj("code" to it, "conditions" to b["conditions"], "catalogId" to b["catalogId"]) })

/** Answers [block] for the Bearer's customer, 401 without one. */
private inline fun signedIn(req: Request, block: (String) -> Response) = Tokens.customerOf(req)?.let(block) ?: status(401)

/** Answers [block] with the account of the path's {customerId}, which must be the Bearer's customer. */
private inline fun account(req: Request, block: (LoyaltyLikes.Account) -> Response) = signedIn(req) { id ->
    if (id != req.v("customerId")) status(403) else LoyaltyLikes.of(id).let { synchronized(it) { block(it) } }
}

fun Router.purchases() {
    // §9 My purchases: v3 pages (the cursor is the last purchase's id; pages of at most 3, whatever `first` asks),
    // v2 active/inactive, the home's banner (the newest online purchase with an order on its way), details.
    get(Hosts.API, "ws/0/my-purchases/v3/purchases") { req ->
        signedIn(req) { id ->
            val all = purchasesOf(id)
            val start = req.param("after")?.let { after -> all.indexOfFirst { it.str("id") == after }.takeIf { it >= 0 }?.plus(1) ?: return@signedIn status(400, "unknown cursor") } ?: 0
            val page = all.drop(start).take((req.param("first")?.toIntOrNull() ?: 10).coerceIn(1, 3))
            json(obj("purchases" to arr(page.map(::purchaseV3)), "hasNextPage" to (start + page.size < all.size),
                "endCursor" to page.lastOrNull()?.str("id")))
        }
    }
    get(Hosts.GW, "ws-my-purchases/v2/shop/purchases/{state}") { req ->
        val active = when (req.v("state")) { "active" -> true; "inactive" -> false; else -> return@get status(404) }
        signedIn(req) { id -> json(arr(purchasesOf(id).filter { isActive(it) == active }.map(::purchaseV2))) }
    }
    get(Hosts.GW, "ws-my-purchases/shop/purchases/banner") { req ->
        signedIn(req) { id ->
            val p = purchasesOf(id).firstOrNull { !isStore(it) && it["orders"].any { o -> o.str("status") !in finished } }
            json(obj("purchaseId" to p?.str("id"), "isMultiWarehouse" to p?.let { it["orders"].size() > 1 },
                "orders" to p?.let { arr(it["orders"].map { o -> obj("id" to o["id"], "status" to o["status"], "alert" to null) }) }))
        }
    }
    get(Hosts.GW, "ws-my-purchases/v2/purchases/{type}/{id}") { req ->
        signedIn(req) { id ->
            val p = purchasesOf(id).firstOrNull { it.str("id") == req.v("id") && it.str("type") == req.v("type") }
            when {
                p == null -> status(404)
                isStore(p) -> json(storePurchase(p))
                else -> json(onlinePurchase(p))
            }
        }
    }

    // Returns: the country's policy and methods; the return form and label of an order that can be returned.
    get(Hosts.GW, "ws-returns/v3/returnPolicyAndMethods") { req ->
        val c = shop["countries"][req.param("countryISO")?.uppercase()] ?: return@get status(404)
        json(obj("maximumReturnDaysOnline" to c["onlineDays"], "maximumReturnDaysStore" to c["storeDays"],
            "returnMethods" to arr(c["methods"].map { obj("returnMethodId" to it["id"], "price" to it["price"]) })))
    }
    get(Hosts.GW, "ws-returns/v1/documents/{orderId}/{kind}") { req ->
        val (p, o) = findOrder(req.v("orderId")) ?: return@get status(404)
        if (document(p, o, req.v("kind")) == null) status(404)
        else Response(200, pdf("${if (req.v("kind") == "form") "Return form" else "Return label"} - order ${o.str("id")}"), "application/pdf")
    }

    // Help: contextual help by topic, and the help stack's GetQuestions (answered under the document's aliases).
    get(Hosts.GW, "ws-help-form/contextual-help/{topic}") { req ->
        val topic = help["contextual"][req.v("topic")] ?: return@get status(404)
        val lang = req.param("languageIso")?.lowercase()?.takeIf { help["questions"].has(it) } ?: "en"
        json(arr(topic.map { q ->
            obj("questionId" to q["questionId"], "categoryId" to q["categoryId"], "title" to helpTexts(lang)[q.str("questionId")],
                "content" to (q["content"][lang] ?: q["content"]["en"]))
        }))
    }
    post(Hosts.SHOP, "cms-data/stacks/CONTENTSTACK_HELP_API_KEY") { req ->
        if (req.json["operationName"]?.asText() != "GetQuestions") return@post json(obj("errors" to arr(listOf(obj("message" to "unknown operation")))))
        val vars = req.json["variables"]
        val texts = helpTexts(vars["locale"]?.asText())
        val keys = vars["questionKeys"]?.map { it.asText() }.orEmpty().filter { texts.has(it) }
        val items = keys.take(vars["limit"]?.asInt() ?: keys.size).map { obj("questionKey" to it, "content" to obj("question" to texts[it])) }
        json(obj("data" to obj("allQuestion" to obj("items" to arr(items), "total" to keys.size))))
    }

    // §10 Likes: the space (experiences, ways to get likes), redeeming, the history in pages, first-app-login likes.
    get(Hosts.GW, "ws-proxystack/v1/mango-likes-you/space/{countryIso}") { _ ->
        json(obj("experiences" to arr(club["experiences"].map(::experience)), "nonProfits" to arr(emptyList()),
            "advantages" to arr(emptyList()), "moreLikes" to club["moreLikes"]))
    }
    post(Hosts.GW, "ws-customer-loyalty/v1/experience/redeem") { req ->
        signedIn(req) { id ->
            val e = club["experiences"].firstOrNull { it.str("id") == req.json["id"]?.asText() } ?: return@signedIn status(404)
            val account = LoyaltyLikes.of(id)
            synchronized(account) {
                if (account.likes < e.int("likes")!!) json(obj("code" to "NOT_ENOUGH_LIKES", "available" to account.likes), 409)
                else noContent.also { account.add("REWARD", "Experience: ${e.str("name")}", -e.int("likes")!!) }
            }
        }
    }
    get(Hosts.GW, "ws-loyalty/v2/transactions") { req ->
        signedIn(req) { id ->
            val size = club.int("pageSize") ?: 10
            val page = req.param("page")?.toIntOrNull() ?: 0
            val all = LoyaltyLikes.of(id).let { synchronized(it) { it.transactions.toList() } }
            val items = all.drop(page * size).take(size)
            val href = { n: Int -> obj("href" to "https://${Hosts.GW}/ws-loyalty/v2/transactions?page=$n&size=$size&cache-key=${req.param("cache-key").orEmpty()}") }
            json(obj("_links" to obj("self" to href(page), "next" to if ((page + 1) * size < all.size) href(page + 1) else null,
                "empty" to items.isEmpty()), "transactions" to arr(items)))
        }
    }
    post(Hosts.GW, "ws-loyalty/v1/likes/{customerId}") { req ->
        account(req) { account ->
            when {
                req.json["action"]?.asText() != "first_app_login" -> status(400, "unknown action")
                account.firstLoginGranted -> status(400, "first app login likes already granted")
                else -> {
                    val likes = club.int("firstLoginLikes") ?: 0
                    account.firstLoginGranted = true
                    account.add("APP_DOWNLOAD", "First login in the app", likes)
                    json(obj("achievedLikes" to likes))
                }
            }
        }
    }

    // Style Club: vouchers (one active at a time) and benefits (enrolling an available one).
    val vouchers = "ws/0/customer-loyalty/v1/account/{customerId}/vouchers"
    get(Hosts.API, vouchers) { req -> account(req) { a -> json(obj("vouchers" to arr(a.vouchers.map(::voucher)))) } }
    get(Hosts.API, "$vouchers/{voucherId}") { req ->
        account(req) { a ->
            val v = a.vouchers.firstOrNull { it.str("id") == req.v("voucherId") } ?: return@account status(404)
            json(obj("voucher" to voucher(v), "currentActiveVoucherId" to a.vouchers.firstOrNull { it.str("status") == "ACTIVATED" }?.get("id")))
        }
    }
    put(Hosts.API, "$vouchers/{voucherId}/activate") { req ->
        account(req) { a ->
            val v = a.vouchers.firstOrNull { it.str("id") == req.v("voucherId") } ?: return@account status(404)
            if (v.str("status") !in setOf("NEW", "AVAILABLE", "ACTIVATED")) return@account status(409, "voucher is ${v.str("status")}")
            a.vouchers.filter { it.str("status") == "ACTIVATED" }.forEach { it.put("status", "AVAILABLE") }
            v.put("status", "ACTIVATED")
            noContent
        }
    }
    val benefits = "ws/0/customer-benefits/v1/account/{customerId}"
    get(Hosts.API, "$benefits/benefits") { req -> account(req) { a -> json(obj("benefits" to arr(a.benefits.map(::benefit)))) } }
    get(Hosts.API, "$benefits/benefit/{benefitId}") { req ->
        account(req) { a -> a.benefits.firstOrNull { it.str("id") == req.v("benefitId") }?.let { json(benefit(it)) } ?: status(404) }
    }
    post(Hosts.API, "$benefits/benefits/{type}/{benefitId}/enroll") { req ->
        account(req) { a ->
            val b = a.benefits.firstOrNull { it.str("id") == req.v("benefitId") && it.str("type") == req.v("type") } ?: return@account status(404)
            if (b.str("status") != "AVAILABLE") return@account status(409, "benefit is ${b.str("status")}")
            b.put("status", "ENROLLED")
            noContent
        }
    }

    // Marketing Cloud inbox: the contact's delivered messages (inbox.json by contact key), newest first.
    get(MARKETING_CLOUD, "inbox/v1/contacts/{contactKey}/messages") { req ->
        val messages = Data.tree("inbox.json")[req.v("contactKey")]?.sortedBy { it.int("daysAgo") }.orEmpty()
        json(arr(messages.map { m ->
            val keys = (m["customKeys"] as ObjectNode).deepCopy()
            keys.remove("image")?.let { keys.put("image_inbox", Data.image(it.asText())) }
            obj("id" to m["id"], "subject" to m["subject"], "sendDateUtc" to day(m.int("daysAgo")!!).atTime(9, 0).toInstant(ZoneOffset.UTC).toEpochMilli(), "customKeys" to keys)
        }))
    }
}
