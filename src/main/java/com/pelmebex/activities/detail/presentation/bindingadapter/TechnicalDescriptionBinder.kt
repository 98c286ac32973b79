/*
 * Shows a garment technology in a TextView as formatted rich text. The binding adapter launches a
 * coroutine on the UI dispatcher that collects a flow of text definitions and sets each formatted
 * result as the view's text. The first result has no icon, and a second one with the icon follows
 * only if fetching the bitmap succeeds. The running job is stored on the view, so binding again
 * cancels the earlier load. The span builder puts together an optional icon, the bold name, the
 * description and, when there is more than one technology, a clickable link ending in an arrow
 * that follows the text direction.
 */
package com.pelmebex.activities.detail.presentation.bindingadapter

import android.graphics.Bitmap
import android.graphics.Typeface
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.adapters.ListenerUtil
import com.pelmebex.activities.R
import com.pelmebex.activities.detail.presentation.viewmodels.GalleryDetailSheetVM
import com.pelmebex.activities.technologies.domain.model.GarmentTechnology
import com.pelmebex.activities.utils.fetchBitmap
import com.pelmebex.core.AppThreadingModel
import com.pelmebex.core.bindingadapter.Compound
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.bindingadapter.TextDefinition
import com.pelmebex.core.bindingadapter.surroundWithSpans
import com.pelmebex.core.presentation.formatter.TextFormatter
import com.squareup.picasso.Picasso
import io.github.inflationx.calligraphy3.TypefaceUtils
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import timber.log.Timber

class TechnicalDescriptionBinder @Inject constructor(
    private val textFormatter: TextFormatter,
    private val picasso: Picasso,
    private val appThreadingModel: AppThreadingModel,
) {

    @BindingAdapter(
        value = ["technicalDescriptionListener", "technicalDescription"],
        requireAll = true
    )
    /**
     * Both attributes are required. If either value is null, no job is launched, but the null is
     * still tracked, so any earlier job on the view is cancelled.
     */
    fun TextView.bindTechnicalDescription(
        model: GalleryDetailSheetVM?,
        description: GarmentTechnology?
    ) {
        val job = if (model != null && description != null) {
            // The job belongs to GlobalScope, so it is cancelled only by the tracking step below,
            // when the view is bound again.
            GlobalScope.launch(appThreadingModel.uiDispatcher) {
                generateDefinitionsFlow(model, description, picasso)
                    .collect { definition ->
                        text = textFormatter.format(definition)
                    }
            }
        } else {
            null
        }
        // Replaces the job attached to this view and cancels the previous one.
        ListenerUtil.trackListener<Job>(
            this, job,
            R.id.attached_job
        ).let { oldJob ->
            oldJob?.cancel()
        }
    }
}

// Emits the text without icon first, then again with the icon once it has been loaded.
internal fun generateDefinitionsFlow(
    targetModel: GalleryDetailSheetVM,
    garmentTechnology: GarmentTechnology,
    picasso: Picasso
): Flow<TextDefinition> = flow {
    emit(
        createTechnologySpanned(
            garmentTechnology = garmentTechnology,
            targetModel = targetModel,
            icon = null
        )
    )

    // A failed fetch is caught here, so the text without the icon that was already emitted stays
    // on screen.
    val result = runCatching {
        picasso.fetchBitmap(garmentTechnology.iconUrl)
    }

    if (result.isSuccess) {
        emit(
            createTechnologySpanned(
                garmentTechnology = garmentTechnology,
                targetModel = targetModel,
                icon = result.getOrNull()
            )
        )
    } else {
        // On failure nothing more is emitted; the error is only logged with the icon URL.
        Timber.e(result.exceptionOrNull(), "Failed to get icon at ${garmentTechnology.iconUrl}")
    }
}

private fun createTechnologySpanned(
    garmentTechnology: GarmentTechnology,
    targetModel: GalleryDetailSheetVM,
    icon: Bitmap?
): Compound.SpanBuilderDefinition {
    return Compound.SpanBuilderDefinition {
        // The placeholder text "<icn>" is covered by an ImageSpan so that the bitmap is drawn in
        // its place. The space after it separates the icon from the bold name.
        if (icon != null) {
            surroundWithSpans(
                ImageSpan(context, icon, DynamicDrawableSpan.ALIGN_BASELINE)
            ) {
                append("<icn>")
            }
            append(" ")
        }
        surroundWithSpans(
            StyleSpan(Typeface.BOLD)
        ) {
            append(garmentTechnology.name + ": ")
        }
        append(garmentTechnology.description + " ")
        // The link is added only when the model reports more than one technology. With exactly
        // one, the text ends after the description and its trailing space.
        if (targetModel.getTechnologyCount() > 1) {
            val clickArrow = object : ClickableSpan() {
                override fun onClick(view: View) {
                    targetModel.clickOpenTechnologies()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // ClickableSpan underlines by default in its base draw state, so the underline
                    // is turned off after the call to super.
                    ds.isUnderlineText = false
                }
            }
            surroundWithSpans(
                arrayOf(
                    clickArrow,
                    TypefaceUtils.getSpan(
                        TypefaceUtils.load(
                            context.assets,
                            "fonts/MangoSans_Regular.otf"
                        )
                    )
                )
            ) {
                append(Simple.ResourceString(R.string.pdp_performance_moreTechnicalQualities_link))
                surroundWithSpans(
                    ImageSpan(context, R.drawable.ic_arrow_right_inline, DynamicDrawableSpan.ALIGN_BOTTOM)
                ) {
                    // " > " is used for left-to-right locales and " < " for the others. Either way
                    // the characters are covered by the inline arrow drawable span.
                    if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_LTR) {
                        append(" > ")
                    } else {
                        append(" < ")
                    }
                }
            }
        }
    }
}
