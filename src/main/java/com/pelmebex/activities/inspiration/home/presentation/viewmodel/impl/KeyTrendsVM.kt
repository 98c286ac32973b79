/*
 * Builds the key trends tile model. It pulls its item factory from the injected registry and sets
 * a fixed adapter key and a horizontal layout provider. At construction it rewrites the content
 * title to add the formatted month.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl

import com.pelmebex.activities.R
import com.pelmebex.activities.inspiration.home.domain.model.KeyTrendsContent
import com.pelmebex.activities.presentation.di.ItemViewModelFactories
import com.pelmebex.core.bindingadapter.CustomLayoutManagerProvider
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.presentation.formatter.DateFormatter

import java.util.NoSuchElementException

internal class KeyTrendsVM(
    val content: KeyTrendsContent,
    val itemViewModelFactories: ItemViewModelFactories,
    dateFormatter: DateFormatter,
    events: TileEventsBaseImpl = TileEventsBaseImpl()
) : BaseTile(events) {

    val adapterKey: String = "com.pelmebex.keytrends-adapter-key"
    val layoutManagerProvider = CustomLayoutManagerProvider.horizontal(
        id = "com.pelmebex.keytrends.layout_provider"
    )
    /**
     * Construction fails with NoSuchElementException when no provider is registered for
     * KeyTrendsItemVMFactory, and a provider yielding another type fails at the cast.
     */
    val itemFactory: KeyTrendsItemVMFactory = (itemViewModelFactories.providers[KeyTrendsItemVMFactory::class.java]
        ?: throw NoSuchElementException(
            "There's no registered item factory for 'KeyTrendsItemVMFactory'. Bind it through the module"
        )).get() as KeyTrendsItemVMFactory


    init {
        // Writes into the passed content object itself, e.g. halfTitle "Trends" and formattedMonth
        // "March" give "Trends | March".
        content.title = Simple.ConstantText("%s | %s".format(content.halfTitle, dateFormatter.formattedMonth))
    }

    override fun getItemType(): Int = R.layout.tile_block_key_trends
}
