/*
 * Loads a country flag for a PhoneField from a URL through Picasso on the main dispatcher and sets
 * it as the field's flag drawable. A new URL cancels that field's running fetch, and each job
 * removes its own map entry when done.
 */
package com.pelmebex.activities.client.account.registry.presentation.createaccount

import android.graphics.drawable.BitmapDrawable
import androidx.databinding.BindingAdapter
import com.pelmebex.activities.utils.fetchBitmap
import com.pelmebex.activities.widgets.PhoneField
import com.squareup.picasso.Picasso
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timber.log.Timber

class CreateAccountBindings @Inject constructor(
    private val picasso: Picasso
) {
    private companion object {
        // Shared: the binding component is unscoped and builds a new CreateAccountBindings for
        // every adapter call, so a per-instance map would never see the earlier fetch.
        val flagJobs = mutableMapOf<PhoneField, Job>()
    }

    @BindingAdapter("phonePrefixFlagDrawable")
    fun setFlagByCountry(
        phoneField: PhoneField,
        flagUrl: String?
    ) {
        // A null URL leaves the current flag and any running fetch untouched.
        flagUrl?.let {
            flagJobs[phoneField]?.cancel()
            val job = CoroutineScope(Dispatchers.Main).launch {
                runCatching { picasso.fetchBitmap(flagUrl, 160) }
                    .onSuccess { bitmap ->
                        if (isActive) phoneField.flagDrawable = BitmapDrawable(phoneField.context.resources, bitmap)
                    }
                    .onFailure { error -> Timber.e(error, "Failed to get flag at $flagUrl") }
            }
            flagJobs[phoneField] = job
            // The identity check stops a cancelled job's completion from removing the newer job
            // that replaced it.
            job.invokeOnCompletion { if (flagJobs[phoneField] === job) flagJobs.remove(phoneField) }
        }
    }
}
