/*
 * Rebuilds the app's dynamic launcher shortcuts from settings and the selected brand. Each
 * configure step removes its shortcut by id first, then adds a fresh one only when its condition
 * holds, so a shortcut vanishes once that condition fails. createShortcut turns a ShortcutTarget
 * into a view intent on a deep link, plus icon and resolved labels.
 */
package com.pelmebex.activities.shortcuts

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.core.presentation.formatter.TextFormatter
import com.pelmebex.settings.domain.SettingsRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ShortcutHelper @Inject constructor(
    @ApplicationContext private val context: Context,
    private val settingsRepository: SettingsRepository,
    private val preferencesHelper: PreferencesHelper,
) {

    /**
     * Resolves TextDefinition labels to text when each shortcut is built.
     */
    val textFormatter = TextFormatter(context)

    fun configureShortcuts() {
        configureMyPurchasesShortcut()
        configureFavoritesShortcut()
        configureNewNowShortcut()
        configureBagShortcut()
    }

    /**
     * Public, unlike the other steps, so this shortcut can be refreshed alone.
     */
    fun configureMyPurchasesShortcut() {

        removeShortcut(MyPurchasesTarget)

        // Blocking read; null settings count as offline, leaving the shortcut removed.
        val settings = settingsRepository.getBlockingOrNull()

        if (settings?.online == true) {
            addShortcut(MyPurchasesTarget)
        }
    }

    private fun configureFavoritesShortcut() {
        removeShortcut(FavoritesTarget)

        addShortcut(FavoritesTarget)
    }

    private fun configureNewNowShortcut() {

        // Brand id "he" picks section "nuevo_he"; any other brand picks "nuevo".
        val sectionId = when (preferencesHelper.selectedBrand.id) {
            "he" -> "nuevo_he"
            else -> "nuevo"
        }

        val shortcutTarget = SectionTarget(sectionId)

        // Removal uses only the shared id "section", so this clears a shortcut left from a
        // previous brand's sectionId too.
        removeShortcut(shortcutTarget)

        addShortcut(shortcutTarget)
    }

    private fun configureBagShortcut() {
        removeShortcut(ShoppingBagTarget)

        val settings = settingsRepository.getBlockingOrNull()

        if (settings?.online == true) {
            addShortcut(ShoppingBagTarget)
        }
    }

    private fun createShortcut(shortcutTarget: ShortcutTarget): ShortcutInfoCompat {
        // For FavoritesTarget this yields authority favorites with query
        // utm_source=favorites&utm_medium=shortcut-in-app; a SectionTarget adds &sectionId=nuevo
        // after those.
        val deepLinkUri = Uri.Builder()
            .scheme("mangoapp")
            .authority(shortcutTarget.deeplinkAuthority)
            .appendAttributionParameters(shortcutTarget.utmSource, shortcutTarget.utmMedium)
            .apply {
                if (shortcutTarget is SectionTarget) {
                    appendQueryParameter("sectionId", shortcutTarget.sectionId)
                }
            }
            .build()

        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = deepLinkUri
        }

        // The target id becomes the shortcut id, matching what removeShortcut deletes.
        return ShortcutInfoCompat.Builder(context, shortcutTarget.id)
            .setIntent(intent)
            .setIcon(IconCompat.createWithResource(context, shortcutTarget.iconResId))
            .setShortLabel(textFormatter.format(shortcutTarget.shortLabel))
            .setLongLabel(textFormatter.format(shortcutTarget.longLabel))
            .build()
    }

    private fun addShortcut(shortcutTarget: ShortcutTarget) {
        ShortcutManagerCompat.addDynamicShortcuts(context, listOf(createShortcut(shortcutTarget)))
    }

    private fun removeShortcut(shortcutTarget: ShortcutTarget) {
        ShortcutManagerCompat.removeDynamicShortcuts(context, listOf(shortcutTarget.id))
    }
}
