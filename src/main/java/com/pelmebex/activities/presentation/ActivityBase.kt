/*
 * Base activity that places a given view inside a tablet dialog container when the layout has one,
 * and otherwise uses the view as the whole content. setAsTabletDialog sets a flag only when the
 * tablet check passes, and onConfigurationChanged then reapplies the dialog paddings from
 * resources after each configuration change.
 */
package com.pelmebex.activities.presentation

import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pelmebex.activities.R
import com.pelmebex.activities.utils.BaseUtils

/**
 * @deprecated When are we going to remove this?
 */
@Deprecated(message = "When are we going to remove this?")
abstract class ActivityBase : BaseActivity() {

    private var isTabletDialogConfigured = false


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (isTabletDialogConfigured) {
            // Paddings are read again because dimension resources can differ under the new
            // configuration.
            val paddingTop = resources.getDimensionPixelSize(R.dimen.dialog_padding_top)
            val paddingBottom = resources.getDimensionPixelSize(R.dimen.dialog_padding_bottom)
            val paddingLeft = resources.getDimensionPixelSize(R.dimen.dialog_padding_left)
            val paddingRight = resources.getDimensionPixelSize(R.dimen.dialog_padding_right)
            val tabletDialogLayout = findViewById<View>(R.id.layout_tablet_dialog)!!
            tabletDialogLayout.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        }
    }

    interface AsTabletInflater<T> {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): T
        fun getRoot(binding: T): View
    }

    protected fun setAsTabletDialog(
        view: View,
        cancelable: Boolean
    ) {
        val tabletDialogContent = findViewById<View>(R.id.layout_tablet_dialog_content)
        // A missing or non-ViewGroup content container means there is no tablet dialog layout, so
        // the view becomes the activity content instead.
        if (tabletDialogContent is ViewGroup) {
            tabletDialogContent.addView(view)
            if (BaseUtils.isTabletEnabled(this)) {
                isTabletDialogConfigured = true
                val tabletDialogLayout = findViewById<View>(R.id.layout_tablet_dialog)
                if (tabletDialogLayout != null && cancelable) {
                    // Taps on the outer dialog layout are handled as a back press.
                    tabletDialogLayout.setOnClickListener { onBackPressed() }
                }
            }
        } else {
            setContentView(view)
        }
        // Toolbar setup runs after the view is attached, in either branch.
        initializeToolbar()
    }
}
