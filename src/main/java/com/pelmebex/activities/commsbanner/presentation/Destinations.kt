/*
 * Builds dialog-fragment navigation targets for the banner's info and likes dialogs, each naming
 * the fragment class, tag and request code.
 */
package com.pelmebex.activities.commsbanner.presentation

import com.pelmebex.activities.presentation.fragments.InfoDialogData
import com.pelmebex.activities.presentation.fragments.InfoDialogFragment
import com.pelmebex.core.navigator.DialogDestination
import com.pelmebex.core.navigator.TargetDestination

internal object Destinations {

	fun createInfoDialogDestination(data: InfoDialogData): TargetDestination {
		return DialogDestination.DialogFragmentDestination(
			fragmentName = InfoDialogFragment::class.java.name,
			fragmentTag = InfoDialogFragment.TAG,
			requestCode = InfoDialogFragment.RC,
			args = InfoDialogFragment.buildArguments(data)
		)
	}

	/**
	 * Unlike the info dialog, no arguments are passed, so the likes dialog receives no per-comm
	 * data.
	 */
	fun createLikesInfoDialogDestination(): TargetDestination {
		return DialogDestination.DialogFragmentDestination(
			fragmentName = LikesInfoDialogFragment::class.java.name,
			fragmentTag = LikesInfoDialogFragment.TAG,
			requestCode = LikesInfoDialogFragment.RC
		)
	}
}
