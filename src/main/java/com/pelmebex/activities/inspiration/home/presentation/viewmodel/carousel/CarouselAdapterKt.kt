/*
 * Defines the scroll percentage past which CarouselAdapter notifies its callback.
 */
@file:JvmName("CarouselAdapterKt")

package com.pelmebex.activities.inspiration.home.presentation.viewmodel.carousel

const val SWIPE_PERCENTAGE = 5
