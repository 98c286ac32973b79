package com.pelmebex.activities.client.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelmebex.activities.consent.presentation.ConsentScreen
import com.pelmebex.providers.MangoThemeProviders
import com.pelmebex.ui.bindings.setContent

/**
 * The consent settings as a bottom sheet over the current screen (web views ask for it through
 * ProductDestinationFactory.createConsentBottomSheetDestination). The sheet closes once the user
 * has chosen or goes back. View models come from the hosting activity, which Hilt injects.
 */
class ConsentBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = setContent {
        MangoThemeProviders(model = hiltViewModel(requireActivity())) {
            ConsentScreen(
                close = ::dismiss,
                onGoHome = ::dismiss,
                vm = hiltViewModel(requireActivity()),
            )
        }
    }
}
