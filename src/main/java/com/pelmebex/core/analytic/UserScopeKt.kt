/*
 * Holds the dimension names for user data and the ways to get a UserScope. A UserScope can wrap an
 * existing scope after a type check, fill a throwaway user scope inside an event builder, or be
 * created as a user scope whose initializer is UserScopeInitializer. Every path goes through the
 * private UserScope function, so a scope of another type fails with IllegalArgumentException.
 */
@file:JvmName("UserScopeKt")

package com.pelmebex.core.analytic

import android.content.Context

import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.core.analytic.impl.BaseAnalyticScope
import com.pelmebex.core.analytic.impl.BasicScope
import com.pelmebex.core.analytic.impl.appendDimensionTo
import com.pelmebex.settings.domain.SettingsRepository

/**
 * Keys for the user dimensions. Some differ from the UserProperty keys: user_logged is shared, but
 * country_iso_code differs from country_iso.
 */
const val DIMENSION_LOGGED = "user_logged"
const val DIMENSION_USER_ID = "user_userID"
const val DIMENSION_NUM_FAVOURITES = "user_favorites_number"
const val DIMENSION_COUNTRY_ISO = "country_iso_code"
const val DIMENSION_EXTERNAL_ID = "external_id_user"
const val DIMENSION_LIFECYLE_STATUS = "lifeCycleStatus"
const val DIMENSION_PERMISSIONS_CAM = "user_permissions_camera"
const val DIMENSION_LANGUAGE_ISO = "user_language"
const val DIMENSION_COUNTRY = "user_country"

const val DIMENSION_CUSTOMER_RFM_SEGMENT = "customerRfmSegment"
const val DIMENSION_LAST_PURCHASE_VIOLETA = "lastPurchaseVioleta"
const val DIMENSION_CLTV = "cltv"
const val DIMENSION_LAST_MAIL_OPEN_DATE = "lastMailOpenDate"
const val DIMENSION_LAST_STORE_PURCHASE_DATE = "lastStorePurchaseDate"
const val DIMENSION_LAST_ONLINE_PURCHASE_DATE = "lastOnlinePurchaseDate"
const val DIMENSION_LAST_SEASON_TOP = "lastSeasonTop"
const val DIMENSION_VAL_PLUS_SIZE = "valPlusSize"
const val DIMENSION_FIRST_PURCHASE_DATE = "firstPurchaseDate"
const val DIMENSION_LAST_PURCHASE_DATE = "lastPurchaseDate"
const val DIMENSION_LAST_MONTH_RFM = "lastMonthRfm"

/**
 * Named like a constructor so that callers read as UserScope(target).
 */
private fun UserScope(target: AnalyticScope): UserScope {
    require(target.type == ScopeType.User) {
        "Expected scope of type ${ScopeType.User}, received ${target.type}"
    }
    return ScopeImpl(target)
}

internal fun AnalyticScope.asUserScope(): UserScope {
    return UserScope(this)
}

fun EventAnalytics.BaseBuilder<*>.withUserScope(
    configure: UserScope.() -> Unit,
): EventAnalytics.BaseBuilder<*> {
    // Each call makes a fresh scope, so values set in configure are not shared with other
    // builders.
    val writeOnlyScope = BasicScope(ScopeType.User)
    writeOnlyScope.asUserScope().configure()
    writeOnlyScope.appendDimensionTo(this)
    // Returns the same builder so that calls can be chained.
    return this
}

/**
 * core user information
 *
 * Creates the user scope, filled in by [UserScopeInitializer].
 */
fun initRequiredUserScopeData(
    context: Context,
    settingsRepository: SettingsRepository,
    userRepository: UserRepository
): BaseAnalyticScope {
    return BasicScope(ScopeType.User,
        UserScopeInitializer(
            context = context,
            settingsRepository = settingsRepository,
            userRepository = userRepository
        )
    )
}
