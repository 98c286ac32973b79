/*
 * Drives the loyalty history page by paging transactions from LoyaltyRepo into CardVM items
 * through PaginatedHistoryAdapter, while the adapter's callback and progress hint listener switch
 * visibility flags in one shared BenefitsViewState. Each load or error recovery installs a fresh
 * HistoryDataFactory, so paging restarts at page 0. A likes count is kept apart from the list: it
 * is set directly or from LikesLoadedEvent streams.
 */
package com.pelmebex.activities.client.loyalty.presentation.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import com.inqbarna.common.paging.PaginatedAdapterDelegate
import com.inqbarna.rxutil.paging.PageFactory
import com.inqbarna.rxutil.paging.RxPagingCallback
import com.inqbarna.rxutil.paging.RxPagingConfig
import com.pelmebex.activities.R
import com.pelmebex.activities.client.loyalty.domain.LoyaltyCardInfo
import com.pelmebex.activities.client.loyalty.domain.LoyaltyRepo
import com.pelmebex.activities.client.loyalty.presentation.LoyaltyPageVM
import com.pelmebex.activities.client.loyalty.presentation.event.LikesLoadedEvent
import com.pelmebex.activities.common.error.ErrorPlaceHolderVM
import com.pelmebex.activities.common.error.ErrorPlaceHolderViewState
import com.pelmebex.activities.domain.events.ConnectorHandler
import com.pelmebex.activities.domain.events.processEventsWith
import com.pelmebex.activities.domain.events.standardConnectorHandler
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.presentation.CoroutineScopeViewModel
import com.pelmebex.core.presentation.GenericBindingAdapterFactory
import com.pelmebex.core.util.ObservableData
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import org.reactivestreams.Publisher
import timber.log.Timber
import javax.inject.Inject

class HistoryVM @Inject constructor(private val itemFactory: BenefitViewModelFactory,
    private val loyaltyRepo: LoyaltyRepo
) : CoroutineScopeViewModel(),
    ErrorPlaceHolderVM,
    ConnectorHandler by standardConnectorHandler()
    , LoyaltyPageVM<ObservableData<List<LoyaltyCardInfo>>>{
    /**
     * Assigning an Observable here, through setLikesLoadEvent, hands it to processEventsWith with
     * onLikesLoaded as the handler.
     */
    private var likesLoadedConnector: Observable<out LikesLoadedEvent> by processEventsWith(this::onLikesLoaded)

    val likes = ObservableField<Int>()
    override fun getItemType(): Int = R.layout.fragment_loyalty_history
    override val key: String
        get() = GenericBindingAdapterFactory.KEY

    override val items: ObservableData<List<LoyaltyCardInfo>> = ObservableData(listOf())

    /**
     * The error placeholder reads the same BenefitsViewState that the paging callback and recovery
     * code write to.
     */
    override val errorState: ErrorPlaceHolderViewState
        get() = viewState

    private val callback = object : RxPagingCallback {
        override fun onCompleted() {
        }

        // On a paging failure, the list is hidden and a connection error message is shown in its
        // place; startErrorRecovery undoes both flags.
        override fun onError(throwable: Throwable) {
            Timber.e(throwable, "Error when loading data for loyalty history")
            viewState.errorVisibility.set(View.VISIBLE)
            viewState.errorMessage.set(Simple.ResourceString(R.string.loyalty_loyaltyLoginErrorConnection))
            viewState.listVisibility.set(View.GONE)
        }
    }
    /**
     * A true hint shows the progress indicator and a false one hides it.
     */
    private val loadHintListener = PaginatedAdapterDelegate.ProgressHintListener {
        if (it)
            viewState.progressVisibility.set(View.VISIBLE)
        else
            viewState.progressVisibility.set(View.GONE)
    }

    private val pagingAdapter = PaginatedHistoryAdapter(callback, RxPagingConfig.Builder().build(), loadHintListener)
    val adapter: RecyclerView.Adapter<*>
        get() = pagingAdapter
    /**
     * Declared before the init block so that viewState already exists when loadData runs; the
     * callbacks above only read it later, when they fire.
     */
    val viewState = BenefitsViewState()

    init {
        loadData()
    }
    internal fun onLikesLoaded(evt: LikesLoadedEvent) {
        likes.set(evt.likes)
    }

    /**
     * Shows the list again, hides the error and restarts paging with a new factory whose nextPage
     * is back at 0.
     */
    override fun startErrorRecovery(view: View?) {
        viewState.listVisibility.set(View.VISIBLE)
        viewState.errorVisibility.set(View.GONE)
        pagingAdapter.setDataFactory(HistoryDataFactory(loyaltyRepo), 10)
    }

    /**
     * Sets the action button to a visible retry label, then starts paging from page 0 with a new
     * factory.
     */
    fun loadData() {
        viewState.actionButtonText.set(Simple.ResourceString(R.string.common_retry))
        viewState.actionButtonVisibility.set(View.VISIBLE)
        pagingAdapter.setDataFactory(HistoryDataFactory(loyaltyRepo), 10)
    }

    fun setCurrentLikes(likes: Int?) {
        this.likes.set(likes)
    }

    fun setLikesLoadEvent(event: Observable<out LikesLoadedEvent>) {
        likesLoadedConnector = event
    }

    private inner class HistoryDataFactory(val loyaltyRepo: LoyaltyRepo) : PageFactory<CardVM> {
        override val initialData: List<CardVM> = emptyList()
        /**
         * Starts at 0 and is replaced after each successful load; once the repository reports
         * null, every later request returns an empty Flowable.
         */
        var nextPage: Int? = 0

        // Loads the page on a background thread and remembers which page comes next; null means no more pages.
        override fun nextPageObservable(startOffset: Int, pageSize: Int): Publisher<out CardVM> {
            // The page requested depends only on nextPage, not on startOffset or pageSize: for
            // example, the first call loads page 0, and if that reply's nextPage is 1, the next
            // call loads page 1.
            return nextPage?.let { targetPage ->
                Single.fromCallable {
                    // A failed Result is rethrown by getOrThrow, so the Single ends in an error
                    // instead of emitting items.
                    runBlocking {
                        loyaltyRepo.getTransactions(targetPage).mapCatching { history ->
                            nextPage = history.nextPage
                            Single.just(history).flattenAsFlowable {
                                it.transactions
                            }.map { itemFactory.create(it) }
                        }
                    }.getOrThrow()
                }.subscribeOn(Schedulers.io())
                    .flatMapPublisher { it }
            } ?: Flowable.empty<CardVM>()
        }
    }
}
