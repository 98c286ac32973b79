package com.pelmebex.activities.detail.presentation.bindingadapter

import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.adapters.ListenerUtil
import com.pelmebex.activities.R
import com.pelmebex.activities.detail.presentation.viewmodels.GalleryDetailSheetVM
import com.pelmebex.activities.technologies.domain.model.GarmentTechnology
import com.pelmebex.core.AppThreadingModel
import com.pelmebex.core.presentation.formatter.TextFormatter
import com.squareup.picasso.Picasso
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TechnicalDescriptionBinder @Inject constructor(
    private val textFormatter: TextFormatter,
    private val picasso: Picasso,
    private val appThreadingModel: AppThreadingModel,
) {

    @BindingAdapter(
        value = ["technicalDescriptionListener", "technicalDescription"],
        requireAll = true
    )
    fun TextView.bindTechnicalDescription(
        model: GalleryDetailSheetVM?,
        description: GarmentTechnology?
    ) {
        // With either value null no job starts, but the null is still stored below, so the
        // previous job is cancelled.
        val job = if (model != null && description != null) {
            // GlobalScope is not tied to the view lifecycle; only a rebind of this view cancels
            // the job. Each emitted definition overwrites the text.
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
