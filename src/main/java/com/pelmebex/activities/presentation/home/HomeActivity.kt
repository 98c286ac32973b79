package com.pelmebex.activities.presentation.home

import android.content.Intent
import android.os.Parcelable

import com.pelmebex.core.navigator.TargetDestination

internal var Intent.selectedTab: BottomBarVM.NavigationTab?
    set(value) {
        if (value != null) {
            // Stored as the enum ordinal, so reordering NavigationTab entries changes which tab an
            // existing Intent opens.
            putExtra("selected-tab", value.ordinal)
        } else {
            removeExtra("selected-tab")
        }
    }
    get() =
        if (hasExtra("selected-tab")) {
            BottomBarVM.NavigationTab.entries[getIntExtra("selected-tab", 0)]
        } else {
            null
        }

internal var Intent.bouncingDestination: TargetDestination?
    set(value) {
        putExtra("bouncing-dest", value)
    }
    get() =
        if (hasExtra("bouncing-dest")) {
            // Returns null if the stored Parcelable is not a TargetDestination.
            getParcelableExtra<Parcelable>("bouncing-dest") as? TargetDestination
        } else {
            null
        }
