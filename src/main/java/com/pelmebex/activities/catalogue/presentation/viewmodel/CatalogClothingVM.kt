/*
 * Builds one catalogue row, a horizontal list of clothing items taken from a ModelCatalog. The row
 * owns a LinearLayoutManager and a nested ClothingAdapter. On construction the adapter turns the
 * first image's areas into CatalogClothingItemVM items, which are bound to the layout through the
 * shared ItemBinder, and item clicks go to the listener passed in.
 */
package com.pelmebex.activities.catalogue.presentation.viewmodel

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.inqbarna.adapters.BasicBindingAdapter
import com.inqbarna.adapters.ItemBinder
import com.inqbarna.adapters.TypeMarker
import com.pelmebex.activities.R
import com.pelmebex.activities.catalogue.presentation.ClothingCatalogAdapter
import com.pelmebex.activities.data.remote.model.ModelCatalog
import com.pelmebex.activities.data.remote.model.ModelCatalogImage
import com.pelmebex.core.presentation.formatter.TextFormatter

class CatalogClothingVM(val context: Context, val position: Int, val model: ModelCatalog,
                        onClothingClickListener: ClothingCatalogAdapter.OnClothingClickListener,
                        textFormatter: TextFormatter
): TypeMarker {

    // 22 is the data binding variable id of the item view model
    private val itemBinder = ItemBinder{variableBinding, _,
                                        dataAtPos -> variableBinding.bindValue(22, dataAtPos) }

    override fun getItemType(): Int = R.layout.item_clothing_layout
    private val clothes: List<ModelCatalogImage> = model.images
    val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    /**
     * Property initializers run in declaration order before the init block, so clothes and adapter
     * are already set when setClothes is called.
     */
    var adapter: ClothingAdapter = ClothingAdapter(onClothingClickListener, position, itemBinder, textFormatter)

    init {
        with(adapter){
            setClothes(clothes)
        }
    }

    /**
     * position is the outer row index, which every item receives as modelPos.
     */
    class ClothingAdapter(val listener: ClothingCatalogAdapter.OnClothingClickListener,
                          val position: Int,
                          binder : ItemBinder,
                          private val textFormatter: TextFormatter) : BasicBindingAdapter<TypeMarker>(binder){

        fun setClothes(clothes: List<ModelCatalogImage>){
            val list : ArrayList<TypeMarker> = arrayListOf()
            var contItems = 0
            // Only clothes[0] is read, so later images are ignored and an empty image list makes
            // this throw IndexOutOfBoundsException.
            clothes[0].areas.forEach {
                // Areas flagged isShopFalse are skipped and don't use up an index. For areas
                // [kept, isShopFalse, kept], the items get pos 0 and 1.
                if(!it.isShopFalse){
                    list.add(CatalogClothingItemVM(contItems, position, clothes[0], it, listener, textFormatter))
                    contItems ++
                }
            }
            // Replaces the adapter's whole item list, so calling this again discards the earlier
            // items.
            setItems(list)
        }
    }
}
