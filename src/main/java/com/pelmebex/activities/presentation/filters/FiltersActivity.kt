/*
 * Launches the filter screen and returns the chosen filters. A caller builds the intent with
 * getCallingIntent, which writes FilterOptions into the extras. onCreate reads those options back,
 * builds FiltersVM from Hilt entry points, and binds it. When filters are applied, the listener
 * returns them as a RESULT_OK extra, and the caller reads them with extractFilterData.
 */
package com.pelmebex.activities.presentation.filters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.pelmebex.activities.R
import com.pelmebex.activities.databinding.ActivityFiltersBinding
import com.pelmebex.activities.domain.model.FilterContainer
import com.pelmebex.activities.utils.BaseUtils
import com.pelmebex.core.util.ExtrasBundleProvider
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors

@AndroidEntryPoint
class FiltersActivity : Hilt_FiltersActivity() {
    private lateinit var model: FiltersVM
    private val filterListener = object : FiltersVM.FilterButtons {
        // Stores the container under EXTRA_FILTER_DATA, then sets RESULT_OK and finishes, so
        // extractFilterData can read it back.
        override fun onApplyFilters(filterData: FilterContainer) {
            val intent = Intent()
            val bundle = Bundle()
            bundle.setFilterResults(filterData)
            intent.putExtras(bundle)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    companion object {
        private const val EXTRA_FILTER_DATA = "com.pelmebex.activities.activities.EXTRA_FILTER_DATA"

        @JvmStatic
        fun getCallingIntent(
            context: Context,
            filterData: FilterContainer,
            hideSortOptions: Boolean
        ): Intent {
            return Intent(context, FiltersActivity::class.java).apply {
                FilterOptions(filterData, hideSortOptions).writeToIntent(this)
            }
        }

        @JvmStatic
        fun extractFilterData(resultCode: Int, data: Intent?): FilterContainer? {
            // Returns null for any non-OK result or missing extras.
            return if (resultCode == Activity.RESULT_OK && data?.extras != null) {
                data.extras!!.getFilterResults()
            } else {
                null
            }
        }

        private fun Bundle.setFilterResults(value: FilterContainer) {
            putParcelable(EXTRA_FILTER_DATA, value)
        }

        private fun Bundle.getFilterResults(): FilterContainer {
            // Throws IllegalArgumentException if OK extras lack the filter container.
            return requireNotNull(getParcelable<FilterContainer>(EXTRA_FILTER_DATA))
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Theme depends on whether tablet mode is enabled, and it is set before the layout is
        // inflated.
        setTheme(if (BaseUtils.isTabletEnabled(this)) R.style.AppTheme_Transparent_FullScreen else R.style.AppTheme_Modal)

        // Reads back what getCallingIntent wrote. filterContainer throws later if it is absent.
        val options = FilterOptions(ExtrasBundleProvider.intentInitializer(intent))

        val entryPoint = EntryPointAccessors.fromActivity(this, FiltersEntryPoints::class.java)
        model = FiltersVM(this, filterListener, options, entryPoint)

        val binding = DataBindingUtil.inflate<ActivityFiltersBinding>(layoutInflater, R.layout.activity_filters, null, false, bindingComponent()).apply {
            model = this@FiltersActivity.model
        }

        setContentView(binding.root)
    }

}
