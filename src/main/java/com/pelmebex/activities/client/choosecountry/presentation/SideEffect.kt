package com.pelmebex.activities.client.choosecountry.presentation

/** One-off events sent to the screen, such as messages or navigation. */
internal sealed interface SideEffect
