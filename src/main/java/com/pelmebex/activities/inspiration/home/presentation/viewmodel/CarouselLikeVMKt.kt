/*
 * Exposes the current carousel items, or an empty list while items holds no value.
 */
@file:JvmName("CarouselLikeVMKt")

package com.pelmebex.activities.inspiration.home.presentation.viewmodel

inline val <IT : Any> CarouselLikeVM<IT>.listItems: List<IT>
    get() = items.value.orEmpty()
