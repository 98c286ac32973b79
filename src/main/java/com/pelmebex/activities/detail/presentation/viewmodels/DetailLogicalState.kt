/*
 * Pushes an immutable snapshot of the product detail screen's state onto the observable fields of
 * a DetailViewState. applyTo is the single entry point: it writes garment data, gallery items,
 * carousels and section visibilities, and hands each section to a private helper. Per-section
 * loading flags decide whether content fields are refreshed or keep the values from the previous
 * snapshot. The companion builds initial states from availability flags and formats description,
 * measures, composition and origin text. The only shared mutable state is a weak map from view
 * state to coroutine job, which lets each applyTo cancel the look-selector sequence started by the
 * previous snapshot before it may start a new one.
 */
package com.pelmebex.activities.detail.presentation.viewmodels

import android.view.View
import android.view.View.VISIBLE
import com.pelmebex.activities.R
import com.pelmebex.activities.detail.domain.model.DetailError
import com.pelmebex.activities.detail.domain.model.ManufacturingCountries
import com.pelmebex.activities.detail.presentation.bindingadapter.PhotoViewBindingAdapter
import com.pelmebex.activities.detail.presentation.view.NLookToggleLayout
import com.pelmebex.activities.detail.presentation.view.SheetMode
import com.pelmebex.activities.technologies.domain.model.GarmentTechnology
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.domain.model.garment.GarmentColorSpecs
import com.pelmebex.core.domain.model.garment.GarmentDetail
import com.pelmebex.core.domain.model.garment.availableInStores
import com.pelmebex.core.domain.model.garment.flattenImagesUrl
import com.pelmebex.core.domain.model.garment.fullColors
import com.pelmebex.core.domain.model.garment.impl.getSelectedSize
import com.pelmebex.core.domain.model.garment.toSingleLabel
import com.pelmebex.core.presentation.PredicateVisibilityOperations
import com.pelmebex.activities.detail.domain.model.EmptyGarmentColorSpecs
import com.pelmebex.core.presentation.VisibilityHelper
import com.pelmebex.core.presenters.ViewState
import kotlin.time.Duration.Companion.milliseconds
import java.util.WeakHashMap
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Snapshot of the detail screen; new states are copies of this one, and each is rendered by
 * calling applyTo on the same DetailViewState.
 */
data class DetailLogicalState(
    val clothingRef: ClothingRef,
    val garment: ExtendedGarment? = null,
    val completeLookGarments: List<CarouselItem> = emptyList(),
    val visualMode: VisualMode = VisualMode.Regular,
    val loadingDetail: Boolean = false,
    val loadingCompleteLook: Boolean = false,
    val loadingSimilarItems: Boolean = false,
    val loadingRecommendedItems: Boolean = false,
    val lastError: DetailError.GarmentError? = null,
    val lastCompleteLookError: DetailError.CompleteLookError? = null,
    val lastSimilarItemsError: DetailError.SimilarItemsError? = null,
    val lastRecommendedItemsError: DetailError.RecommendedItemsError? = null,
    val isFavourite: Boolean = false,
    val currentImageIdx: Int = 0,
    val sheetMode: SheetMode = SheetMode.Open,
    val detailMode: DetailMode = DetailMode(
        true,
        false,
        true,
        true,
        true,
        false,
        false,
    ),
    val detailInfo: GarmentDetail? = null,
    val setZoom: Boolean = false,
    val similarItems: List<CarouselItem> = emptyList(),
    val recommendedItems: List<CarouselItem> = emptyList(),
    val technologiesState: TechnologiesState = TechnologiesState.Unset,
    val toggles: DetailCurrentToggles = DetailCurrentToggles(false, false, false),
    val isCurrentItemVisible: Boolean = false,
    val productDisclaimer: String = "",
    val addButtonText: Int = R.string.productlist_listadoProductoAnadir,
    val videoError: Boolean = false,
    val videoReady: Boolean = false,
    val videoIsPlaying: Boolean = false,
    val imagesSeen: Int = 1,
) : ViewState<DetailViewState> {

    // Maps the unset state to an empty list, so callers never have to tell "not loaded" apart from
    // "no technologies".
    val technologies: List<GarmentTechnology> get() = when (technologiesState) {
        TechnologiesState.Unset -> emptyList()
        is TechnologiesState.Set -> technologiesState.items
    }

    override fun applyTo(viewModel: DetailViewState) {
        with(viewModel) {
            // While the detail is loading, garment fields and the current image index are not
            // written, so the view keeps showing the previous garment's values.
            if (!loadingDetail) {
                garment?.let { garment ->
                    garmentTitle.set(garment.shortDescription)
                    marcas.set(garment.labels.toSingleLabel())
                    colors.set(garment.colors)
                    price.set(garment.findPrice())
                    pricePerQuantity.set(garment.pricePerQuantity)

                    // The gallery is rebuilt on every non-loading apply because zoom mode and a
                    // video error both remove the video entry.
                    galleryItems.set(getGalleryItems(garment, visualMode == VisualMode.Zooming, videoError))

                    selectedColorId.set(garment.selectedColorId)
                    size.set(garment.getSelectedSize()?.name)
                    bagButtonText.set(Simple.ResourceString(addButtonText))
                    reference.set(garment.clothingRef)
                }
                currentImage.set(currentImageIdx)
            }
            // Reads back the observable set just above, so while loading it reflects the last
            // applied garment rather than this snapshot.
            pricePerQuantityVisibility.set(if (!pricePerQuantity.get().isNullOrBlank()) View.VISIBLE else View.GONE)
            // Brand label keeps its space when empty
            marcasVisibility.set(if (!marcas.get().isNullOrBlank()) View.VISIBLE else View.INVISIBLE)
            // Each carousel list is only replaced once its own load finishes, so a reload keeps
            // the old items on screen.
            if (!loadingSimilarItems) {
                similarGarments.set(similarItems)
            }
            if (!loadingCompleteLook) {
                completeLookGarments.set(this@DetailLogicalState.completeLookGarments)
            }
            if (!loadingRecommendedItems) {
                recommendationsGarments.set(recommendedItems)
            }
            detailLoading.set(VisibilityHelper.toVisibility(loadingDetail))

            // Only the first technology is shown; any others are ignored here.
            if (technologies.isNotEmpty()) {
                technicalInfoVisibility.set(View.VISIBLE)
                technicalInfoDescription.set(technologies.first())
            } else {
                technicalInfoVisibility.set(View.GONE)
                technicalInfoDescription.set(null)
            }

            zoomState.set(
                when (visualMode) {
                    VisualMode.Regular -> PhotoViewBindingAdapter.ZoomState.ZoomOff
                    VisualMode.Zooming -> PhotoViewBindingAdapter.ZoomState.ZoomOn
                },
            )
            zoomIn.set(setZoom)
            // Provisional value; panelVisibility is assigned again further down with the error and
            // garment conditions, and that later value is the one left in place.
            panelVisibility.set(VisibilityHelper.toVisibility(visualMode == VisualMode.Zooming))

            favourite.set(isFavourite)
            favouriteButtonText.set(
                Simple.ResourceString(
                    if (isFavourite) R.string.wear_removeWishlistButton else R.string.wear_addWhishlistButton,
                ),
            )
            panelState.set(sheetMode)
            // Scrolling inside the panel is allowed only when the sheet is fully open.
            panelScrollDisable.set(sheetMode != SheetMode.FullOpen)

            val predicatesVisibility = VisibilityHelper.predicatesVisibility()
            val addSizeEnabled = toggles.addSizeEnabled
            closeZoomModeVisibility.set(predicatesVisibility.visibleWhen { visualMode == VisualMode.Zooming })

            addToBagButtonVisibility.set(predicatesVisibility.visibleWhen {
                detailMode.bagVisibility
            })

            sizeSelectorVisibility.set(predicatesVisibility.visibleWhen {
                // The size selector appears with the bag button unless the add-size toggle is on,
                // in which case it stays hidden.
                detailMode.bagVisibility && !addSizeEnabled
            })

            addToFavsButtonVisibility.set(predicatesVisibility.visibleWhen {
                detailMode.innerFavsVisibility
            })
            changeColorVisibility.set(
                predicatesVisibility.visibleWhen { detailMode.colorSelectorVisibility },
            )
            checkStockInStoreButtonVisibility.set(
                predicatesVisibility.visibleWhen { detailMode.storesAvailability && garment?.availableInStores() == true },
            )
            // Depends on the two visibilities set just above, so it must stay after them. Example:
            // no favourites button and no bag button gives a margin of 24, any other combination
            // gives 8.
            shopTopMargin.set(
                if (addToFavsButtonVisibility.get() == View.GONE &&
                    addToBagButtonVisibility.get() == View.GONE
                ) 24 else 8,
            )

            setCompleteLook(this, predicatesVisibility)

            errorVisibility.set(predicatesVisibility.visibleWhen { this@DetailLogicalState.lastError != null })
            actionButtonVisibility.set(predicatesVisibility.visibleWhen { this@DetailLogicalState.lastError != null })
            panelVisibility.set(predicatesVisibility.visibleWhen {
                this@DetailLogicalState.lastError == null && visualMode == VisualMode.Regular && garment != null
            })
            favButtonVisibility.set(predicatesVisibility.visibleWhen {
                this@DetailLogicalState.lastError == null && visualMode == VisualMode.Regular && garment != null && detailMode.outerFavsVisibility
            })
            controllerState.set(videoIsPlaying)
            // The video controller appears only when the selected gallery item is a video.
            // getGalleryItems can place a video only at index 0, so in practice this needs
            // currentImageIdx to be 0.
            controllerVisibility.set(
                videoReady &&
                    !videoError &&
                    visualMode == VisualMode.Regular &&
                    galleryItems.get()?.get(currentImageIdx)?.detailItemKind == DetailItemKind.VIDEO
            )

            setSimilarItems(this, predicatesVisibility)
            setRecommendedItems(this, predicatesVisibility)
            // An absent detailInfo yields an empty bullet list and so an empty description.
            description.set(getDetailDescription(detailInfo?.details.orEmpty()))
            // Cancels the look-selector coroutine started by the previous apply on this view state
            // before any new one is launched, so the two delayed sequences never overlap.
            lookSelectorJobs.remove(viewModel)?.cancel()
            garment?.let { garment ->
                if (garment.fullColors.firstOrNull()?.sizes?.size == 1) {
                    measures.set(getDetailMeasures(detailInfo))
                }
                detailInfo?.apply {
                    // A colour with no specs falls back to an empty spec object, so the helpers
                    // below still run; fields they skip keep their earlier values.
                    val garmentColorSpecs = findSpecs(garment.selectedColorId) ?: EmptyGarmentColorSpecs()
                    caresComposition.set(getComposition(garmentColorSpecs))
                    cares.set(garmentColorSpecs.cares)
                    setupRecyclability(viewModel, garmentColorSpecs)
                    setupManufacturingCountries(viewModel, garmentColorSpecs)
                    setupCares(viewModel, garmentColorSpecs)
                    // A null country label is dropped and the remaining labels are one per line,
                    // for example a country label and two importers give three lines.
                    importData.set(listOfNotNull(
                        manufactureCountryLabel,
                        *this.importersListLabels.toTypedArray(),
                    ).joinToString("\n"))
                }
                // Runs after applyTo has returned. The coroutine captures this snapshot and is
                // cancelled by the next applyTo on the same view state.
                if (detailMode.lookSelectorAvailability && isCurrentItemVisible) {
                    // No dispatcher is given, so the block runs on the default dispatcher, and it
                    // sets the observables from there.
                    lookSelectorJobs[viewModel] = GlobalScope.launch {
                        val selectedColor = garment.selectedColor
                        val isLookSelected = selectedColor.selectedLookId != null
                        // The selector is shown if a look is already chosen or the colour has
                        // looks to choose from; otherwise it is hidden at once.
                        if (isLookSelected || selectedColor.looks.isNotEmpty()
                        ) {
                            setupAndShowLookSelector(viewModel, predicatesVisibility, isLookSelected)
                        } else {
                            viewModel.lookSelectorVisibility.set(View.GONE)
                        }
                    }
                }
            }
        }
    }

    // Builds the gallery for the selected colour. Example: a colour with a video URL and three
    // images gives four items with the video at index 0; in zoom mode, after a video error, or
    // when the mode disallows video, it gives the three images only.
    private fun getGalleryItems(
        garment: ExtendedGarment,
        inZoom: Boolean,
        videoError: Boolean,
    ): List<DetailItem> =
        mutableListOf<DetailItem>().apply {
            val selectedColor = garment.selectedColor
            if (detailMode.videoAvailability && !inZoom && !videoError) {
                selectedColor.videoUrl?.let {
                    add(DetailItem(it, DetailItemKind.VIDEO))
                }
            }
            selectedColor.getImagesSetSelected().flattenImagesUrl().forEach {
                add(DetailItem(it, DetailItemKind.IMAGE))
            }
        }

    // Staged reveal of the look selector: the look id is set at once, visibility follows after 250
    // ms and the expanded state after another 500 ms. Cancelling the job during a delay stops the
    // later steps.
    private suspend fun setupAndShowLookSelector(
        viewModel: DetailViewState,
        predicatesVisibility: PredicateVisibilityOperations,
        isLookSelected: Boolean,
    ) {
        viewModel.selectedLook.set(
            if (isLookSelected) NextLook.ALTERNATIVE.lookId else NextLook.DEFAULT.lookId,
        )
        delay(250.milliseconds)
        // Uses the snapshot captured at launch, so an error or zoom in a newer state is only
        // picked up once the next apply cancels this job.
        viewModel.lookSelectorVisibility.set(
            predicatesVisibility.visibleWhen { lastError == null && visualMode == VisualMode.Regular },
        )
        delay(500.milliseconds)
        viewModel.lookVisualState.set(NLookToggleLayout.VisualState.Expanded)
    }

    // Complete-look section: the container shows while loading or when items arrived without
    // error, the spinner follows the loading flag, and the list shows once loading ends without an
    // error.
    private fun setCompleteLook(
        viewModel: DetailViewState,
        predicatesVisibility: PredicateVisibilityOperations,
    ) {
        viewModel.completeLookVisibility.set(
            predicatesVisibility.visibleWhen {
                loadingCompleteLook
                    .or(
                        completeLookGarments.isNotEmpty() &&
                            lastCompleteLookError == null,
                    )
            },
        )
        viewModel.completeLookErrorVisibility.set(
            predicatesVisibility.visibleWhen {
                false
            },
        )
        viewModel.completeLookProgressVisibility.set(
            VisibilityHelper.toVisibility(loadingCompleteLook),
        )
        viewModel.completeLookListVisibility.set(
            predicatesVisibility.visibleWhen {
                loadingCompleteLook.not() &&
                    lastCompleteLookError == null
            },
        )
    }

    // Same rules as setSimilarItems, for the recommendations carousel. When the toggle is off, the
    // section, error view, spinner and list are all hidden.
    private fun setRecommendedItems(
        viewModel: DetailViewState,
        predicatesVisibility: PredicateVisibilityOperations,
    ) {
        val recommendedItemsAvailability = toggles.recommendedItemsAvailability
        val loadFailed =
            lastRecommendedItemsError is DetailError.RecommendedItemsError.FailedLoadRecommendedItems

        // Hidden once loading has finished with no items or with an error, unless that error is a
        // load failure, which keeps the section up so its error view can show. Example: finished,
        // empty list, no error gives hidden; finished with a load failure gives visible.
        viewModel.recommendationsItemsVisibility.set(predicatesVisibility.visibleWhen {
            recommendedItemsAvailability && !(
                loadingRecommendedItems.not() &&
                    (
                        recommendedItems.isEmpty() ||
                            lastRecommendedItemsError != null
                        ) &&
                    !loadFailed
                )
        })

        // The error view replaces the list only for a load failure after loading ends; any other
        // error just hides the list.
        viewModel.recommendationsItemsErrorVisibility.set(predicatesVisibility.visibleWhen {
            recommendedItemsAvailability &&
                loadingRecommendedItems.not() &&
                loadFailed
        })

        viewModel.recommendationsItemsProgressVisibility.set(
            if (recommendedItemsAvailability) {
                VisibilityHelper.toVisibility(loadingRecommendedItems)
            } else {
                View.GONE
            },
        )
        viewModel.recommendationsItemsListVisibility.set(
            predicatesVisibility.visibleWhen {
                recommendedItemsAvailability &&
                    loadingRecommendedItems.not() &&
                    lastRecommendedItemsError == null
            },
        )
    }

    // Example: toggle on, still loading gives section and spinner visible with list and error
    // hidden; loaded with items and no error gives section and list visible; loaded with a load
    // failure gives section and error view visible.
    private fun setSimilarItems(
        viewModel: DetailViewState,
        predicatesVisibility: PredicateVisibilityOperations,
    ) {
        val similarItemsAvailability = toggles.similarItemsAvailability
        viewModel.similarItemsVisibility.set(predicatesVisibility.visibleWhen {
            similarItemsAvailability && !(
                loadingSimilarItems.not() &&
                    (
                        similarItems.isEmpty() ||
                            lastSimilarItemsError != null
                        ) &&
                    lastSimilarItemsError !is DetailError.SimilarItemsError.FailedLoadSimilarItems
                )
        })

        viewModel.similarItemsErrorVisibility.set(predicatesVisibility.visibleWhen {
            similarItemsAvailability &&
                loadingSimilarItems.not() &&
                lastSimilarItemsError is DetailError.SimilarItemsError.FailedLoadSimilarItems
        })

        viewModel.similarItemsProgressVisibility.set(
            if (similarItemsAvailability) {
                VisibilityHelper.toVisibility(loadingSimilarItems)
            } else {
                View.GONE
            },
        )
        viewModel.similarItemsListVisibility.set(
            predicatesVisibility.visibleWhen {
                similarItemsAvailability &&
                    loadingSimilarItems.not() &&
                    lastSimilarItemsError == null
            },
        )
    }

    // Runs only when recyclability data exists; otherwise the four recyclability fields keep their
    // previous values.
    private fun setupRecyclability(
        viewModel: DetailViewState,
        garmentColorSpecs: GarmentColorSpecs,
    ) {
        garmentColorSpecs.recyclability?.let { recyclability ->
            viewModel.recyclability.set(recyclability.recyclable)
            viewModel.recyclabilityVisibility.set(VisibilityHelper.toVisibility(recyclability.recyclable))
            viewModel.recyclabilityMaterials.set(recyclability.recyclableMaterials)
            viewModel.recyclabilityMaterialsVisibility.set(
                VisibilityHelper.toVisibility(
                    recyclability.recyclableMaterials,
                ),
            )
        }
    }

    // The header shows if either the countries text or the manufactured value is non-blank, so it
    // can appear with only the fabrication line below it.
    private fun setupManufacturingCountries(
        viewModel: DetailViewState,
        garmentColorSpecs: GarmentColorSpecs,
    ) {
        garmentColorSpecs.manufacturingCountries?.let { manufacturingCountries ->
            val manufacturingCountriesText = getManufacturingCountries(manufacturingCountries)
            viewModel.manufacturingText.set(manufacturingCountriesText)
            viewModel.manufacturingVisibility.set(
                VisibilityHelper.toVisibility(manufacturingCountriesText.isNotBlank()),
            )
            setupFabrication(viewModel, manufacturingCountries.manufactured)
            viewModel.manufacturingHeaderVisibility.set(
                VisibilityHelper.toVisibility(
                    (manufacturingCountriesText.isNotBlank()) || !manufacturingCountries.manufactured.isNullOrBlank(),
                ))
        }
    }

    // A null or blank value leaves the fabrication text and its visibility untouched.
    private fun setupFabrication(
        viewModel: DetailViewState,
        manufactured: String?,
    ) {
        manufactured
            ?.takeIf { it.isNotBlank() }
            ?.let {
                viewModel.fabricationText.set(Simple.ResourceString(R.string.pdp_origin_fabrication_title, it))
                viewModel.fabricationVisibility.set(VISIBLE)
            }
    }

    // Shown only when the microfibre text is present; no branch hides it again.
    private fun setupCares(
        viewModel: DetailViewState,
        garmentColorSpecs: GarmentColorSpecs,
    ) {
        garmentColorSpecs.releasesMicrofibers?.let {
            viewModel.caresMicrofibersText.set(it)
            viewModel.caresMicrofibersVisibility.set(VISIBLE)
        }
    }

    companion object {
        /**
         * Keys are view states held weakly, so an entry disappears once its view state is no
         * longer referenced, and a job is kept at most per view state.
         */
        private val lookSelectorJobs = WeakHashMap<DetailViewState, Job>()

        /**
         * Builds a starting state from a clothing reference alone; the garment and all loaded data
         * start empty.
         */
        fun createInitialState(
            reference: ClothingRef,
            sellingAvailable: Boolean = true,
            storesAvailable: Boolean = true,
            lookSelectorAvailable: Boolean = false,
            videoAvailability: Boolean = false,
        ): DetailLogicalState =
            DetailLogicalState(
                clothingRef = reference,
                detailMode = resolveDetailMode(
                    sellingAvailable,
                    storesAvailable,
                    lookSelectorAvailable,
                    videoAvailability,
                ),
            )

        /**
         * Takes the reference from the garment; the garment itself is not stored in the new state.
         */
        fun createInitialState(
            garment: ExtendedGarment,
            sellingAvailable: Boolean,
            storesAvailable: Boolean = true,
            lookSelectorAvailable: Boolean = false,
            videoAvailability: Boolean = false,
        ): DetailLogicalState =
            DetailLogicalState(
                clothingRef = garment.clothingRef,
                detailMode = resolveDetailMode(
                    sellingAvailable,
                    storesAvailable,
                    lookSelectorAvailable,
                    videoAvailability,
                ),
            )

        /**
         * sellingAvailable drives the first, third and fourth positional flags and its negation
         * the second. Example: selling off gives false, true, false, false for those four.
         */
        private fun resolveDetailMode(
            sellingAvailable: Boolean,
            storesAvailable: Boolean,
            lookSelectorAvailable: Boolean,
            videoAvailability: Boolean,
        ) = DetailMode(
            sellingAvailable,
            !sellingAvailable,
            sellingAvailable,
            sellingAvailable,
            storesAvailable,
            lookSelectorAvailable,
            videoAvailability = videoAvailability,
        )

        /**
         * Joins bullets, adding ". " after any bullet that does not already end the text with a
         * period. Example: "Cotton", "Slim fit." gives "Cotton. Slim fit."; an empty bullet after
         * "Cotton. " adds nothing.
         */
        private fun getDetailDescription(bullets: List<String>): String {
            val description = StringBuilder()
            for (index in bullets.indices) {
                description.append(bullets[index])
                // Checks the whole built text with trailing spaces removed, not only the current
                // bullet, so an empty bullet after a finished sentence adds no extra period.
                if (!description.trimEnd().endsWith(".")) {
                    description.append(". ")
                }
            }
            return description.toString()
        }

        /**
         * Measures come first, one per line, and the explanatory note, if any, is the last line;
         * no detail info gives an empty string.
         */
        private fun getDetailMeasures(detailInfo: GarmentDetail?): String {
            val measures = mutableListOf<String>()
            measures.addAll(detailInfo?.measures.orEmpty())

            detailInfo
                ?.explanatoryMeasures
                ?.let { measures.add(it) }

            return measures.joinToString("\n")
        }

        /**
         * Composition lines joined by newlines; an empty composition gives an empty string.
         */
        private fun getComposition(colorSpec: GarmentColorSpecs): String =
            colorSpec.composition.takeIf { it.isNotEmpty() }?.joinToString("\n").orEmpty()

        /**
         * Weaving, dyeing and printing, and then fabric, one per line with blanks removed. Fabric
         * is included only when there is no manufactured value, which gets its own line via
         * setupFabrication. Example: weaving "X", blank dyeing, manufactured "Y" gives just "X".
         */
        private fun getManufacturingCountries(manufacturingCountries: ManufacturingCountries): String {
            val lastElement =
                if (manufacturingCountries.manufactured.isNullOrBlank()) manufacturingCountries.fabric else null
            return listOfNotNull(
                manufacturingCountries.weaving,
                manufacturingCountries.dyeingAndPrinting,
                lastElement,
            ).filter(String::isNotBlank)
                .joinToString(separator = "\n")
        }
    }
}
