/*
 * Drives a discover feed screen by folding the selected tag, the repository feed, an error flag,
 * the selected brand id and a loading flag into one ViewState through calculate. Navigation
 * requests go out once each through a shared flow rather than through state. Tag changes, item
 * clicks and impressions are reported to analytics. A load reloads the feed from the repository
 * for the configured country, language and brand, and it is skipped when content is already shown
 * for the brand stored in preferences.
 */
package com.pelmebex.activities.discover.presentation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelmebex.activities.discover.domain.DiscoverAnalytic
import com.pelmebex.activities.discover.domain.DiscoverRepository
import com.pelmebex.activities.discover.domain.entity.DiscoverFeed
import com.pelmebex.activities.discover.domain.entity.Post
import com.pelmebex.activities.discover.domain.entity.PostMode
import com.pelmebex.activities.discover.domain.entity.PostType
import com.pelmebex.activities.discover.domain.entity.Tag
import com.pelmebex.activities.discover.domain.usecase.BuildSharedPostURLUseCase
import com.pelmebex.activities.discover.domain.usecase.TagsAnimationCountRepository
import com.pelmebex.activities.discover.presentation.model.Brand
import com.pelmebex.activities.discover.presentation.model.toBrand
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.inspiration.product.brandselect.domain.usecases.SetSelectedShopUseCase
import com.pelmebex.activities.utils.toState
import com.pelmebex.settings.domain.Brand.Id
import com.pelmebex.settings.domain.SettingsRepository
import com.pelmebex.settings.domain.shopId
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@HiltViewModel
internal class DiscoverVM @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val discoverRepository: DiscoverRepository,
    private val preferencesHelper: PreferencesHelper,
    private val analytic: DiscoverAnalytic,
    private val buildSharedPostURLUseCase: BuildSharedPostURLUseCase,
    private val setSelectedShopUseCase: SetSelectedShopUseCase,
    private val tagsAnimationCountRepository: TagsAnimationCountRepository
) : ViewModel() {

    /**
     * True only while onRefresh awaits loadData(true), which never touches isLoading, so a
     * pull-to-refresh does not show the full loading state.
     */
    var refreshing by mutableStateOf(false)
        private set

    /**
     * Read once from the repository at construction and turned off by onTagAnimationDone or
     * setDoTagAnimation.
     */
    var shouldDoTagAnimation by mutableStateOf(
        tagsAnimationCountRepository.shouldShowTagAnimation()
    )
        private set

    /**
     * The "all" filter: passing null, or tapping the tag already selected, resets the selection to
     * this value.
     */
    private val defaultTag = Tag("", "all", true)
    private val selectedTag = MutableStateFlow(defaultTag)
    private val showError = MutableStateFlow(false)
    private val isLoading = MutableStateFlow(false)

    private val discover: Flow<DiscoverFeed> = discoverRepository.getDiscover()

    /**
     * Seeded from preferences and overwritten by loadData and onBrandSelected; shouldReload
     * compares it with the preference value.
     */
    private val selectedBrandId = MutableStateFlow(
        preferencesHelper.getSelectedBrand().shopId
    )

    /**
     * Default MutableSharedFlow keeps no replay, so an effect emitted while nothing collects is
     * lost, and emit suspends until current collectors take it.
     */
    private val _sideEffect = MutableSharedFlow<DiscoverSideEffect>()
    val sideEffect: SharedFlow<DiscoverSideEffect> = _sideEffect.asSharedFlow()

    /**
     * Recomputed when either the brand id or the settings change; null settings or null lines give
     * an empty list.
     */
    val brands: StateFlow<List<Brand>> = selectedBrandId.combine(
        settingsRepository.settingsOrNull
    ) { brandId, configuration ->
        configuration?.lines?.map { it.toBrand(brandId) } ?: emptyList()
    }.toState(viewModelScope, emptyList())

    /**
     * combine waits for a first value from every source, and the four MutableStateFlows emit at
     * once, so the first discover emission ends ViewState.Initial.
     */
    val state: StateFlow<ViewState> = combine(
        selectedTag,
        discover,
        showError,
        selectedBrandId,
        isLoading,
        ::calculate
    ).toState(viewModelScope, ViewState.Initial)

    suspend fun loadData(isRefresh: Boolean = false, branchUpdated: Boolean = false) {
        if (!shouldReload(isRefresh, branchUpdated)) return

        // Settings are fetched before the brand id is synced, so the refresh below uses this
        // configuration.
        val configuration = settingsRepository.get()

        // Compare-and-set loop that retries if another coroutine changed the id in between,
        // leaving it equal to the preference value.
        while (true) {
            val previousId = selectedBrandId.value
            val newId = preferencesHelper.getSelectedBrand().shopId
            if (selectedBrandId.compareAndSet(previousId, newId)) break
        }

        if (!isRefresh) isLoading.value = true

        val isSuccessful = discoverRepository.refresh(
            configuration.code,
            configuration.language.mangoCode,
            preferencesHelper.getSelectedBrand().shopId
        )

        // Success does not clear the flag; only onRetry and onCancel reset it.
        if (!isSuccessful) showError.value = true

        if (!isRefresh) isLoading.value = false
    }

    //region UI Actions

    fun updateTagSelection(tag: Tag?) {
        // Any tag interaction sets the animation count to its maximum.
        onInteractionWithTags()
        viewModelScope.launch {
            while (true) {
                val previousValue = selectedTag.value
                // Example: with "all" selected, tapping tag A records removing "all" and adding A;
                // tapping A again records removing A and adding "all" and resets to defaultTag.
                val newValue = if (tag == null) {
                    analytic.onAddFilter("all")
                    analytic.onRemoveFilter(previousValue.gaName)
                    defaultTag
                } else if (previousValue.name == tag.name) {
                    analytic.onRemoveFilter(tag.gaName)
                    analytic.onAddFilter("all")
                    defaultTag
                } else {
                    analytic.onRemoveFilter(previousValue.gaName)
                    analytic.onAddFilter(tag.gaName)
                    tag.copy(selected = true)
                }

                // Retries when selectedTag changed since it was read, which reruns the analytics
                // calls above.
                if (selectedTag.compareAndSet(previousValue, newValue)) break
            }
        }
    }

    private fun onInteractionWithTags() {
        tagsAnimationCountRepository.setMaxAnimationNumber()
    }

    fun onTagAnimationDone() {
        // The guard makes only the first call after the animation starts record a showing.
        if (shouldDoTagAnimation) {
            setDoTagAnimation(false)
            tagsAnimationCountRepository.addHasShownTagsAnimation()
        }
    }

    fun setDoTagAnimation(doTagAnimationValue: Boolean = false) {
        shouldDoTagAnimation = doTagAnimationValue
    }

    fun openDetail(post: Post, position: Int) = viewModelScope.launch {
        // A sharing URL is built for every post, but only an Article effect carries it.
        val url = post.buildSharingUrl()

        val sideEffect = when (val type = post.postType) {
            is PostType.Article -> DiscoverSideEffect.OpenArticle(type.mode.url, url, post)
            is PostType.MangoMatch -> DiscoverSideEffect.OpenMangoMatch
            is PostType.ThisOrThat -> DiscoverSideEffect.OpenThisOrThat(type.mode.contentId)
        }

        // The click is logged only after emit returns, so it waits for any collectors to take the
        // effect.
        _sideEffect.emit(sideEffect)
        analytic.onItemClicked(
            post.analyticTitle,
            post.id,
            position,
            post.analyticsPromotion
        )
    }

    fun onRefresh() = viewModelScope.launch {
        refreshing = true
        loadData(true)
        refreshing = false
    }

    /**
     * Clears the error and then does a full load, which runs unless content is already shown for
     * the stored brand.
     */
    fun onRetry() = viewModelScope.launch {
        showError.value = false
        loadData()
    }

    fun onCancel() {
        showError.value = false
    }

    fun registerImpression(post: Post, position: Int) {
        analytic.onItemView(
            post.analyticTitle,
            post.id,
            position,
            post.analyticsPromotion
        )
    }

    fun onBrandSelected(brand: Brand) =
        viewModelScope.launch {
            // Tapping the brand already selected does nothing.
            if (brand.isSelected) return@launch
            // The choice is stored first, so the id written below matches preferences, and
            // branchUpdated forces the reload even when content is shown.
            setSelectedShopUseCase(Id.get(brand.id))

            while (true) {
                val previous = selectedBrandId.value
                val newValue = brand.id
                if (selectedBrandId.compareAndSet(previous, newValue)) {
                    break
                }
            }

            loadData(branchUpdated = true)
        }

    //endregion

    //region Helper functions

    private suspend fun Post.buildSharingUrl(): String? {
        // Native content sends only its content id and webview content only its URL, with the
        // other argument null.
        val mode = postType.mode
        return when (mode) {
            is PostMode.NativeContent -> buildSharedPostURLUseCase(
                mode.contentId,
                null,
                postType.type
            )
            is PostMode.WebviewContent -> buildSharedPostURLUseCase(
                null,
                mode.url,
                postType.type
            )
        }
    }

    /**
     * Skips only when state is Content, neither flag is set and the brand id equals preferences;
     * for example, loadData() on shown content for the same brand returns at once, while a
     * different stored brand reloads.
     */
    private fun shouldReload(refresh: Boolean, branch: Boolean) =
        !(state.value is ViewState.Content && !refresh && !branch && selectedBrandId.value == preferencesHelper.getSelectedBrand().shopId)
//endregion

    fun navigateFromDeeplink(contentId: String?, url: String?, type: String) =
        viewModelScope.launch {
            // A sharing URL is built even when no effect is emitted.
            val sharedUrl = buildSharedPostURLUseCase(contentId, url, type)
            // An article needs a non-empty url and this_or_that a non-empty contentId; any other
            // type, or a missing value, emits nothing.
            val sideEffect = when {
                type == "article" && !url.isNullOrEmpty() -> {
                    DiscoverSideEffect.OpenArticle(url, sharedUrl)
                }
                type == "this_or_that" && !contentId.isNullOrEmpty() -> {
                    DiscoverSideEffect.OpenThisOrThat(contentId)
                }
                type == "mango_match" -> DiscoverSideEffect.OpenMangoMatch
                else -> null
            }

            sideEffect?.let { _sideEffect.emit(it) }
        }
}
