/*
 * Keeps a count in preferences of how many times the tags animation has been shown. The animation
 * is allowed only while that count stays below two.
 */
package com.pelmebex.activities.discover.domain.usecase

import com.pelmebex.activities.domain.helpers.PreferencesHelper
import javax.inject.Inject

class TagsAnimationCountRepository @Inject constructor(
    private val preferencesHelper: PreferencesHelper,
) {

    private val currentNumberOfMadeAnimations: Int
        get() = preferencesHelper.getNumberOfShownTagsAnimation()

    fun shouldShowTagAnimation(): Boolean {
        return currentNumberOfMadeAnimations < MAX_ANIMATION_NUMBER
    }

    fun addHasShownTagsAnimation() {
        // Adds one to the stored count, e.g. 1 becomes 2, which stops further animations.
        preferencesHelper.setHasShownTagsAnimationNumber(currentNumberOfMadeAnimations + 1)
    }

    fun setMaxAnimationNumber() {
        preferencesHelper.setHasShownTagsAnimationNumber(MAX_ANIMATION_NUMBER)
    }

    companion object {
        const val MAX_ANIMATION_NUMBER = 2
    }
}
