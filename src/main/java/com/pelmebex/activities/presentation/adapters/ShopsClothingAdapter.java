package com.pelmebex.activities.presentation.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.activities.MangoApplicationKt;
import com.pelmebex.activities.R;
import com.pelmebex.activities.data.remote.model.ModelShop;
import com.pelmebex.activities.data.remote.model.ModelShopClothing;
import com.pelmebex.activities.widgets.ExpandableHeightGridView;
import com.pelmebex.core.domain.model.garment.ExtendedGarment;
import com.pelmebex.core.presentation.formatter.TextFormatter;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Adapter used to represent the details of a shop in which the current garment is available
 */

public class ShopsClothingAdapter extends ShopsAdapter
{
    /**
     * Loads the selected color icon into every address row on each bind.
     */
    private final Picasso mPicasso;
    /**
     * Every row shows this garment's selected color, so all shops get the same icon.
     */
    private final ExtendedGarment mGarment;

    

    /**
     * The shops list and mContext are held by the superclass. mContext is used here to reach the
     * Picasso instance.
     */
    public ShopsClothingAdapter(final  Context context,
                                final  ArrayList<ModelShopClothing> shops,
                                final  ExtendedGarment garment,
                                final TextFormatter textFormatter)
    {
        super(context, shops, textFormatter);
        mGarment = garment;
        mPicasso = MangoApplicationKt.appComponent(mContext).picasso();
    }



    @Override
    public View getGroupViewAddress(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent)
    {
        ViewHolderAddress holder;
        // Try to reuse the View
        if (convertView != null && convertView.getTag() instanceof ViewHolderAddress) {
            holder = (ViewHolderAddress)convertView.getTag();
        } else {
            // No view to reuse: inflate a new one and look up its children
            LayoutInflater inflater = LayoutInflater.from(mContext);
            holder = new ViewHolderAddress();
            convertView = inflater.inflate(R.layout.item_shop_address_detail, parent, false);
            holder.textAddress = convertView.findViewById(R.id.item_shop_address_textview_address);
            holder.colorImageView = convertView.findViewById(R.id.item_shop_address_image_view_color);
            // A GridView to handle the sizes of the different colors in a given garment
            holder.sizesGridView = convertView.findViewById(R.id.item_shop_address_grid_view_shop_sizes);
            holder.noAvailableSizesTextView = convertView.findViewById(R.id.item_shop_address_text_view_no_sizes);
            convertView.setTag(holder);
        }

        // If PARTS_VIEW were 2, group positions 4 and 5 would both read the shop clothing item at
        // index 2.
        ModelShop shop = getGroup(groupPosition);
        // Each ModelShopClothing in the shops list spans PARTS_VIEW group positions,
        // so the index of the current ModelShopClothing is groupPosition / PARTS_VIEW
        ShopItemSizesAdapter shopItemSizesAdapter = getGridViewAdapter(groupPosition / PARTS_VIEW);
        // No sizes available: hide the grid and show the explanatory text
        if (shopItemSizesAdapter == null) {
            holder.sizesGridView.setVisibility(View.GONE);
            holder.noAvailableSizesTextView.setVisibility(View.VISIBLE);
            String noAvailableSizesText = textFormatter.getString(R.string.weardetails_noSizesAvailable);
            holder.noAvailableSizesTextView.setText(noAvailableSizesText);
        } else {
            // Otherwise, set the sizes adapter as the adapter for the sizes gridview
            holder.sizesGridView.setVisibility(View.VISIBLE);
            // The adapter is set on every bind because a recycled row may still show another
            // shop's sizes. A new adapter is built each time.
            holder.sizesGridView.setAdapter(shopItemSizesAdapter);
            holder.sizesGridView.setExpanded(true);
            holder.noAvailableSizesTextView.setVisibility(View.GONE);
        }

        // Update the address, if it exists
        if (shop.getAddress() != null) {
            holder.textAddress.setText(shop.getAddress());
        } else {
            // Cleared rather than left alone, so a recycled row never keeps the previous shop's
            // address.
            holder.textAddress.setText("");
        }

        // Load the color icon of the currently selected garment color with Picasso
        mPicasso.load(mGarment.getSelectedColor().getIconUrl()).into(holder.colorImageView);

        return convertView;
    }



    /**
     * Assumes the shops list holds ModelShopClothing items and that the index is in range,
     * otherwise the cast or get throws.
     */
    private ShopItemSizesAdapter getGridViewAdapter(int currentSubitem)
    {

        // Collect the sizes of all colors of the current ModelShopClothing instance.
        ModelShopClothing currentItem = (ModelShopClothing)shops.get(currentSubitem);

        // Sizes are appended in color order and duplicates are kept, so a size offered in two
        // colors appears twice.
        ArrayList<String> sizetags = new ArrayList<>();
        for (ModelShopClothing.ModelShopClothingColor color : currentItem.getColors()) {
            sizetags.addAll(color.getAvailableSizes());
        }
        // No sizes at all: let the caller show the "no sizes" text
        if (sizetags.isEmpty()) return null;
        return new ShopItemSizesAdapter(sizetags);
    }



    /**
     * In order to save computation time and device resources, Holder Pattern is
     * used in order to minimize inflating the same item multiple times. This
     * way, if the view for this position was created before, instead of creating
     * it again, we can reuse the layout
     */
    private class ViewHolderAddress
    {
        // Text that contains the address
        TextView textAddress;
        // Color's ImageIcon
        ImageView colorImageView;

        // A GridView for displaying the sizes of different colors in the selected garment
        ExpandableHeightGridView sizesGridView;
        /**
         * Shown in place of the grid when the shop has no sizes at all.
         */
        TextView noAvailableSizesTextView;

    }
}
