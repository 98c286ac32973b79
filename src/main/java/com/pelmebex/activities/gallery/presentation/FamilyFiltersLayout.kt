/*
 * A ConstraintLayout that shows one row of filters twice, as text tags in one horizontal scroll
 * row and as image tiles in another, and cross-fades between the rows as a parent AppBarLayout
 * collapses. setFilters inflates a tag and an image binding for each filter, and both share one
 * view model, so their selection state stays in step. A view model that turns selected sets
 * selectedFilter, whose setter runs onSelectionChanged to update every model, notify the listener
 * and scroll the chosen items into view. onMeasure and onLayout record the minimum height and
 * initial top, which the AppBarLayout offset listener uses to compute the fade and the parallax
 * shift.
 */
package com.pelmebex.activities.gallery.presentation

import android.animation.TimeInterpolator
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.HorizontalScrollView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.math.MathUtils
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import com.google.android.material.appbar.AppBarLayout
import com.pelmebex.activities.R
import com.pelmebex.activities.checkout.bag.presentation.views.MangoViewOffsetHelper
import com.pelmebex.activities.databinding.ItemFilterImageCircularBinding
import com.pelmebex.activities.databinding.ItemFilterImageDefaultBinding
import com.pelmebex.activities.databinding.ItemFilterImageKeyTrendsAllBinding
import com.pelmebex.activities.databinding.ItemFilterTagBinding
import com.pelmebex.activities.databinding.LayoutFamilyFiltersBinding
import com.pelmebex.activities.di.MangoContext
import com.pelmebex.activities.gallery.presentation.model.Filter
import com.pelmebex.activities.inspiration.product.analytic.FilterAnalyticEventFactory
import com.pelmebex.core.analytic.sendSafeSingleEvent
import java.util.Locale
import kotlin.math.abs

class FamilyFiltersLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutFamilyFiltersBinding.inflate(LayoutInflater.from(context), this)
    private val inflater by lazy { LayoutInflater.from(context) }
    /**
     * Lazy so that binding exists before the helper wraps the image scroll row.
     */
    private val offsetHelper: MangoViewOffsetHelper by lazy { MangoViewOffsetHelper(imagesScrollContainer) }

    private val tagsContainer get() = binding.containerFamilyFiltersTags
    private val imagesContainer get() = binding.containerFamilyFilterImages
    private val tagsScrollContainer get() = binding.scrollTags
    private val imagesScrollContainer get() = binding.scrollImages
    private val bigHeight get() = imagesScrollContainer.measuredHeight
    /**
     * Falls back to 0 when the parent is not a View.
     */
    private val totalHeight get() = (parent as? View)?.measuredHeight ?: 0
    /**
     * Captured in onLayout whenever the bounds change, and used as the zero point in
     * normalizeOffset.
     */
    private var initialTop: Int = 0

    private var itemsVM: List<BaseFamilyFilterItemVM> = emptyList()
    /**
     * Read by each view model's selection callback. While it is true, a model set to false stays
     * false. Otherwise the callback forces the model back to true, so a selected item cannot be
     * cleared by itself.
     */
    internal var localModificationInProcess: Boolean = false
    /**
     * Set again by setFilters so that the next suitable measure pass recomputes the minimum height
     * from the new tag row.
     */
    private var requireSetMinHeight = true
    var listener: OnFamilyChangeListener? = null
    /**
     * Runs onSelectionChanged only when the new value differs by equals, so assigning the current
     * filter again does nothing.
     */
    var selectedFilter: Filter? = null
        set(value) {
            if (field != value) {
                val oldSelected = field
                field = value
                onSelectionChanged(oldSelected, field)
            }
        }

    private lateinit var interpolator: TimeInterpolator

    /**
     * Sums signed horizontal deltas from both rows. For example, scrolls of +600 then +500 reach
     * 1100, send an event carrying 1100 and reset the sum to 0. A scroll back the other way
     * subtracts from the total.
     */
    private val onScrollChangeListener = OnScrollChangeListener { _, scrollX, _, oldScrollX, _ ->
        accumulate += scrollX - oldScrollX

        if (abs(accumulate) > 1000) {
            MangoContext.getAnalyticTracker(context).sendSafeSingleEvent {
                FilterAnalyticEventFactory.scrollQuickFilters(accumulate)
            }
            accumulate = 0
        }
    }

    private var accumulate = 0

    /**
     * With initialTop 0, totalHeight 300 and minHeight 100, an offset of -100 normalizes to -100 /
     * -200 = 0.5. With a linear interpolator, both rows end at alpha 0.5. If bigHeight is 200, the
     * image row shifts by 0.5 * (200 - 100) / 2 = 25.
     */
    private val offsetListener =
        AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val newAlpha =
                interpolator.getInterpolation(normalizeOffset(verticalOffset))
            tagsScrollContainer.alpha = newAlpha
            tagsScrollContainer.elevation = newAlpha
            imagesScrollContainer.alpha = 1.0f - newAlpha
            imagesScrollContainer.elevation = 1.0f - newAlpha
            offsetHelper.setTopAndBottomOffset(parallaxOffset(newAlpha).toInt())
        }

    init {
        // Reads the interpolator from ffl_interpolator. It uses a LinearInterpolator when the
        // attribute is absent or the resource cannot be found.
        context.obtainStyledAttributes(attrs, R.styleable.FamilyFiltersLayout, 0, 0).run {
            val resourceID = getResourceId(R.styleable.FamilyFiltersLayout_ffl_interpolator, 0)
            interpolator = if (resourceID != 0) {
                try {
                    AnimationUtils.loadInterpolator(context, resourceID)
                } catch (ex: Resources.NotFoundException) {
                    LinearInterpolator()
                }
            } else {
                LinearInterpolator()
            }
            recycle()
        }

        // The same listener serves both rows, so accumulate combines their scrolling.
        tagsScrollContainer.setOnScrollChangeListener(onScrollChangeListener)
        imagesScrollContainer.setOnScrollChangeListener(onScrollChangeListener)

        // In RTL locales both rows are scrolled to their right end. The scroll is posted instead
        // of run here because the rows have not been measured yet during construction.
        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
            imagesScrollContainer.postDelayed({
                imagesScrollContainer.fullScroll(View.FOCUS_RIGHT)
            }, 0)
            tagsScrollContainer.postDelayed({
                tagsScrollContainer.fullScroll(View.FOCUS_RIGHT)
            }, 0)
        }
    }

    /**
     * Maps the AppBarLayout offset to 0..1. The range runs from the initial top to the point where
     * only minHeight of the layout remains inside the parent's height.
     */
    private fun normalizeOffset(offset: Int): Float {
        return MathUtils.clamp(
            (offset.toFloat() + initialTop) / (initialTop - totalHeight + minHeight),
            0.0f, 1.0f
        )
    }

    /**
     * Moves the image row by up to half the height difference between the image row and the
     * collapsed height.
     */
    private fun parallaxOffset(input: Float): Float {
        return input * ((bigHeight - minHeight) / 2.0f)
    }

    /**
     * Registers only when the direct parent is an AppBarLayout. onDetachedFromWindow removes the
     * same listener instance.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as? AppBarLayout)?.addOnOffsetChangedListener(offsetListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        (parent as? AppBarLayout)?.removeOnOffsetChangedListener(offsetListener)
    }

    /**
     * Replaces every tag and image view and rebuilds the models. selectedFilter is left unchanged,
     * so each new model starts selected only if its filter equals it.
     */
    fun setFilters(filters: List<Filter>) {
        tagsContainer.removeAllViews()
        imagesContainer.removeAllViews()
        val onSelected: (Filter) -> Unit = { familyFilter ->
            selectedFilter = familyFilter
        }
        val filtersVM = filters.map { filterGroup ->
            when (filterGroup) {
                is Filter.MultiImageFilter -> createImagesVM(
                    filterGroup,
                    onSelected
                )
                is Filter.SimpleImageFilter -> createImageVM(filterGroup, onSelected)
            }
        }

        this.itemsVM = filtersVM
        requireSetMinHeight = true
    }

    /**
     * Attaches the inflated view to parent, so children are appended in the same order as the
     * filters list.
     */
    private fun <T : ViewDataBinding> build(
        @LayoutRes layoutId: Int,
        parent: ViewGroup
    ): T {
        return DataBindingUtil.inflate(inflater, layoutId, parent, true)
    }

    private fun <T : ViewDataBinding> buildImageFilter(@LayoutRes inflater: Int): T {
        return build(inflater, imagesContainer)
    }

    /**
     * One model is bound both to a tag and to a multi-image tile, so selecting either one updates
     * both.
     */
    private fun createImagesVM(
        filterGroup: Filter.MultiImageFilter,
        onSelected: (Filter) -> Unit
    ): ImagesFamilyFilterItemVM {
        val familyFilterIconVM = ImagesFamilyFilterItemVM(filterGroup, onSelected)
        buildTag(familyFilterIconVM)
        build<ItemFilterImageKeyTrendsAllBinding>(
            R.layout.item_filter_image_key_trends_all,
            imagesContainer
        ).model = familyFilterIconVM
        return familyFilterIconVM
    }

    private fun createImageVM(
        filterGroup: Filter.SimpleImageFilter,
        onSelected: (Filter) -> Unit
    ): ImageFamilyFilterItemVM {
        val familyFilterIconVM = ImageFamilyFilterItemVM(filterGroup, onSelected)
        buildTag(familyFilterIconVM)
        // The circular flag decides which image layout is inflated for this filter.
        if (filterGroup.circular) {
            buildImageFilter<ItemFilterImageCircularBinding>(R.layout.item_filter_image_circular).model =
                familyFilterIconVM
        } else {
            buildImageFilter<ItemFilterImageDefaultBinding>(R.layout.item_filter_image_default).model =
                familyFilterIconVM
        }
        return familyFilterIconVM
    }

    private fun buildTag(familyFilterIconVM: BaseFamilyFilterItemVM) {
        build<ItemFilterTagBinding>(R.layout.item_filter_tag, tagsContainer).model =
            familyFilterIconVM
    }

    /**
     * Unselected models are cleared while the flag is set, so their callbacks do not force them
     * back to true. Setting the new model to true calls onSelected, which assigns the equal filter
     * to selectedFilter again; the setter ignores that. When newSelected is null, every model ends
     * unselected and nothing scrolls.
     */
    private fun onSelectionChanged(oldSelected: Filter?, newSelected: Filter?) {
        localModificationInProcess = true
        itemsVM.filter { it.filter != newSelected }.forEach { it.selected.set(false) }
        listener?.onFamilyChange(newSelected)
        itemsVM.filter { it.filter == newSelected }.forEach { it.selected.set(true) }

        // Takes the first tag and the first image whose model reports selected, so each row
        // scrolls to at most one child.
        val selectedTag = tagsContainer.children.firstOrNull {
            DataBindingUtil.getBinding<ItemFilterTagBinding>(it)?.model?.selected?.get() == true
        }
        val selectedImage = imagesContainer.children.firstOrNull {
            when (val imageBinding = DataBindingUtil.findBinding<ViewDataBinding>(it)) {
                is ItemFilterImageDefaultBinding -> checkIfSelected(imageBinding.model)
                is ItemFilterImageCircularBinding -> checkIfSelected(imageBinding.model)
                is ItemFilterImageKeyTrendsAllBinding -> checkIfSelected(imageBinding.model)
                else -> false
            }
        }

        selectedTag?.let { ensureVisible(it, tagsScrollContainer) }
        selectedImage?.let { ensureVisible(it, imagesScrollContainer) }
        localModificationInProcess = false
    }

    private fun checkIfSelected(model: FamilyFilterItemVM?): Boolean {
        return model?.selected?.get() == true
    }

    /**
     * Scrolls only when getGlobalVisibleRect reports the child as not visible. The hit rect gives
     * the child's edges in its container, which is the position scrolled to: the left edge for LTR
     * and the right edge otherwise.
     */
    private fun ensureVisible(scrollChild: View, scrollParent: HorizontalScrollView) {
        if (!scrollChild.getGlobalVisibleRect(rect)) {
            val outlet = rect
            scrollChild.getHitRect(outlet)
            val scrollTo = if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_LTR) {
                outlet.left
            } else {
                outlet.right
            }
            scrollParent.smoothScrollTo(scrollTo, 0)
        }
    }

    /**
     * A scratch Rect reused by ensureVisible on every call.
     */
    private val rect = Rect()

    /**
     * The minimum height is updated only under an UNSPECIFIED height spec, and only when filters
     * exist. The tag row's height becomes both minimumHeight and minHeight, and the parent is
     * asked to lay out again with it.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (requireSetMinHeight && itemsVM.isNotEmpty()) {
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
                minimumHeight = tagsScrollContainer.measuredHeight
                minHeight = tagsScrollContainer.measuredHeight
                requireSetMinHeight = false
                parent.requestLayout()
            }
        }
    }

    /**
     * Bounds change only on some layout passes, so the top and the offset helper are refreshed
     * only then.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            initialTop = getTop()
            offsetHelper.onViewLayout()
        }
    }

    /**
     * The initial selected value comes from selectedFilter at construction. A change to true calls
     * onSelected(filter), which assigns selectedFilter.
     */
    open inner class BaseFamilyFilterItemVM(
        val filter: Filter,
        internal val onSelected: (Filter) -> Unit
    ) : FamilyFilterItemVM {
        override fun getText(): String = filter.text
        override val selected = ObservableField<Boolean>(getCurrentSelectedState()).apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    val selection = (sender as ObservableField<Boolean?>).get() == true
                    if (selection) {
                        onSelected(filter)
                    } else if (!localModificationInProcess) {
                        sender.set(true)
                    }
                }
            })
        }

        private fun getCurrentSelectedState() = filter == selectedFilter
        /**
         * Sent with the selection analytics event. The image subclasses override it with "image".
         */
        open val type = "text"
        override fun getIcon(): String? = null
        /**
         * Clicking an item that is already selected does nothing. Otherwise it selects the item,
         * which runs the whole selection chain, and then sends the analytics event.
         */
        override fun onClick(view: View) {
            if (selected.get() != true) {
                selected.set(true)
                MangoContext.getAnalyticTracker(context).sendSafeSingleEvent {
                    FilterAnalyticEventFactory.subFamilySelectedFilter(
                        filter.analyticLabel,
                        type
                    )
                }
            }
        }
    }

    inner class ImageFamilyFilterItemVM(
        filter: Filter.SimpleImageFilter,
        onSelected: (Filter) -> Unit
    ) : BaseFamilyFilterItemVM(filter, onSelected), ImageFamilyFilterVM {
        override val type = "image"
        private val iconUrl = filter.icon
        override fun getIcon() = iconUrl
        override val image = filter.image
        /**
         * Image tiles route their select clicks through the same onClick as tags.
         */
        override fun onClickSelect(view: View) = onClick(view)
    }

    inner class ImagesFamilyFilterItemVM(
        filter: Filter.MultiImageFilter,
        onSelected: (Filter) -> Unit
    ) : BaseFamilyFilterItemVM(filter, onSelected), ImagesFamilyFilterVM {
        override val type = "image"
        /**
         * Images are taken by position, 0 to 3. Any position missing from a shorter list becomes
         * null.
         */
        override val imageLeft: String? = filter.images.getOrNull(0)
        override val imageTop: String? = filter.images.getOrNull(1)
        override val imageRight: String? = filter.images.getOrNull(2)
        override val imageBottom: String? = filter.images.getOrNull(3)
    }

    /**
     * Receives the new selection, or null, during onSelectionChanged. This happens after other
     * models are cleared and before the chosen one is marked selected.
     */
    fun interface OnFamilyChangeListener {
        fun onFamilyChange(selected: Filter?)
    }
}
