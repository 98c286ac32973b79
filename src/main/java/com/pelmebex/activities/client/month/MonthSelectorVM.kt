/*
 * Builds the choices for a month picker and turns a click on any of them into a
 * MonthSelectedEvent. At construction the item factory is taken from the injected factories, and
 * it is wired so that each item it creates forwards its click to onMonthClicked, which pushes the
 * event. On start, a coroutine picks a locale from the stored settings. It then publishes twelve
 * localized month labels, plus a trailing item with no month, through items. Until onStart runs,
 * items holds an empty list.
 */
package com.pelmebex.activities.client.month

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.pelmebex.activities.R
import com.pelmebex.activities.domain.events.ConnectorHandler
import com.pelmebex.activities.domain.events.EventManager
import com.pelmebex.activities.domain.events.event
import com.pelmebex.activities.domain.events.standardConnectorHandler
import com.pelmebex.activities.domain.events.standardEventManager
import com.pelmebex.activities.presentation.Instantiator
import com.pelmebex.activities.presentation.di.ItemViewModelFactories
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.util.ObservableData
import com.pelmebex.settings.domain.SettingsRepository

import java.util.Locale

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.launch

import org.threeten.bp.Month
import org.threeten.bp.format.TextStyle

class MonthSelectorVM @Inject constructor(
    itemViewModelFactories: ItemViewModelFactories,
    val settingsRepository: SettingsRepository,
) : ViewModel(), DefaultLifecycleObserver, EventManager by standardEventManager(), ConnectorHandler by standardConnectorHandler() {

    /**
     * Construction throws NoSuchElementException when no provider is registered under
     * MonthSelectorItemViewModelFactory, so the module binding is required.
     */
    val itemFactory = (
        (
            itemViewModelFactories.providers[MonthSelectorItemViewModelFactory::class.java]
                ?: throw NoSuchElementException(
                    "There's no registered item factory for 'MonthSelectorItemViewModelFactory'. Bind it through the module",
                )
            ).get() as MonthSelectorItemViewModelFactory
        ).apply {
            // Items without a month are wired the same way, so clicking the trailing item emits
            // MonthSelectedEvent with a null month.
            setItemCreatedCallback { item ->
                item.onMonthClickedEvent.subscribe { monthClickedEvent ->
                    onMonthClicked(monthClickedEvent.month)
                }
            }
        }
    val items = ObservableData(listOf<MonthItem>())
    val monthSelectedEvent by event<MonthSelectedEvent>()

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        viewModelScope.launch {
            // The locale is built from the language and country ISO codes in the settings. When no
            // settings are stored, the device default is used.
            settingsRepository.getOrNull().let { settings ->
                val locale = if (settings != null) {
                    Locale(settings.language.isoCode, settings.country.isoCode)
                } else {
                    Locale.getDefault()
                }
                // Each start replaces the whole list rather than appending to it.
                items.set(buildItems(locale = locale))
            }
        }
    }

    /**
     * A null month means the trailing item was clicked, not a month.
     */
    data class MonthSelectedEvent(
        val month: Month?,
    )

    private fun buildItems(locale: Locale = Locale.getDefault()): List<MonthItem> {
        return Month.values()
            .map { month -> toMonthItem(month, locale) }
            .toMutableList()
            .apply {
                // This item is appended after the twelve months, so it is always last. Its label
                // comes from a string resource rather than the locale.
                add(
                    MonthItem(
                        month = null,
                        label = Simple.ResourceText(R.string.common_dialog_delete_button),
                    ),
                )
            }
    }

    private fun toMonthItem(month: Month, locale: Locale): MonthItem {
        val name = month.getDisplayName(TextStyle.FULL, locale)
        val capitalizedName = name.capitalize(locale)

        return MonthItem(
            month = month,
            label = Simple.ConstantText(capitalizedName),
        )
    }

    /**
     * Only the first character changes, so "janvier" becomes "Janvier". An uppercase or non-letter
     * first character, or an empty string, is returned as it is.
     */
    private fun String.capitalize(locale: Locale) : String {
        return if (isNotEmpty()) {
            buildString {
                val first = first() // take first character as char
                // titlecase returns a String because some characters expand to more than one
                // character in title case.
                append(if (first.isLowerCase()) first.titlecase(locale) else first.toString())
                append(substring(1))
            }
        } else {
            this
        }
    }

    private fun onMonthClicked(month: Month?) {
        pushEvent(MonthSelectedEvent(month))
    }

    class MonthSelectorVMInstantiator @Inject constructor(
        private val itemViewModelFactoriesProvider: Provider<ItemViewModelFactories>,
        private val settingsRepository: SettingsRepository,
    ) : Instantiator<MonthSelectorVM> {
        /**
         * Each call takes a new ItemViewModelFactories from the provider, so every instance gets
         * its own item factory lookup.
         */
        override fun createInstance(): MonthSelectorVM {
            return MonthSelectorVM(itemViewModelFactoriesProvider.get(), settingsRepository)
        }
    }

}
