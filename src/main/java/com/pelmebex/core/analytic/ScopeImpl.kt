/*
 * Maps user profile values onto named dimensions of the wrapped AnalyticScope, and holds no state
 * of its own, so each call acts on target at once. Several setters check their input with the
 * validators from BaseAnalyticScope and call removeDimension when the input is null or rejected,
 * instead of writing it. The remove methods behave differently: they write an empty string through
 * addAlways. setCommercialInfo sets the life cycle status before any other commercial field.
 * setLifeCycleStatus falls back to a status worked out from the account's age when no status is
 * given.
 */
package com.pelmebex.core.analytic

import com.pelmebex.core.analytic.impl.BaseAnalyticScope.Companion.VALID_ID
import com.pelmebex.core.analytic.impl.BaseAnalyticScope.Companion.VALID_INT
import com.pelmebex.core.analytic.impl.BaseAnalyticScope.Companion.VALID_STRING
import com.pelmebex.core.client.preferences.datastore.CommercialInfo
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.format.DateTimeComponents
import kotlinx.datetime.format.byUnicodePattern
import kotlinx.datetime.until

internal class ScopeImpl(private val target: AnalyticScope) : UserScope {

    override fun setLogin(logged: Boolean) {
        // The Boolean is stored as is, unlike setCameraPermission, which turns it into a "yes" or
        // "no" string.
        target.putDimension("user_logged", logged)
    }


    override fun setCustomerId(id: String?) {
        // The null check comes first, so VALID_ID only ever sees a non-null String; a null or
        // rejected id drops the dimension instead of writing it.
        if (id != null && VALID_ID(id)) {
            target.putDimension("user_userID", id)
        } else {
            target.removeDimension("user_userID")
        }
    }

    override fun removeCustomerId() {
        // Clearing writes an empty string through addAlways rather than calling removeDimension,
        // which is what the invalid branch of setCustomerId does.
        target.addAlways("user_userID", "")
    }


    override fun setExternalId(id: String?) {
        if (id != null && VALID_ID(id)) {
            target.putDimension("external_id_user", id)
        } else {
            target.removeDimension("external_id_user")
        }
    }

    override fun setCommercialInfo(commercialInfo: CommercialInfo?, creationDate: String?) {
        // A null commercialInfo does nothing: neither the life cycle status nor any commercial
        // dimension is written or removed.
        commercialInfo?.let {
            // creationDate matters only when the info carries no status of its own.
            setLifeCycleStatus(commercialInfo.lifeCycleStatus, creationDate)

            // Each field below follows the same rule: a non-null value that VALID_ID accepts is
            // written under its own key, otherwise that key is removed. Date fields are passed on
            // as strings and are not parsed here.
            if (commercialInfo.lastPurchaseDate != null && VALID_ID(commercialInfo.lastPurchaseDate)) {
                target.putDimension("lastPurchaseDate", commercialInfo.lastPurchaseDate)
            } else {
                target.removeDimension("lastPurchaseDate")
            }
            if (commercialInfo.lastPurchaseVioleta != null && VALID_ID(commercialInfo.lastPurchaseVioleta)) {
                target.putDimension("lastPurchaseVioleta", commercialInfo.lastPurchaseVioleta)
            } else {
                target.removeDimension("lastPurchaseVioleta")
            }
            if (commercialInfo.valPlusSize != null && VALID_ID(commercialInfo.valPlusSize)) {
                target.putDimension("valPlusSize", commercialInfo.valPlusSize)
            } else {
                target.removeDimension("valPlusSize")
            }
            if (commercialInfo.firstPurchaseDate != null && VALID_ID(commercialInfo.firstPurchaseDate)) {
                target.putDimension("firstPurchaseDate", commercialInfo.firstPurchaseDate)
            } else {
                target.removeDimension("firstPurchaseDate")
            }
            if (commercialInfo.lastMailOpenDate != null && VALID_ID(commercialInfo.lastMailOpenDate)) {
                target.putDimension("lastMailOpenDate", commercialInfo.lastMailOpenDate)
            } else {
                target.removeDimension("lastMailOpenDate")
            }
            if (commercialInfo.lastMonthRfm != null && VALID_ID(commercialInfo.lastMonthRfm)) {
                target.putDimension("lastMonthRfm", commercialInfo.lastMonthRfm)
            } else {
                target.removeDimension("lastMonthRfm")
            }

            // lastSeasonTop is the one field checked with VALID_INT instead of VALID_ID.
            if (commercialInfo.lastSeasonTop != null && VALID_INT(commercialInfo.lastSeasonTop)) {
                target.putDimension("lastSeasonTop", commercialInfo.lastSeasonTop)
            } else {
                target.removeDimension("lastSeasonTop")
            }

            if (commercialInfo.lastStorePurchaseDate != null && VALID_ID(commercialInfo.lastStorePurchaseDate)) {
                target.putDimension("lastStorePurchaseDate", commercialInfo.lastStorePurchaseDate)
            } else {
                target.removeDimension("lastStorePurchaseDate")
            }

            if (commercialInfo.lastOnlinePurchaseDate != null && VALID_ID(commercialInfo.lastOnlinePurchaseDate)) {
                target.putDimension(
                    "lastOnlinePurchaseDate",
                    commercialInfo.lastOnlinePurchaseDate
                )
            } else {
                target.removeDimension("lastOnlinePurchaseDate")
            }

            if (commercialInfo.customerRfmSegment != null && VALID_ID(commercialInfo.customerRfmSegment)) {
                target.putDimension("customerRfmSegment", commercialInfo.customerRfmSegment)
            } else {
                target.removeDimension("customerRfmSegment")
            }

            if (commercialInfo.cltv != null && VALID_ID(commercialInfo.cltv)) {
                target.putDimension("cltv", commercialInfo.cltv)
            } else {
                target.removeDimension("cltv")
            }

        }
    }

    override fun setLifeCycleStatus(lifeCycleStatus: String?, creationDate: String?) {
        var effectiveStatus = lifeCycleStatus
        // This if has no braces, so the nested if/else is its whole body; a non-empty
        // lifeCycleStatus skips straight to putDimension unchanged.
        if (effectiveStatus.isNullOrEmpty())
            if (creationDate.isNullOrEmpty()) {
                // With neither a status nor a creation date, nothing is written and no
                // removeDimension is called.
                return
            } else {
                // Accounts created less than 24 hours ago are reported as "2"
                effectiveStatus = runCatching {
                    // Any parse failure or other exception in this block is caught by getOrElse
                    // below and yields "0".
                    val dateMillis = Instant.parse(
                        creationDate,
                        DateTimeComponents.Format { byUnicodePattern("yyyy-MM-dd'T'HH:mm:ssX") }
                    )
                    val now = Clock.System.now()
                    // Counts whole hours, so 23 h 59 min gives 23 and reports "2", while exactly
                    // 24 h gives "0". A creation date in the future gives a negative count, which
                    // is also below 24 and reports "2".
                    val hours = dateMillis.until(now, DateTimeUnit.HOUR)
                    if (hours < 24) {
                        "2"
                    } else {
                        "0"
                    }
                }.getOrElse { "0" }
            }
        // effectiveStatus is non-null here: it is either the original non-empty status or one of
        // "2" and "0" from the branch above.
        target.putDimension("lifeCycleStatus", effectiveStatus!!)
    }

    override fun removeExternalCustomerId() {
        // Same empty-string clearing as removeCustomerId, applied to the external id key.
        target.addAlways("external_id_user", "")
    }

    override fun setCountryInfo(isoCountry: String, isoLanguage: String, countryDescriptor: String) {
        // Each of the three values is checked on its own, so one rejected value removes only its
        // own dimension.
        if (VALID_STRING(isoCountry)) {
            target.putDimension("country_iso_code", isoCountry)
        } else {
            target.removeDimension("country_iso_code")
        }

        if (VALID_STRING(isoLanguage)) {
            target.putDimension("user_language", isoLanguage)
        } else {
            target.removeDimension("user_language")
        }

        if (VALID_STRING(countryDescriptor)) {
            target.putDimension("user_country", countryDescriptor)
        } else {
            target.removeDimension("user_country")
        }
    }

    override fun setFavouritesNumber(n: Int) {
        // Zero is a valid count and is written; only negative numbers remove the dimension.
        if (n >= 0) {
            target.putDimension("user_favorites_number", n)
        } else {
            target.removeDimension("user_favorites_number")
        }
    }

    override fun setCameraPermission(enabled: Boolean) {
        target.addAlways("user_permissions_camera", enabled.asAnalyticWay())
    }

    private fun Boolean.asAnalyticWay(): String = if (this) {
        "yes"
    } else {
        "no"
    }
}
