/*
 * Holds three image slots as Compose state and rotates the FRONTAL, RIGHT and LEFT roles among
 * them as the user swipes. onUserInteraction runs prepare, animate and finalize in that order: the
 * slot whose role matches the interaction is marked PREPARED, the frontal slot's offset is
 * animated away, and then the roles are rewritten so that the prepared slot becomes FRONTAL.
 * updateNextImages fills the non-frontal slots with the next products.
 */
package com.pelmebex.activities.match.presentation.components.images

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.match.domain.product.entity.MatchProduct

import java.util.concurrent.atomic.AtomicBoolean

class MatchImagesState(
    currentProduct: MatchProduct,
    private val screenWidth: Float,
) {

    /**
     * Set for the whole of onUserInteraction so that overlapping calls return false instead of
     * starting a second animation.
     */
    private val transitionInProgress = AtomicBoolean(false)

    /**
     * Starts with slot one FRONTAL showing the current product, and slots two and three empty as
     * RIGHT and LEFT; the setters are private, so only this class rotates the roles.
     */
    var one by mutableStateOf(
        ImageInfo(
            url = currentProduct.imageUrl,
            stackPosition = ImageStackPosition.FRONT,
            type = ImageType.FRONTAL
        )
    )
        private set
    var two by mutableStateOf(
        ImageInfo(
            url = "",
            stackPosition = ImageStackPosition.OFFSCREEN,
            type = ImageType.RIGHT
        )
    )
        private set
    var three by mutableStateOf(
        ImageInfo(
            url = "",
            stackPosition = ImageStackPosition.OFFSCREEN,
            type = ImageType.LEFT
        )
    )
        private set

    fun updateNextImages(
        likeProduct: MatchProduct?,
        dislikeProduct: MatchProduct?
    ) {
        // Which slot gets which product depends on which slot is frontal, but given the layouts
        // finalizeAnimation writes, likeProduct always lands in the RIGHT slot and dislikeProduct
        // in the LEFT slot; e.g. with three frontal, one is LEFT and gets dislikeProduct. A null
        // product leaves its slot unchanged, and with no frontal slot nothing happens.
        when {
            one.type == ImageType.FRONTAL -> updateBackUrl(
                likeProduct = likeProduct,
                dislikeProduct = dislikeProduct
            )
            two.type == ImageType.FRONTAL -> updateBackUrl(
                product = likeProduct,
                dislikeProduct = dislikeProduct
            )
            three.type == ImageType.FRONTAL -> updateBackUrl(
                product = dislikeProduct,
                likeProduct = likeProduct
            )
            else -> { }
        }
    }

    suspend fun onUserInteraction(
        interaction: UserInteraction,
    ): Boolean {
        // Check if the transition is already in progress
        if (transitionInProgress.get()) {
            return false
        }

        transitionInProgress.set(true)

        // LIKE and SUPERLIKE promote the RIGHT slot, and DISLIKE promotes the LEFT slot.
        val selectionType = interaction.toNextImageTypeToPrepare()

        prepareForAnimation(selectionType)

        // Suspends until the animation finishes, so the roles change only after the front image
        // has moved.
        executeAnimation(interaction)

        finalizeAnimation(selectionType)

        transitionInProgress.set(false)

        return true
    }

    private fun prepareForAnimation(selectionType: ImageType) {
        when {
            one.type == selectionType -> {
                one = one.toPrepared()
            }

            two.type == selectionType -> {
                two = two.toPrepared()
            }

            three.type == selectionType -> {
                three = three.toPrepared()
            }
        }
    }

    private fun ImageInfo.toPrepared(): ImageInfo = copy(
        stackPosition = ImageStackPosition.PREPARED
    )

    /**
     * LIKE slides the front image one screen width to the right, DISLIKE one width to the left,
     * and SUPERLIKE moves it vertically to y = 2.
     */
    private suspend fun executeAnimation(userInteraction: UserInteraction) {
        frontImageInfo().run {
            when (userInteraction) {
                UserInteraction.LIKE -> animateCurrentHorizontallyTo(screenWidth)
                UserInteraction.DISLIKE -> animateCurrentHorizontallyTo(-screenWidth)
                UserInteraction.SUPERLIKE -> animateCurrentBoom()
                else -> { }
            }
        }
    }

    private fun finalizeAnimation(selectionType: ImageType) {
        when {
            // Each branch makes the matched slot FRONTAL and fixes the roles of the other two;
            // e.g. with one FRONTAL and a LIKE, two is RIGHT, so the roles become one RIGHT, two
            // FRONTAL, three LEFT.
            one.type == selectionType -> updateImageType(
                oneType = ImageType.FRONTAL,
                twoType = ImageType.RIGHT,
                threeType = ImageType.LEFT
            )

            two.type == selectionType -> updateImageType(
                oneType = ImageType.RIGHT,
                twoType = ImageType.FRONTAL,
                threeType = ImageType.LEFT
            )

            three.type == selectionType -> updateImageType(
                oneType = ImageType.LEFT,
                twoType = ImageType.RIGHT,
                threeType = ImageType.FRONTAL
            )
        }
    }

    private fun updateImageType(
        oneType: ImageType,
        twoType: ImageType,
        threeType: ImageType
    ) {
        // Only slots whose role changes are copied, so unchanged slots keep their offset and
        // stackPosition.
        if (one.type != oneType) {
            one = one.copyWithType(oneType)
        }
        if (two.type != twoType) {
            two = two.copyWithType(twoType)
        }
        if (three.type != threeType) {
            three = three.copyWithType(threeType)
        }
    }

    private fun updateBackUrl(
        product: MatchProduct? = null,
        likeProduct: MatchProduct? = null,
        dislikeProduct: MatchProduct? = null
    ) {
        product?.run {
            one = one.copy(url = this.imageUrl, description = this.imageDescription)
        }
        likeProduct?.run {
            two = two.copy(url = this.imageUrl, description = this.imageDescription)
        }
        dislikeProduct?.run {
            three = three.copy(url = this.imageUrl, description = this.imageDescription)
        }
    }

    /**
     * Compares FRONTAL against each slot's type in order and throws if no slot holds it.
     */
    private fun frontImageInfo(): ImageInfo = when (ImageType.FRONTAL) {
        one.type -> one
        two.type -> two
        three.type -> three
        else -> throw Exception("No frontal image set!")
    }

    companion object {
        /**
         * Milliseconds used by the slide and vertical tweens in ImageInfoExt.
         */
        const val ANIMATION_DURATION = 500
    }
}

@Composable
fun rememberMatchImagesState(currentProduct: MatchProduct): MatchImagesState {
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current
    val screenWidthPx = with(density) { configuration.screenWidthDp.dp.toPx() }
    // remember has no keys, so the width and starting product captured at first composition are
    // kept for the state's whole lifetime.
    return remember {
        MatchImagesState(currentProduct, screenWidthPx)
    }
}

internal fun UserInteraction.toNextImageTypeToPrepare(): ImageType {
    return when (this) {
        UserInteraction.LIKE -> ImageType.RIGHT
        UserInteraction.DISLIKE -> ImageType.LEFT
        UserInteraction.SUPERLIKE -> ImageType.RIGHT
    }
}
