/*
 * Identifies a garment by reference and color, with an optional size and look id, and can be
 * passed as a Parcelable. It parses and writes a pipe-separated form with two or three segments,
 * and it checks which parts are present using bit flags. The look id is never read from or written
 * to the pipe-separated form.
 */
package com.pelmebex.activities.core.domain.model.garment

import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.annotation.LongDef
import com.pelmebex.activities.utils.formatWithDigits
import kotlinx.parcelize.Parcelize
import java.util.regex.Pattern

/**
 * Reference to a garment with its color and optional size and look.
 */
@Parcelize
data class ClothingRef @JvmOverloads constructor(

        /** Reference code to garment described */
        val reference: String,

        /** Color id in internal Mango's format. */
        val colorId: String,

        val sizeId: Int? = null,

        val lookId: String? = null
) : Parcelable {

    companion object {
        const val REF = 0b001L
        const val COLOR = 0b010L
        const val SIZE = 0b100L
        /**
         * Matches two or three segments of word characters separated by '|', for example "ABC1|01"
         * or "ABC1|01|05"; "A|B|C|D" and empty segments are rejected.
         */
        private val REF_PATTERN = Pattern.compile("[\\w\\d]+\\|[\\w\\d]+(?:\\|[\\w\\d]+)?")

        @JvmStatic
        fun fromNet(netStr: String): ClothingRef {
            // Throws IllegalArgumentException for input that isValid would reject.
            require(REF_PATTERN.matcher(netStr).matches()) { "Given reference '$netStr' is not correct" }

            val split = netStr.split("|")
            return ClothingRef(split[0],
                    split[1],
                    split.getOrNull(2)?.toIntOrNull(),
                    null)
        }

        @JvmStatic
        fun isValid(netStr: String): Boolean = REF_PATTERN.matcher(netStr).matches()
    }

    /**
     * Writes the '|' form that fromNet parses, leaving out lookId.
     */
    fun toNetwork() = toString("|")

    fun toString(divider: String): String {
        val builder = StringBuilder(reference).apply {
            append(divider)
            append(colorId)
            if (sizeId != null) {
                append(divider)
                // The size is written through formatWithDigits(2); a null size adds no trailing
                // divider.
                append(sizeId.formatWithDigits(2))
            }
        }

        return builder.toString()
    }

    @LongDef(REF, COLOR, SIZE)
    annotation class RefField

    @CheckResult
    fun isValidPartialReference() = valid(REF or COLOR)

    @CheckResult
    fun isValidCompleteReference() = valid(REF or COLOR or SIZE)

    fun stripSize() = copy(sizeId = null)

    /**
     * Each flag in fieldSpec adds one requirement, and flags not set are ignored, so a zero spec
     * returns true. For example, sizeId 0 passes valid(REF or COLOR) but fails valid(REF or COLOR
     * or SIZE), because the size must be above zero and strings must not be blank.
     */
    fun valid(@RefField fieldSpec: Long): Boolean {
        var result = true

        val refPresent = reference.isNotBlank()
        val colorPresent = colorId.isNotBlank()
        val sizePresent = sizeId != null && sizeId > 0

        if (REF and fieldSpec != 0L) {
            result = result && refPresent
        }

        if (COLOR and fieldSpec != 0L) {
            result = result && colorPresent
        }

        if (SIZE and fieldSpec != 0L) {
            result = result && sizePresent
        }

        return result
    }

    override fun toString(): String =
            "ClothingRef(reference='$reference', colorId='$colorId', sizeId=$sizeId, lookId=$lookId)"
}
