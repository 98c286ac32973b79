package com.pelmebex.core.domain.model.garment

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.pelmebex.activities.utils.formatWithDigits
import java.util.regex.Pattern

/**
 * Deprecated class to represent a garment reference
 *
 * @property reference reference of the garment
 * @property colorId id of the color for the garment
 * @property sizeId (optional) id of the size for the especified color of the garment
 * @property lookId (optional) id of the look where the garment was found
 */
@Deprecated(
    message = "Use new product model",
    replaceWith = ReplaceWith("Item.Id", "com.pelmebex.product.domain.model")
)
data class ClothingRef @JvmOverloads constructor(
    val reference: String,
    val colorId: String,
    val sizeId: Int? = null,
    val lookId: String? = null
) : Parcelable {

    /**
     * Converts the garment into a string representation compatible with backend format.
     *
     * The resulting string will be an standard [[toString]] representation with
     * `|` forced as divider.
     *
     * @return string representation of the garment compatible with the backend
     */
    fun toNetwork(): String = toString("|")

    /**
     * Converts the garment into its string representation with the divider
     * specified as parameter.
     *
     * @param divider
     * @return string representation
     */
    fun toString(divider: String): String {
        return StringBuilder()
            .apply {
                append(reference)
                append(divider)
                append(colorId)
                // A null size writes nothing, so a look id then takes the third position.
                sizeId?.let {
                    append(divider)
                    append(it.formatWithDigits(2))
                }
                lookId?.let {
                    append(divider)
                    append(it)
                }
            }.toString()
    }

    /**
     * Checks if this instance has a valid partial reference
     *
     * A partial reference considered valid when the reference and color are defined.
     *
     * @return true if reference is valid, false in other case
     */
    fun isValidPartialReference() = valid(REF or COLOR)


    /**
     * Checks if this instance has a valid complete reference
     *
     * A complete reference is considered valid when the reference, color and size are defined.
     *
     * @return true if reference is valid, false in other case
     */
    fun isValidCompleteReference() = valid(REF or COLOR or SIZE)


    /**
     * Generate an instance of [ClothingRef] with the same values as this instance
     * but with a null size field.
     *
     * @return new [ClothingRef] instance without size
     */
    fun stripSize() = this.copy(sizeId = null)

    /**
     * Checks if this instance is valid
     *
     * Only the fields selected in [fieldSpec] are checked: the reference and color
     * must not be blank and the size must be defined and above 0.
     *
     * @param fieldSpec fields to include on the validation
     * @return true if this instance is valid, false in other case
     */
    fun valid(@RefField fieldSpec: Long): Boolean {
        // The reference result is the starting value. If REF is not requested it is forced to
        // true, so the later checks start from a pass.
        var check = reference.isNotBlank()
        val isColorValid = colorId.isNotBlank()
        // A null size, zero or a negative size counts as invalid.
        val isSizeValid = sizeId?.let { it > 0 } ?: false

        if (fieldSpec and REF != REF) {
            check = true
        }

        if (fieldSpec and COLOR == COLOR) {
            check = check && isColorValid
        }

        if (fieldSpec and SIZE == SIZE) {
            check = check && isSizeValid
        }

        return check
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(reference)
            writeString(colorId)
            // A 1/0 presence flag goes before the size so that createFromParcel knows whether
            // another int follows. Reads must keep this exact order.
            writeInt(sizeId?.let { 1 } ?: 0)
            sizeId?.let { writeInt(it) }
            writeString(lookId)
        }
    }

    override fun toString(): String {
        return "ClothingRef(reference='$reference', colorId='$colorId', sizeId=$sizeId, lookId=$lookId)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClothingRef> = Creator()

        /**
         * Accepts two to four '|'-separated word-character fields, and only the third and fourth
         * may start with '-'. Example: "12345|99|38|L1" matches, but "12345" does not.
         */
        private val REF_PATTERN = Pattern.compile("[\\w\\d]+\\|[\\w\\d]+(?:\\|-?[\\w\\d]+){0,2}")

        @JvmStatic
        fun fromNet(netStr: String): ClothingRef {
            // A non-matching string throws IllegalArgumentException.
            require(REF_PATTERN.matcher(netStr).matches()) { "Given reference '$netStr' is not correct" }

            // The pattern guarantees at least two fields, so get(0) and get(1) cannot fail. A
            // third field that is not an integer gives a null size, and "-3" gives -3, which
            // valid() rejects.
            return netStr.split("|").run {
                return ClothingRef(
                    reference = get(0),
                    colorId = get(1),
                    sizeId = getOrNull(2)?.toIntOrNull(),
                    lookId = getOrNull(3),
                )
            }
        }

        @JvmStatic
        fun isValid(netStr: String): Boolean = REF_PATTERN.matcher(netStr).matches()

        /**
         * Bit flags for valid(). Combine them with or; for example, REF or COLOR is 0x03.
         */
        const val REF = 0x01L
        const val COLOR = 0x02L
        const val SIZE = 0x04L
    }

    @Retention(AnnotationRetention.RUNTIME)
    annotation class RefField


    class Creator : Parcelable.Creator<ClothingRef> {
        @SuppressLint("ParcelClassLoader")
        override fun createFromParcel(parcel: Parcel): ClothingRef {
            return parcel.run {
                // writeToParcel always writes reference and color, so the !! holds for parcels it
                // produced.
                ClothingRef(
                    reference = readString()!!,
                    colorId = readString()!!,
                    sizeId = readInt().let {
                        // The size int is read only when the presence flag is non-zero.
                        if (it == 0) null else readInt()
                    },
                    lookId = readString()
                )
            }
        }

        override fun newArray(size: Int) = arrayOfNulls<ClothingRef>(size)

    }
}
