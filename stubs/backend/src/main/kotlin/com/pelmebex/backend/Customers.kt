// Backend replacement (stand-in for the app's hosts): customers: login, sign-on, profile and its updates, account deletion, acquisition landing, register configuration, phone prefixes, password reset, newsletter preferences.
package com.pelmebex.backend

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode
import java.time.Instant
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/** customers.json: the accounts; registrations and changes are kept in memory for the run. */
object Accounts {
    data class Phone(val prefix: String, val number: String, val countryIso: String? = null)
    data class Tier(val level: Int, val threshold: Float)

    data class Customer(
        val id: String,
        var email: String,
        /** null: known by its external id only, without a web account yet (acquisition landing) */
        var password: String? = null,
        var firstName: String? = null,
        val lastName: String? = null,
        val externalId: String,
        /** The hash of the acquisition landing's link */
        val secretHash: String? = null,
        val creationDate: String,
        var birthDate: String? = null,
        var gender: String? = null,
        var country: String,
        var phone: Phone? = null,
        var postalCode: String? = null,
        var lines: List<String> = emptyList(),
        var channels: List<String> = emptyList(),
        var language: String? = null,
        val likes: Int = 0,
        val tier: Int = 1,
        val annualNetExpense: Double = 0.0,
    )

    private data class File(val tiers: List<Tier>, val customers: List<Customer>)

    private val file by lazy { Data.read<File>("customers.json") }
    private val all by lazy { file.customers.toMutableList() }

    fun byId(id: String?) = synchronized(all) { all.firstOrNull { it.id == id } }
    fun byEmail(email: String?) = synchronized(all) { all.firstOrNull { it.email.equals(email?.trim(), ignoreCase = true) } }
    fun byExternalId(id: String?) = synchronized(all) { all.firstOrNull { it.externalId == id } }
    fun remove(c: Customer) = synchronized(all) { all.remove(c) }
    fun add(make: (id: String) -> Customer) = synchronized(all) { make("${all.maxOf { it.id.toLong() } + 1}").also { all += it } }

    /** The customer answer (CustomerWithExternalInfoResponse; the plain CustomerResponse reads a part of it). */
    fun json(c: Customer, tokens: Pair<String, String>? = null) = obj(
        "id" to c.id, "email" to c.email, "firstName" to c.firstName, "lastName" to c.lastName,
        "birthDate" to c.birthDate, "gender" to c.gender, "creationDate" to c.creationDate, "postalCode" to c.postalCode,
        "contactability" to obj(
            "isContactable" to c.lines.isNotEmpty(),
            "subscriptions" to obj("lines" to c.lines, "channels" to c.channels, "communicationLanguage" to c.language),
        ),
        "externalIdentifiers" to obj("consumerRepository" to obj("externalId" to c.externalId, "emailContactId" to "EC${c.id}")),
        "legacyInfo" to obj("legacyAppToken" to "lat-${c.id}"),
        "phoneInfo" to c.phone?.let { obj("prefix" to it.prefix, "number" to it.number) },
        "countryInfo" to obj("iso3166-2" to c.country),
        "loyalty" to obj(
            "likes" to obj(
                "available" to LoyaltyLikes.available(c.id), "availableAsMoney" to LoyaltyLikes.available(c.id) / 100.0, "currency" to "EUR",
                "annualNetExpense" to c.annualNetExpense, "tier" to obj("tier" to c.tier, "tiersStructure" to file.tiers),
            ),
        ),
        "oAuth" to tokens?.let { obj("access" to it.first, "refresh" to it.second) },
    )
}

/** register.json: the form's field rules, subscription lines, channels, languages and phone prefixes. */
private val register: JsonNode by lazy { Data.tree("register.json") }
private fun rule(field: String) = Regex(register["fields"][field]["regex"].asText())
private fun postalRule(country: String) = register["postalCodes"][country.uppercase()]?.let { Regex(it["regex"].asText()) }
private fun birthRange() = LocalDate.now().let { it.minusYears(register["birthDate"]["minAge"].asLong()) to it.minusYears(register["birthDate"]["maxAge"].asLong()) }
private fun validBirth(date: String) = runCatching { LocalDate.parse(date) }.getOrNull()?.let { d -> birthRange().let { d >= it.first && d <= it.second } } == true

private fun JsonNode.str(field: String): String? = get(field)?.takeUnless { it.isNull }?.asText()
private fun JsonNode.strings(field: String) = get(field)?.map { it.asText() }
private fun fieldErrors(errors: Map<String, String>) = json(obj("errorFields" to errors), 400)
private fun me(req: Request) = Accounts.byId(Tokens.customerOf(req))
private fun obfuscated(email: String) = email.substringBefore('@').let { "${it.first()}***${it.last()}@${email.substringAfter('@')}" }

/**
 * Password reset: the mailed link's hash names the customer and the expiry and is signed with the current password,
 * so a later run of this server (start.sh starts one per run) still reads it, and a used link no longer matches.
 */
private fun resetSignature(c: Accounts.Customer, expires: Long) = java.security.MessageDigest.getInstance("SHA-256")
    .digest("${c.id}:$expires:${c.password}:reset".toByteArray()).take(8).joinToString("") { "%02x".format(it) }
private fun resetHash(c: Accounts.Customer) = (Instant.now().epochSecond + 86400).let { "${c.id}x${it}x${resetSignature(c, it)}" }
private fun resetLink(hash: String): Accounts.Customer? {
    val (id, expires, signature) = hash.split('x').takeIf { it.size == 3 } ?: return null
    val c = Accounts.byId(id) ?: return null
    val exp = expires.toLongOrNull()?.takeIf { it > Instant.now().epochSecond } ?: return null
    return c.takeIf { resetSignature(it, exp) == signature }
}

fun Router.customers() {
    val cs = "ws-online-customer-service/customer"
    val orch = "ws/0/customer-orchestrator/v1"

    post(Hosts.GW, "$cs/v1/login") { req ->
        val c = Accounts.byEmail(req.json.str("email"))
        if (c?.password == null || c.password != req.json.str("password")) json(obj("code" to "INVALID_CREDENTIALS"), 401)
        else json(Accounts.json(c, Tokens.issue(c.id)))
    }

    post(Hosts.GW, "$cs/v3/signon") { req ->
        val b = req.json
        val email = b.str("email").orEmpty().trim()
        val password = b.str("password").orEmpty()
        val errors = linkedMapOf<String, String>()
        if (!rule("email").matches(email)) errors["email"] = "invalid e-mail"
        if (!rule("password").matches(password)) errors["password"] = "weak password"
        if (!rule("mobilePhone").matches(b.str("mobile").orEmpty())) errors["mobile"] = "invalid mobile"
        b.str("birthDate")?.takeIf { !validBirth(it) }?.let { errors["birthDate"] = "out of range" }
        when {
            errors.isNotEmpty() -> fieldErrors(errors)
            Accounts.byEmail(email) != null -> json(obj("code" to "EMAIL_ALREADY_EXISTS"), 422)
            else -> {
                val newsletter = b["newsletter"]?.asBoolean() == true
                val c = Accounts.add { id ->
                    Accounts.Customer(
                        id = id, email = email, password = password, externalId = "EXT$id", creationDate = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString(),
                        birthDate = b.str("birthDate"), country = b.str("countryIso3166") ?: "ES",
                        phone = Accounts.Phone(b.str("prefix").orEmpty(), b.str("mobile").orEmpty(), b.str("mobileCountry")),
                        lines = if (newsletter) register["lines"].map { it["id"].asText() } else emptyList(),
                        channels = if (newsletter) listOf("EMAIL") else emptyList(), language = b.str("language"),
                    )
                }
                json(Accounts.json(c, Tokens.issue(c.id)))
            }
        }
    }

    // With and without externalDetails: the same answer (the plain one ignores the external keys).
    get(Hosts.GW, "$cs/v1/") { req -> me(req)?.let { json(Accounts.json(it)) } ?: status(401) }

    put(Hosts.GW, "$cs/v1/update") { req ->
        val c = me(req) ?: return@put status(401)
        val b = req.json
        val errors = linkedMapOf<String, String>()
        b.str("name")?.takeIf { !rule("name").matches(it) }?.let { errors["name"] = "invalid name" }
        b.str("postalCode")?.takeIf { postalRule(c.country)?.matches(it) == false }?.let { errors["postalCode"] = "invalid postal code" }
        b.str("birthDate")?.takeIf { !validBirth(it) }?.let { errors["birthDate"] = "out of range" }
        if (errors.isNotEmpty()) return@put fieldErrors(errors)
        b.str("name")?.let { c.firstName = it }
        b.str("postalCode")?.let { c.postalCode = it }
        b.str("birthDate")?.let { c.birthDate = it }
        b.str("gender")?.let { c.gender = it }
        b.strings("subscriptions")?.let { c.lines = it; if (it.isNotEmpty() && c.channels.isEmpty()) c.channels = listOf("EMAIL") }
        noContent
    }

    patch(Hosts.GW, "$cs/v3/update") { req ->
        val c = me(req) ?: return@patch status(401)
        val b = req.json
        val email = b.str("email")?.trim()
        val newPassword = b.str("plainPassword")
        val phone = b["phoneInfo"]?.takeUnless { it.isNull }
        val errors = linkedMapOf<String, String>()
        val verification = b.str("verificationPassword")
        // Checked whenever sent (the phone sheet sends it too); e-mail and password changes need it.
        if ((verification != null || email != null || newPassword != null) && verification != c.password) errors["verificationPassword"] = "wrong password"
        email?.let { if (!rule("email").matches(it) || Accounts.byEmail(it).let { o -> o != null && o !== c }) errors["email"] = "invalid or taken" }
        newPassword?.takeIf { !rule("password").matches(it) }?.let { errors["password"] = "weak password" }
        b.str("firstName")?.takeIf { !rule("name").matches(it) }?.let { errors["name"] = "invalid name" }
        phone?.takeIf { !rule("mobilePhone").matches(it.str("number").orEmpty()) }?.let { errors["mobile"] = "invalid mobile" }
        b.str("birthDate")?.takeIf { it.isNotEmpty() && !validBirth(it) }?.let { errors["birthDate"] = "out of range" }
        b.str("postalCode")?.takeIf { postalRule(c.country)?.matches(it) == false }?.let { errors["postalCode"] = "invalid postal code" }
        if (errors.isNotEmpty()) return@patch fieldErrors(errors)
        email?.let { c.email = it }
        newPassword?.let { c.password = it }
        b.str("firstName")?.let { c.firstName = it }
        phone?.let { c.phone = Accounts.Phone(it.str("prefix").orEmpty(), it.str("number").orEmpty(), it.str("countryIso2")) }
        b.str("birthDate")?.let { c.birthDate = it.ifEmpty { null } }
        b.str("postalCode")?.let { c.postalCode = it }
        b.str("gender")?.let { c.gender = it }
        b.strings("subscriptions")?.let { c.lines = it }
        noContent
    }

    delete(Hosts.GW, "$cs/v3/{customerId}") { req ->
        val c = me(req) ?: return@delete status(401)
        when {
            c.id != req.v("customerId") -> status(403)
            req.json.str("verificationPassword") != c.password -> fieldErrors(mapOf("verificationPassword" to "wrong password"))
            else -> { Accounts.remove(c); Tokens.revoke(c.id); noContent }
        }
    }

    // Acquisition landing: a customer known by its external id (no web account yet) and the link's hash.
    get(Hosts.GW, "$cs/v1/obfuscated/{externalId}") { req ->
        val c = Accounts.byExternalId(req.v("externalId"))?.takeIf { it.secretHash != null && it.secretHash == req.param("secretHash") }
            ?: return@get status(404)
        json(obj(
            "email" to obfuscated(c.email), "webAccount" to (c.password != null), "contact" to obj("contactableMail" to c.lines.isNotEmpty()),
            "phoneInfo" to obj("prefix" to c.phone?.prefix?.removePrefix("+"), "number" to c.phone?.number?.let { "*".repeat(it.length - 3) + it.takeLast(3) }),
        ))
    }

    post(Hosts.GW, "$cs/v1/signon/externalid") { req ->
        val b = req.json
        val c = Accounts.byExternalId(b.str("externalId"))?.takeIf { it.secretHash != null && it.secretHash == req.param("secretHash") }
            ?: return@post status(404)
        val password = b.str("password").orEmpty()
        when {
            c.password != null -> json(obj("code" to "EMAIL_ALREADY_EXISTS"), 422)
            !rule("password").matches(password) -> fieldErrors(mapOf("password" to "weak password"))
            else -> {
                c.password = password
                b.str("country")?.let { c.country = it }
                b.str("language")?.let { c.language = it }
                json(Accounts.json(c, Tokens.issue(c.id)))
            }
        }
    }

    get(Hosts.API, "ws/24h/online-configuration/v1/country/iso/{iso}/register") { req ->
        val postal = register["postalCodes"][req.v("iso").uppercase()] ?: return@get status(404)
        val (min, max) = birthRange()
        json(obj(
            "productLinesSubscriptions" to register["lines"].map { obj("id" to it["id"], "imageUrl" to Data.image(it["image"].asText()), "labelKey" to it["labelKey"]) },
            "fieldsConfiguration" to register["fields"].deepCopy<ObjectNode>().setAll<JsonNode>(obj(
                "postalCode" to postal, "birthDate" to obj("minDate" to "$min", "maxDate" to "$max", "legalAge18Required" to false),
            )),
        ))
    }

    get(Hosts.API, "ws/24/mango-validator/phone/country-codes") { req ->
        val lang = req.param("languageIso") ?: "en"
        json(obj("countryCodes" to register["prefixes"].map {
            obj("countryId" to it["countryId"], "countryIso" to it["countryIso"], "phonePrefix" to it["phonePrefix"], "languageIso" to lang,
                "countryDescription" to (it["name"][lang] ?: it["name"]["en"]))
        }))
    }

    // Password reset: "sending" the mail prints the link the app opens (ResetPasswordMatcher: a "reset-password" path, ?hash=).
    post(Hosts.API, "$orch/account/resetpwd/send") { req ->
        Accounts.byEmail(req.json.str("email"))?.let { c ->
            println("backend: password reset mail to ${c.email}: shopcoapp://shop/reset-password?hash=${resetHash(c)}")
        }
        noContent // the same answer for an unknown e-mail
    }

    get(Hosts.API, "$orch/account/{hash}/resetpwd/info") { req ->
        resetLink(req.v("hash"))?.let { json(obj("obfuscatedEmail" to obfuscated(it.email))) } ?: status(410)
    }

    put(Hosts.API, "$orch/account/{hash}/resetpwd") { req ->
        val c = resetLink(req.v("hash")) ?: return@put status(410)
        val password = req.json.str("password").orEmpty()
        if (!rule("password").matches(password)) return@put fieldErrors(mapOf("password" to "weak password"))
        c.password = password
        noContent
    }

    get(Hosts.API, "$orch/newsletter/configuration") { req ->
        me(req) ?: return@get status(401)
        json(obj(
            "communicationLines" to register["lines"].map { obj("name" to it["id"], "labelKey" to it["labelKey"]) },
            "communicationChannels" to register["channels"], "communicationLanguages" to register["languages"],
        ))
    }

    put(Hosts.API, "$orch/newsletter/{customerId}/preferences") { req ->
        val c = me(req) ?: return@put status(401)
        if (c.id != req.v("customerId")) return@put status(403)
        val b = req.json
        c.lines = b.strings("communicationLines").orEmpty()
        c.channels = b.strings("communicationChannels").orEmpty()
        b.str("communicationLanguage")?.let { c.language = it }
        noContent
    }
}
