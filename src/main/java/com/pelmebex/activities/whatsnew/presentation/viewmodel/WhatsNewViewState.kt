/*
 * Holds the observable values of the what's-new screen: WhatsNewVM fills the title, description,
 * button text and animation URL once at construction, while the header is a fixed string resource.
 */
package com.pelmebex.activities.whatsnew.presentation.viewmodel

import com.pelmebex.activities.R
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.activities.core.util.ObservableData

/**
 * What's new view state class
 */
class WhatsNewViewState {
    val animationUrl: ObservableData<String> = ObservableData("")
    val headerText =
        Simple.ResourceString(resourceId = R.string.whatsnew_whatsnew_title_new)
    val titleText: ObservableData<String> =
        ObservableData()
    val descriptionText: ObservableData<String> =
        ObservableData()
    val buttonText: ObservableData<String> =
        ObservableData()

}
