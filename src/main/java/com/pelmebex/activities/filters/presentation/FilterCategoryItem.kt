/*
 * Renders one filter category row of a lazy list: it resolves the incoming change flags into a
 * dirty mask, then looks up the category by index, builds or reuses three remembered callbacks,
 * and passes them to ExpandableFilterCategory. The whole body is skipped when the scope and index
 * are reported unchanged and the composer allows skipping. Each callback sits in its own replace
 * group, so the slot read by rememberedValue lines up with the one written by
 * updateRememberedValue.
 */
package com.pelmebex.activities.filters.presentation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelmebex.activities.filters.domain.entity.ChoiceType
import com.pelmebex.activities.filters.domain.entity.FilterCategory

internal class FilterCategoryItem(
    private val items: List<FilterCategory>,
    private val applyFilter: (Int, FilterCategory) -> Unit,
    private val state: FiltersUiState.Success,
    private val success: FiltersUiState.Success,
    private val toggleExpanded: (Int) -> Unit,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        sourceInformation(composer, "C188@8866L26:LazyDsl.kt#428nma")
        // Bits 1–2 describe lazyItemScope: when the caller left them unset, the composer is asked
        // and 4 (changed) or 2 (unchanged) is merged in.
        var dirty =
            if ((changed and 6) == 0) {
                (if (composer.changed(lazyItemScope)) 4 else 2) or changed
            } else {
                changed
            }
        // Bits 4–5 do the same for index: 32 means changed, 0x10 unchanged.
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 0x10
        }
        // The value 146 requires the force bit to be clear, with the unchanged bits for scope and
        // index set.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1091073711,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:188)"
                )
            }
            val filterCategory = items[index]
            composer.startReplaceGroup(-1246056858)
            // Cached callbacks, recreated when their inputs or the item index change
            composer.startReplaceGroup(-455836555)
            // Example: index bits 0x10 (unchanged) give 0x10 xor 0x30 = 0x20, which is not above
            // 32. Bits 0x20 (changed) give 0, which the (dirty and 0x30) == 32 test catches, so
            // only other flag values ask the composer again.
            val indexFlags = (dirty and 0x70) xor 0x30
            // The non-short-circuit or always compares applyFilter, so its slot is written on
            // every pass.
            val callbackInvalid = composer.changed(applyFilter) or
                (indexFlags > 32 && composer.changed(index) || (dirty and 0x30) == 32)
            var callback = composer.rememberedValue()
            // Composer.Empty means nothing has been stored yet, as on first composition.
            if (callbackInvalid || callback === Composer.Empty) {
                callback = FilterCategoryCallback(applyFilter, index)
                composer.updateRememberedValue(callback)
            }
            @Suppress("UNCHECKED_CAST")
            val onConfigurationChanged = callback as (FilterCategory) -> Unit
            composer.endReplaceGroup()
            val isSelected = index == state.selectedIndex
            val modifier = Modifier.fillMaxWidth().testTag("filters:" + filterCategory.name)
            composer.startReplaceGroup(-455828885)
            // changedInstance compares by reference, so a new but equal Success still rebuilds the
            // predicate.
            val enabledInvalid = composer.changedInstance(success)
            var enabledCheck = composer.rememberedValue()
            if (enabledInvalid || enabledCheck === Composer.Empty) {
                enabledCheck = FilterEnabledCheck(success)
                composer.updateRememberedValue(enabledCheck)
            }
            @Suppress("UNCHECKED_CAST")
            val isConfigurationEnabled = enabledCheck as (ChoiceType.FilterItem) -> Boolean
            composer.endReplaceGroup()
            composer.startReplaceGroup(-455823336)
            val toggleInvalid = composer.changed(toggleExpanded) or
                (indexFlags > 32 && composer.changed(index) || (dirty and 0x30) == 32)
            var toggle = composer.rememberedValue()
            if (toggleInvalid || toggle === Composer.Empty) {
                toggle = ToggleExpandedAction(toggleExpanded, index)
                composer.updateRememberedValue(toggle)
            }
            @Suppress("UNCHECKED_CAST")
            val onToggleExpanded = toggle as () -> Unit
            composer.endReplaceGroup()
            // Zero change flags leave ExpandableFilterCategory to compare every argument itself.
            ExpandableFilterCategory(
                category = filterCategory,
                isSelected = isSelected,
                modifier = modifier,
                onConfigurationChanged = onConfigurationChanged,
                isConfigurationEnabled = isConfigurationEnabled,
                onToggleExpanded = onToggleExpanded,
                composer = composer,
                changed = 0x0,
                changed1 = 0x0
            )
            // Closes the group opened before the callbacks, so start and end calls stay paired.
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
