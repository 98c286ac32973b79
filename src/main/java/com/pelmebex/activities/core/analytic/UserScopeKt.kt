/*
 * Defines the user dimension keys and values and the entry points for user scopes. asUserScope
 * wraps a User-type scope in ScopeImpl and rejects any other type. withUserScope builds a
 * throwaway User scope, lets the caller configure it and appends its dimensions to an event
 * builder. initRequiredUserScopeData pairs a User scope with UserScopeInitializer.
 */
package com.pelmebex.activities.core.analytic

import android.content.Context
import com.pelmebex.activities.client.config.domain.model.ConfigRepo
import com.pelmebex.activities.client.preferences.UserSecuredData
import com.pelmebex.activities.core.analytic.impl.BaseAnalyticScope
import com.pelmebex.activities.core.analytic.impl.BasicScope
import com.pelmebex.activities.core.analytic.impl.appendDimensionTo

const val DIMENSION_LANGUAGE = "user_language"
const val DIMENSION_COUNTRY_ISO = "country_iso_code"
const val DIMENSION_COUNTRY = "user_country"
const val DIMENSION_LOGGED = "user_logged"
const val DIMENSION_VALUE_LOGGED = "logado"
const val DIMENSION_VALUE_NOT_LOGGED = "no logado"
const val DIMENSION_NUM_FAVOURITES = "user_favorites_number"
const val DIMENSION_PERMISSIONS_CAM = "user_permissions_camera"
const val DIMENSION_PERMISSIONS_LOC = "user_permissions_location"
const val DIMENSION_USER_ID = "user_userID"
const val DIMENSION_EXTERNAL_ID = "external_id_user"
internal const val DIMENSION_PUSH_NOTIFICATION = "user_push_notifications"
internal const val DIMENSION_VALUE_ALLOWED = "allowed"
internal const val DIMENSION_VALUE_NOT_ALLOWED = "not allowed"

internal fun AnalyticScope.asUserScope(): UserScope {
    // Checked before wrapping, so a mismatched scope never receives user values.
    if (type != ScopeType.User) {
        throw IllegalArgumentException("Expected scope of type ${ScopeType.User}, received $type")
    }
    val userScope = ScopeImpl(this)
    return userScope
}

fun EventAnalytics.BaseBuilder<*>.withUserScope(configure: UserScope.() -> Unit): EventAnalytics.BaseBuilder<*> {
    val writeOnlyScope = BasicScope(ScopeType.User)
    val userScope = writeOnlyScope.asUserScope()
    // configure must finish before appendDimensionTo runs; values set afterwards would not reach
    // the builder.
    userScope.configure()
    appendDimensionTo(writeOnlyScope, this)
    return this
}

fun initRequiredUserScopeData(context: Context, configRepo: ConfigRepo, userSecureData: UserSecuredData): BaseAnalyticScope {
    // The initializer receives the context, config and secure user data that it reads when invoked
    // with an AnalyticScope.
    return BasicScope(ScopeType.User, UserScopeInitializer(context, configRepo, userSecureData))
}
