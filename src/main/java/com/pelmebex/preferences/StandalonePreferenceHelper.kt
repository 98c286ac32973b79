/*
 * Stores the selected shop id in the app's default shared preferences, lowercased on write.
 * Readers get either the stored id or null, or the "she" fallback when nothing has been stored.
 */
package com.pelmebex.preferences

import android.content.Context
import android.preference.PreferenceManager
import androidx.core.content.edit
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

const val ID_SHE = "she"
private const val SELECTED_SHOP_ID = "selected.shop"

@Singleton
class StandalonePreferenceHelper @Inject constructor(@ApplicationContext context: Context) {

    private val preferences = PreferenceManager.getDefaultSharedPreferences(context)

    fun setSelectedShop(shopId: String) = preferences.edit {
        // Locale.ROOT makes the lowercasing the same on every device locale, so "SHE" is stored as
        // "she" and matches ID_SHE.
        putString(SELECTED_SHOP_ID, shopId.lowercase(Locale.ROOT))
    }

    fun getSelectedShopIdOrNull(): String? =  preferences.getString(SELECTED_SHOP_ID, null)

    // Falls back to the "she" shop when none has been selected yet
    fun getSelectedShopId() = getSelectedShopIdOrNull() ?: ID_SHE
}
