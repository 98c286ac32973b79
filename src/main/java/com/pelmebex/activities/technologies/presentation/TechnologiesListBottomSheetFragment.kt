/*
 * Hilt-injected fragment that inflates a data-bound list layout and gives the layout the injected
 * view model. Callers build its arguments with the companion helper, which wraps the technologies
 * in TechnologyListArguments, and the destination passes that bundle to the fragment.
 */
package com.pelmebex.activities.technologies.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelmebex.activities.databinding.FragmentTechnologyListBinding
import com.pelmebex.activities.technologies.domain.model.GarmentTechnology
import com.pelmebex.activities.technologies.presentation.viewmodel.TechnologyListVM
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TechnologiesListBottomSheetFragment : Hilt_TechnologiesListBottomSheetFragment() {

    private var binding: FragmentTechnologyListBinding? = null

    /**
     * Field injection fills this before onCreateView reads it.
     */
    @Inject
    lateinit var viewModel: TechnologyListVM

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching to the container, as fragments must. The model is set before
        // the root is returned, so layout expressions see it.
        return FragmentTechnologyListBinding.inflate(inflater, container, false, bindingComponent()).let {
            it.model = viewModel
            binding = it
            it.root
        }
    }

    companion object {
        /**
         * Kept static so Java callers can build the same bundle.
         */
        @JvmStatic
        fun createFragmentArguments(technologies: List<GarmentTechnology>): Bundle =
            TechnologyListArguments(technologies = technologies).targetBundle
    }
}
