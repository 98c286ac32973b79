/*
 * Represents one node of the navigation menu tree and carries it across Android Parcels. Each item
 * holds nested menus, featured and collections lists of its own type, and construction links each
 * menus child back through parent. writeToParcel flattens the tree depth-first, and the nested
 * Creator reads the same sequence back through the constructor. typeMenu is mapped to a Long kind
 * that the section and brand accessors depend on.
 */
package com.pelmebex.activities.home.data.model

import android.os.Parcel
import android.os.Parcelable
import com.pelmebex.activities.domain.model.GaEvent

class NavigationItemResponse(
    val id: String,
    val typeMenu: String,
    val typeSection: String?,
    val catalogId: String?,
    val label: String,
    val secondLabel: String?,
    val gaEvent: GaEvent,
    val menus: List<NavigationItemResponse> = emptyList(),
    val featured: List<NavigationItemResponse> = emptyList(),
    val collections: List<NavigationItemResponse> = emptyList(),
    val subLabel: String? = null,
    val retroId: String? = null,
    val default: Boolean = false,
    val color: String? = null,
    val fontColor: String? = null,
    val edit: Boolean? = null,
    val link: String? = null,
    val subLabels: List<String> = emptyList(),
    val legalMessage: String? = null,
    val backgroundColor: String? = null
) : Parcelable {

    var highlight: Boolean? = false

    // Link every child menu back to this item
    init {
        menus.forEach { it.parent = this }
    }

    /**
     * Set only by the init block of the item whose menus list holds this one, so featured and
     * collections items keep null. Items rebuilt from a Parcel regain their parent because the
     * constructor runs again.
     */
    var parent : NavigationItemResponse? = null
        private set

    var backgroundImage : String ? = null
        set(value) {
            field = value
        }
    var defaultItem : Boolean = false
        set(value) {
            field = value
        }

    val identifier : String get() = id


    /**
     * Throws IllegalArgumentException for any typeMenu outside the five handled strings, so
     * getSection and getBrand throw too. For example, "subbrand" gives MENU_ITEM_HOME (0).
     */
    @NavItemKind val itemKind : Long
        get() = when(typeMenu){
            "brand" -> MENU_ITEM_HOME
            "subbrand" -> MENU_ITEM_HOME
            "section" -> MENU_ITEM_SECTION
            "group" -> MENU_ITEM_GROUP
            "catalog" -> MENU_ITEM_CATALOG
            else -> throw java.lang.IllegalArgumentException("Invalid typeMenu: $typeMenu")
        }

    fun getTitle(): String {
        return label
    }

    fun getSubtitle(): String? {
        return subLabel
    }

    fun getSection(): String? {
        return if(itemKind == MENU_ITEM_SECTION) retroId else null
    }

    fun getSubbrand(): String?{
        return subBrandId
    }

	fun getBrand(): String? {
		// Both "brand" and "subbrand" map to MENU_ITEM_HOME, so either type returns its id here.
		return if(itemKind == MENU_ITEM_HOME) id else null
	}

    /**
     * Writes only the constructor properties, in exactly the order Creator.createFromParcel reads
     * them back. Adding, removing or moving a write needs the same change on the read side.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(typeMenu)
        parcel.writeString(typeSection)
        parcel.writeString(catalogId)
        parcel.writeString(label)
        parcel.writeString(secondLabel)
        gaEvent.writeToParcel(parcel, flags)
        // Each child list is a count followed by that many full items, written recursively, so a
        // leaf child still writes three zero counts of its own.
        parcel.writeInt(menus.size)
        menus.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(featured.size)
        featured.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(collections.size)
        collections.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(subLabel)
        parcel.writeString(retroId)
        parcel.writeInt(if(default) 1 else 0 )
        parcel.writeString(color)
        parcel.writeString(fontColor)
        // Presence flag, followed by the value only when present
        if (edit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (edit) 1 else 0)
        }
        parcel.writeString(link)
        parcel.writeStringList(subLabels)
        parcel.writeString(legalMessage)
        parcel.writeString(backgroundColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    var subBrandId: String? = null


    companion object {
        const val MENU_ITEM_HOME = 0L

        const val MENU_ITEM_SECTION = 1L

        const val MENU_ITEM_GROUP = 2L

        const val MENU_ITEM_CATALOG = 3L

        /**
         * Marks itemKind as holding one of the four MENU_ITEM constants. BINARY retention keeps it
         * in class files but not at runtime.
         */
        @Retention(AnnotationRetention.BINARY)
        annotation class NavItemKind

        @JvmField
        val CREATOR: Parcelable.Creator<NavigationItemResponse> = Creator()
    }

    class Creator : Parcelable.Creator<NavigationItemResponse> {

        /**
         * The !! calls assume id, typeMenu and label were written non-null, which the non-null
         * constructor parameters ensure for parcels made by writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): NavigationItemResponse {

            val id = parcel.readString()
            val typeMenu = parcel.readString()
            val typeSection = parcel.readString()
            val catalogId = parcel.readString()
            val label = parcel.readString()
            val secondLabel = parcel.readString()
            val parcelable = GaEvent.CREATOR.createFromParcel(parcel)

            val menusCount = parcel.readInt()
            val menus = ArrayList<NavigationItemResponse>(menusCount)
            // Recurses through the shared CREATOR, consuming each child's whole subtree before the
            // next count is read.
            for(x in 0.until(menusCount)) menus.add(CREATOR.createFromParcel(parcel))

            val featuredCount = parcel.readInt()
            val featured = ArrayList<NavigationItemResponse>(featuredCount)
            for(x in 0.until(featuredCount)) featured.add(CREATOR.createFromParcel(parcel))

            val CollectionsCount = parcel.readInt()
            val collections = ArrayList<NavigationItemResponse>(CollectionsCount)
            for(x in 0.until(CollectionsCount)) collections.add(CREATOR.createFromParcel(parcel))

            // The remaining fields are read inline as arguments, relying on Kotlin's left-to-right
            // evaluation to match the write order. For edit, the presence int is read first, and a
            // second int only when that is non-zero.
            return NavigationItemResponse(
                id!!,
                typeMenu!!,
                typeSection,
                catalogId,
                label!!,
                secondLabel,
                parcelable,
                menus,
                featured,
                collections,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                (if(parcel.readInt() == 0) null else parcel.readInt() != 0),
                parcel.readString(),
                parcel.createStringArrayList()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<NavigationItemResponse?> {
            return arrayOfNulls(size)
        }
    }

}
