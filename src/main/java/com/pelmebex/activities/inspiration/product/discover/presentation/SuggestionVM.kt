/*
 * Loads search suggestions for a toolbar search bar and exposes them as an observable list plus
 * events. Text changes from connectToSearchBar are tagged first or later; the first loads at once,
 * while later non-empty queries wait the key-repeat timeout before subscribing. Each load replaces
 * the previous one in loadTask, so a pending delayed request is dropped when newer text arrives
 * and only the latest result reaches items. Item view models come from an injected factory whose
 * click events are re-published through this view model's event manager, and onCleared disposes
 * every subscription.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation

import android.view.ViewConfiguration
import androidx.lifecycle.ViewModel
import com.pelmebex.activities.domain.events.EventManager
import com.pelmebex.activities.domain.events.NoSuggestionsEvent
import com.pelmebex.activities.domain.events.RegularSuggestionsEvent
import com.pelmebex.activities.domain.events.SuggestionClickedEvent
import com.pelmebex.activities.domain.events.SuggestionsLoadedEvent
import com.pelmebex.activities.domain.events.event
import com.pelmebex.activities.domain.events.standardEventManager
import com.pelmebex.activities.domain.usecase.BaseCoroutineUseCase.Companion.asRxSingle
import com.pelmebex.activities.domain.usecase.NoParameter
import com.pelmebex.activities.inspiration.product.discover.domain.IllegalTermError
import com.pelmebex.activities.inspiration.product.discover.domain.SuggestionsError
import com.pelmebex.activities.inspiration.product.discover.domain.model.Query
import com.pelmebex.activities.inspiration.product.discover.domain.model.SuggestionItem
import com.pelmebex.activities.inspiration.product.discover.domain.usecase.GetSuggestionsUseCase
import com.pelmebex.activities.inspiration.product.discover.domain.usecase.SuggestionCleanUseCase
import com.pelmebex.activities.inspiration.product.discover.presentation.viewmodel.SuggestionItemVM
import com.pelmebex.activities.inspiration.product.discover.presentation.viewmodel.SuggestionVMItemFactory
import com.pelmebex.activities.presentation.brandsearch.ToolbarSearchVM
import com.pelmebex.activities.presentation.di.ItemViewModelFactories
import com.pelmebex.activities.presentation.vm.ItemCreatedCallback
import com.pelmebex.activities.presentation.vm.ItemViewModelFactory
import com.pelmebex.core.error.FeatureError
import com.pelmebex.core.error.MangoErrorException
import com.pelmebex.core.util.ObservableData
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.disposables.Disposables
import io.reactivex.disposables.SerialDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class SuggestionVM @Inject constructor(
    private val loadUseCase: GetSuggestionsUseCase,
    private val cleanUseCase: SuggestionCleanUseCase,
    private val itemViewModelFactories: ItemViewModelFactories
): ViewModel(), EventManager by standardEventManager() {
    
    /**
     * Setting a new value on a SerialDisposable disposes the one it held, so only one clean
     * request runs at a time.
     */
    private val cleanDisposable = SerialDisposable()
    
    /**
     * Key-repeat timeout in milliseconds, reused as the delay before later queries are sent.
     */
    private val repeatTO = ViewConfiguration.getKeyRepeatTimeout()
    
    val suggestionClickedEvent by event<SuggestionClickedEvent>()
    val suggestionLoadedEvent by event<SuggestionsLoadedEvent>()
    
    val factoryKey = "generic-adapter-key"
    val items = ObservableData<List<SuggestionItem>>(listOf())
    
    /**
     * Built during construction, so a missing factory binding makes creating this view model fail.
     */
    val itemFactory: ItemViewModelFactory<SuggestionItem, SuggestionItemVM> = generateInitialItemViewModelFactory()
    
    /**
     * Typing "a" then "ab" within the delay disposes the still-delayed "a" request, so only "ab"
     * is fetched.
     */
    private val loadTask = SerialDisposable()
    private val textListenTask = SerialDisposable()

    /**
     * Pairs a text event with whether it is the first one since the last connectToSearchBar call.
     */
    private data class TextUpdateMapping(
        val first: Boolean,
        val evt: ToolbarSearchVM.QueryTextChangedEvent
    )
    
    private fun generateInitialItemViewModelFactory(): ItemViewModelFactory<SuggestionItem, SuggestionItemVM> {
        // Looked up by class key in the injected map; no entry raises NoSuchElementException with
        // a hint to bind it.
        val provider = itemViewModelFactories.providers[SuggestionVMItemFactory::class.java]
            ?: throw NoSuchElementException(
                "There's no registered item factory for 'SuggestionVMItemFactory'. Bind it through the module"
            )
        // The cast expects the provider to return a SuggestionVMItemFactory instance.
        return (provider.get() as SuggestionVMItemFactory)
           .apply {
               setItemCreatedCallback(ItemCreatedCallback<SuggestionItemVM> {
                   // Every created item's clicks are forwarded as events from this view model.
                   it.itemClickedEvent.subscribe(::pushEvent)
               })
           }
    }
    
    private fun loadSuggestions(query: String = "", immediate: Boolean = false) {
        var single = loadUseCase.asRxSingle(
            GetSuggestionsUseCase.GetSuggestionsParams(query)
        )
        // An empty query, such as cleared text, is never delayed, so suggestions reset at once.
        if (!immediate && query.isNotEmpty()) {
            single = single.delaySubscription(repeatTO.toLong(), TimeUnit.MILLISECONDS)
        }
        loadTask.set(single
            .subscribe({
                items.set(it.suggestions)
                // Only the Query entries among the suggestions are sent with
                // RegularSuggestionsEvent.
                pushEvent(RegularSuggestionsEvent(it.suggestions.filterIsInstance<Query>()))
            }, {
                when (it) {
                    is MangoErrorException -> {
                        // Expects the exception to wrap a FeatureError whose target is a
                        // SuggestionsError.
                        val error = (it.mangoError as FeatureError).target as SuggestionsError
                        when (error) {
                            // An illegal term empties the list so stale suggestions do not stay
                            // visible.
                            IllegalTermError -> {
                                items.set(listOf())
                                pushEvent(NoSuggestionsEvent)
                            }
                            else -> {
                                Timber.d("Load suggestion error: $error")
                            }
                        }
                    }
                    else -> {
                        Timber.w("Failed to load suggestions")
                    }
                }
            }))
    }
    
    /**
     * Passing null sets an empty disposable, which disposes the current text subscription and
     * disconnects the bar.
     */
    fun connectToSearchBar(events: Observable<out ToolbarSearchVM.QueryTextChangedEvent>?) {
        if (events == null) {
            textListenTask.set(Disposables.empty())
        } else {
            // Only the first text change loads immediately; later ones are delayed
            val rxSearch = events.toFlowable(BackpressureStrategy.DROP)
                    .zipWith(Flowable.just(true).concatWith(Flowable.just(false).repeat()), { evt, first ->
                        TextUpdateMapping(first, evt)
                    })
            
            // Each call builds a new zipped stream, so the "first" flag resets per connection;
            // with DROP, events arriving while downstream cannot accept them are discarded.
            textListenTask.set(rxSearch.subscribe(::processTextChangeEvents))
        }
    }
    
    private fun processTextChangeEvents(mapping: TextUpdateMapping) {
        // Null query text is treated as an empty query.
        loadSuggestions(mapping.evt.queryText.orEmpty(), mapping.first)
    }
    
    private fun cleanSuggestion() {
        cleanDisposable.set(
            cleanUseCase.execute(NoParameter)
                .subscribe(::cleanSuggestionsSuccess)
        )
    }
    
    /**
     * Once disposed, a SerialDisposable also disposes anything set on it later, so late loads
     * cannot start.
     */
    override fun onCleared() {
        super.onCleared()
        cleanDisposable.dispose()
        loadTask.dispose()
        textListenTask.dispose()
    }

    private fun cleanSuggestionsSuccess() {
    }

}
