/*
 * Keeps the shop currently shown in a toolbar and tells listeners when it changes. Each load runs
 * a use case as an Rx Single on the main dispatcher: the first at construction, then on a forced
 * refresh, then on a pick from the brand sheet. All of them report to one shared observer. The
 * observer always updates the analytics brand. Only when the shop key differs, or a refresh was
 * forced, does it update the bound name, key and icon, push a sticky change event and possibly
 * reset the fragment back stack.
 */
package com.pelmebex.activities.presentation.binding.vm

import android.app.Activity
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import com.google.common.base.Optional
import com.pelmebex.activities.R
import com.pelmebex.activities.domain.events.ConnectorHandler
import com.pelmebex.activities.domain.events.EventManager
import com.pelmebex.activities.domain.events.Sticky
import com.pelmebex.activities.domain.events.event
import com.pelmebex.activities.domain.events.standardConnectorHandler
import com.pelmebex.activities.domain.events.standardEventManager
import com.pelmebex.activities.inspiration.product.brandselect.domain.usecases.GetShopInfoUseCase
import com.pelmebex.activities.inspiration.product.brandselect.domain.usecases.SetSelectedShopUseCase
import com.pelmebex.activities.inspiration.product.brandselect.navigation.BrandSelectDestinations
import com.pelmebex.activities.inspiration.product.brandselect.presentation.ShopAndBrandKey
import com.pelmebex.activities.inspiration.product.brandselect.presentation.ShopInfo
import com.pelmebex.activities.inspiration.product.brandselect.presentation.views.MenuBottomSheetDialogFragment
import com.pelmebex.activities.presentation.Instantiator
import com.pelmebex.activities.presentation.home.HomeAnalytics
import com.pelmebex.core.analytic.editHomeScope
import com.pelmebex.core.navigator.ResultsHandler
import com.pelmebex.core.navigator.getNavigator
import com.pelmebex.core.navigator.navigateForResult
import com.pelmebex.core.navigator.standardResultHandler
import com.pelmebex.settings.domain.Brand
import dagger.Lazy
import io.reactivex.SingleObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle
import java.util.Stack
import javax.inject.Inject
import timber.log.Timber

/**
 * Event pushing, connector handling and navigation results come from the delegated standard
 * implementations.
 */
class ShopChooserVM @Inject constructor(private val setSelectedShopUseCase: SetSelectedShopUseCase,
                                        private val homeAnalytics: HomeAnalytics,
                                        private val getShopInfoUseCase: GetShopInfoUseCase,
                                        private val chooserMode: ShopChooserMode) : ViewModel(),
        EventManager by standardEventManager(),
        ConnectorHandler by standardConnectorHandler(),
        ResultsHandler by standardResultHandler() {

    /**
     * Whether the fragment back stack is reset when the shop changes
     */
    private var clearFragmentBackStack = false

    val shopName = ObservableField<String>("")

    /**
     * Replaced by the keys of each applied ShopInfo. The observer compares incoming keys against
     * it to decide whether anything changed.
     */
    var shopKey: Brand.Id = getShopInfoUseCase.getInitialShopKey()
    val toolbarIcon = ObservableInt(R.drawable.logo_mango)

    /**
     * A flag to check if we have to force refresh the shop, using the [shopInfoObserver]
     */
    private var forceRefreshShop : Boolean = true

    /**
     * Filled by the observer's onSubscribe with every load's subscription, and disposed in
     * onCleared.
     */
    private val disposables = CompositeDisposable()

    /**
     * ReadOnly mode only looks up the target shop, while Full mode stores it as the selected shop.
     * Both feed shopInfoObserver, and a failed result reaches its onError because getOrThrow
     * rethrows.
     */
    fun changeShop(key: Brand.Id) {
        if(chooserMode == ShopChooserMode.ReadOnly){
            rxSingle(Dispatchers.Main) { getShopInfoUseCase(GetShopInfoUseCase.Param.TargetShop(key)).getOrThrow() }.subscribe(shopInfoObserver)
        }else{
            rxSingle(Dispatchers.Main) { setSelectedShopUseCase(key).getOrThrow() }.subscribe(shopInfoObserver)
        }
    }

    /**
     * Opens the brand sheet on the current shop. A different pick comes back as RESULT_OK and
     * becomes the chosen shop (its brand when that is a known line, else its shop).
     */
    fun openShopsMenu(view: View) {
        val destination = BrandSelectDestinations().menuShopSelector(ShopAndBrandKey(shopKey.id))
        view.getNavigator().navigateForResult(destination) { resultCode, data ->
            val picked = MenuBottomSheetDialogFragment.getShopInfo(data)
            if (resultCode == Activity.RESULT_OK && picked != null) {
                // Uses the brand id when getOrNull resolves it, and otherwise the picked shop id.
                changeShop(Brand.Id.getOrNull(picked.brandId) ?: Brand.Id[picked.shopId])
            }
        }
    }

    /**
     * The flag is set before the reload so its result is applied and an event pushed even when the
     * shop has not changed.
     */
    fun refreshShop() {
        forceRefreshShop = true
        rxSingle(Dispatchers.Main) { getShopInfoUseCase(GetShopInfoUseCase.Param.CurrentSelected).getOrThrow() }.subscribe(shopInfoObserver)
    }

    /**
     * Only affects the next applied change, since the observer sets the flag back to true after
     * each one.
     */
    fun disableClearFragmentBackStack() {
        clearFragmentBackStack = false
    }

    /**
     * The fragment back stack
     */
    val fragmentBackStack = Stack<Int>()

    /**
     * The shop changes this VM pushes. Sticky: a screen that starts listening later (on gaining the
     * toolbar) still gets the current shop, which starts its first load.
     */
    @Sticky
    val shopChangedEvent by event<ShopChangedEvent>()

    private val shopInfoObserver = object : SingleObserver<ShopInfo> {
        override fun onSuccess(t: ShopInfo) {
            editHomeScope {
                setBrandId(t.shopAnalytics.brandId)
            }
            homeAnalytics.setCurrentBrand(t.shopAnalytics.analyticTag)
            //We push the event only if the shop has changed or a refresh was forced
            if (forceRefreshShop || t.keys != shopKey) {
                forceRefreshShop = false
                shopName.set(t.label)
                shopKey = t.keys
                toolbarIcon.set(t.logoResource)
                pushEvent(ShopChangedEvent(t.keys, t.shopAnalytics.analyticTag))
                // For example, a stack of three entries becomes just search_tab, while a stack of
                // one entry is left alone. Because the flag starts false, the first applied result
                // never clears the stack.
                if (clearFragmentBackStack && fragmentBackStack.size > 1) {
                    fragmentBackStack.clear()
                    fragmentBackStack.add(R.id.search_tab)
                }
                // From now on every applied change clears the stack, unless
                // disableClearFragmentBackStack is called before it.
                clearFragmentBackStack = true
            }
        }

        override fun onSubscribe(d: Disposable) {
            disposables.add(d)
        }

        override fun onError(e: Throwable) {
            // A failed load is only logged, so the name, key, icon and back stack keep their
            // previous values.
            Timber.e(e)
        }

    }

    /**
     * Loads the currently selected shop on construction; since forceRefreshShop starts true, this
     * result always sets up the toolbar and pushes the first event.
     */
    init {
        rxSingle(Dispatchers.Main) { getShopInfoUseCase(GetShopInfoUseCase.Param.CurrentSelected).getOrThrow() }.subscribe(shopInfoObserver)
    }

    /**
     * Disposing first stops pending loads from delivering to the observer once the ViewModel is
     * gone.
     */
    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    /**
     * Carries the applied shop's keys and analytic tag.
     */
    data class ShopChangedEvent(val key: Brand.Id, val shopAnalyticTag: String)


    /**
     * Resolves the optional mode binding only when an instance is created, and falls back to Full
     * when no mode is bound.
     */
    class ShopChooserInstantiator @Inject constructor(
            private val setSelectedShopUseCase: SetSelectedShopUseCase,
            private val homeAnalytics: HomeAnalytics,
            private val getShopInfoUseCase: GetShopInfoUseCase,
            private val chooserModeMode: Lazy<Optional<ShopChooserMode>>) : Instantiator<ShopChooserVM> {

        override fun createInstance(): ShopChooserVM {
            val  shopChooserMode = chooserModeMode.get().or(ShopChooserMode.Full)
            return ShopChooserVM(setSelectedShopUseCase,
                    homeAnalytics, getShopInfoUseCase, shopChooserMode)
        }
    }

    enum class ShopChooserMode{
        Full,ReadOnly
    }


}
