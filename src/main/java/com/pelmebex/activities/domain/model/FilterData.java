/*
 * Holds a clothing list's filter state (price range, sizes, colours and sort mode) and applies it
 * to garments. State is built from a ModelListClothing response, from a FilterContainer, or empty,
 * and asNewDataModel turns it back into a FilterContainer using the same "talla", "price" and
 * "color" ids, so the two conversions round-trip. Size and colour maps link a display description
 * to a space-separated string of ids, and the selected lists hold descriptions. Filtering expands
 * the selected descriptions into id sets once per call, then tests each garment's selected-colour
 * price, size ids and colour ids against them.
 */
package com.pelmebex.activities.domain.model;

import android.text.TextUtils;

import com.google.common.collect.ImmutableList;
import com.pelmebex.activities.R;
import com.pelmebex.activities.data.remote.model.ModelListClothing;
import com.pelmebex.activities.data.remote.responses.FilterItem;
import com.pelmebex.activities.data.remote.responses.GarmentsResponseKt;
import com.pelmebex.activities.data.remote.responses.PriceFilterInfo;
import com.pelmebex.activities.data.remote.responses.StandardFilterInfo;
import com.pelmebex.activities.gallery.domain.model.ModelClothing;
import com.pelmebex.activities.inspiration.product.analytic.FilterAnalyticEventFactory;
import com.pelmebex.activities.presentation.brandsearch.SortMode;
import com.pelmebex.activities.utils.sort.Sorts;
import com.pelmebex.core.domain.model.garment.ClothingRef;
import com.pelmebex.core.domain.model.garment.ExtendedGarment;
import com.pelmebex.core.domain.model.garment.ExtendedGarments;
import com.pelmebex.core.domain.model.garment.FullGarmentColor;
import com.pelmebex.core.domain.model.garment.Garment;
import com.pelmebex.core.domain.model.garment.GarmentKt;
import com.pelmebex.core.domain.model.garment.GarmentPrice;
import com.pelmebex.core.presentation.formatter.TextFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;

public class FilterData {

    private String mFamilyName;
    /**
     * Bounds of the available price range, as whole numbers; selected prices are compared against
     * these.
     */
    private int mMinAvPrice;
    private int mMaxAvPrice;
    private String mCurrencyUnit;
    private String mAlternateSectionsTitle;
    private SortMode mSortMode;
    // -1 means no price selected
    private int mMaxSelPrice = -1;
    private int mMinSelPrice = -1;

    /**
     * Description to space-separated ids; LinkedHashMap keeps the source order, which
     * asNewDataModel reproduces as the order of filter items.
     */
    private Map<String, String> mListSizes = new LinkedHashMap<>();
    private Map<String, String> mListColors = new LinkedHashMap<>();
    /**
     * Selected descriptions, which are keys of mListSizes; final, so every clear and toggle
     * changes the same list that getListSelectedSizes hands out.
     */
    private final List<String> mListSelectedSizes = new ArrayList<>();
    private final List<String> mListSelectedColors = new ArrayList<>();

    /**
     * Leaves sort mode and family name null, both maps empty and both selected prices at -1.
     */
    public FilterData() {}

    /**
     * Selections start empty and both selected prices stay at -1, so the new object reports no
     * active filter apart from what the sort mode says.
     */
    public FilterData(ModelListClothing modelListClothing){
        mFamilyName = modelListClothing.getName();
        createPriceInfo(modelListClothing);
        createListSizes(modelListClothing);
        createListColors(modelListClothing);
        mSortMode = SortMode.DEFAULT;
    }

    /**
     * Inverse of asNewDataModel: only the "color", "talla" and "price" keys are read, and any
     * other key is ignored. The casts assume colour and size entries are StandardFilterInfo and
     * price is PriceFilterInfo; any other type throws ClassCastException.
     */
    private FilterData(FilterContainer filterContainer) {
        mListSizes = new LinkedHashMap<>();
        mSortMode = filterContainer.getSortMode();
        mListColors = new LinkedHashMap<>();
        for(String key : filterContainer.getKeys()){
            if("color".equals(key)){
                StandardFilterInfo filterInfo = (StandardFilterInfo) filterContainer.get(key);
                if(filterInfo != null) {
                    for(FilterItem filterItem : filterInfo.getFilterItems()) {
                        mListColors.put(filterItem.getDescription(), filterItem.getFilterValue());
                    }
                }
                // Clearing first means the selection comes only from the container, even if the
                // key were read twice.
                mListSelectedColors.clear();
                for (FilterItem item : filterContainer.getSelectedItems(key)) {
                    toggleSelectedColor(item.getDescription(), true);
                }
            } else if("talla".equals(key)){
                StandardFilterInfo filterInfo = (StandardFilterInfo) filterContainer.get(key);
                if(filterInfo != null) {
                    for(FilterItem filterItem : filterInfo.getFilterItems()) {
                        mListSizes.put(filterItem.getDescription(), filterItem.getFilterValue());
                    }
                }

                mListSelectedSizes.clear();
                for (FilterItem item : filterContainer.getSelectedItems(key)) {
                    toggleSelectedSize(item.getDescription(), true);
                }
            } else if("price".equals(key)){
                PriceFilterInfo filterInfo = (PriceFilterInfo) filterContainer.get(key);
                if(filterInfo != null) {
                    mMinAvPrice = filterInfo.getAbsoluteMin();
                    mMaxAvPrice = filterInfo.getAbsoluteMax();
                    // A current bound equal to its absolute bound is stored as -1 (no selection).
                    // With absoluteMin 10, currentMin 10 gives -1 and currentMin 15 gives 15.
                    mMinSelPrice = filterInfo.getCurrentMinPrice() == mMinAvPrice ? -1 : filterInfo.getCurrentMinPrice();
                    mMaxSelPrice = filterInfo.getCurrentMaxPrice() == mMaxAvPrice ? -1 : filterInfo.getCurrentMaxPrice();
                }
            }

        }
    }

    private FilterData(boolean unused) {
        mSortMode = SortMode.DEFAULT;
        mFamilyName = "";
    }

    /**
     * Sort mode is DEFAULT, family name is empty, prices are 0 and nothing is selected.
     */
    public static FilterData emptyFilterData() {
        return new FilterData(true);
    }

    public SortMode getSortMode() {
        return mSortMode;
    }

    public void setSortMode(SortMode sortMode) {
        mSortMode = sortMode;
    }

    /**
     * Returns true when the garment fails any active criterion. Non-ExtendedGarment items and
     * garments without a selected colour are always dropped. Price bounds are inclusive and are
     * skipped when -1. A size or colour check runs only when its cache is non-empty, and it passes
     * if at least one of the garment's ids is in the cache.
     */
    private boolean shouldDiscard(Garment item, Set<String> selectedSizesCache, Set<String> selectedColorsCache) {
        if (!(item instanceof ExtendedGarment)) {
            Timber.e("This shouldn't be happening!!");
            return true;
        }

        final ExtendedGarment plg = (ExtendedGarment) item;
        final FullGarmentColor selColor = plg.getSelectedColor();
        if (selColor == null) {
            return true;
        }
        final GarmentPrice price = selColor.getPrice();
        if (mMinSelPrice != -1 && price.getActualPrice() < mMinSelPrice){
            return true;
        }
        if (mMaxSelPrice != -1 && price.getActualPrice() > mMaxSelPrice){
            return true;
        }

        if(selectedSizesCache != null && selectedSizesCache.size() > 0){
            // Size ids come back as Integers and are compared as strings in
            // selectionContainsSizes, so the cache must hold decimal strings.
            final List<Integer> availableSizes = GarmentsResponseKt.getAvailableSizesIds(plg);
            if(!selectionContainsSizes(availableSizes, selectedSizesCache)){
                return true;
            }
        }
        if(selectedColorsCache != null && selectedColorsCache.size() > 0){
            final List<String> availableColors = GarmentsResponseKt.getColorIds(plg);
            if(!selectionContainsColors(availableColors, selectedColorsCache)){
                return true;
            }
        }

        return false;

    }

    /**
     * Uses the current sort mode at call time; later setSortMode calls do not change an already
     * built comparator.
     */
    public Comparator<? super ExtendedGarment> sortItemsComparator(){
        return Sorts.createPriceComparator(getSortMode());
    }

    /**
     * Builds filter infos in the order sizes, price, colours; size and colour infos are left out
     * when their map is empty, but price is always added. Every item whose description is selected
     * goes into the shared selected set.
     */
    public FilterContainer asNewDataModel(TextFormatter textFormatter){
        ImmutableList.Builder filterInfos = ImmutableList.builder();
        Set<FilterItem> selected = new HashSet<>();

        if (!mListSizes.isEmpty()) {
            ImmutableList.Builder<FilterItem> sizeItems = ImmutableList.builder();
            for (Map.Entry<String, String> sizeEntry : mListSizes.entrySet()) {
                final FilterItem filterItem = new FilterItem(sizeEntry.getKey(), sizeEntry.getValue(),
                        FilterAnalyticEventFactory.syntheticAnalyticActionEvent(FilterAnalyticEventFactory.SynteticActionType.Size, sizeEntry.getKey()), null, null);
                sizeItems.add(filterItem);
                if (checkSizeSelected(filterItem.getDescription())) {
                    selected.add(filterItem);
                }
            }

            final StandardFilterInfo sizeInfo = new StandardFilterInfo(true,
                    sizeItems.build(),
                    "talla",
                    textFormatter.getString(R.string.filter_size),
                    null,
                    null);

            filterInfos.add(sizeInfo);
        }

        // -1 selected prices are sent as the available bounds. So min -1 with mMinAvPrice 10
        // becomes 10, and the container constructor turns 10 back into -1.
        final PriceFilterInfo priceFilterInfo = new PriceFilterInfo(mMinAvPrice,
                mMaxAvPrice,
                mMinSelPrice < 0 ? mMinAvPrice : mMinSelPrice,
                mMaxSelPrice < 0 ? mMaxAvPrice : mMaxSelPrice,
                "price",
                textFormatter.getString(R.string.filter_price));
        filterInfos.add(priceFilterInfo);

        if (!mListColors.isEmpty()) {
            ImmutableList.Builder<FilterItem> colorItems = ImmutableList.builder();
            for (Map.Entry<String, String> colorEntry : mListColors.entrySet()) {
                final FilterItem filterItem = new FilterItem(colorEntry.getKey(), colorEntry.getValue(),
                        FilterAnalyticEventFactory.syntheticAnalyticActionEvent(FilterAnalyticEventFactory.SynteticActionType.Color, colorEntry.getKey()), null, null);
                colorItems.add(filterItem);
                if (checkColorSelected(filterItem.getDescription())) {
                    selected.add(filterItem);
                }
            }

            final StandardFilterInfo colorFilterInfo = new StandardFilterInfo(true,
                    colorItems.build(),
                    "color",
                    textFormatter.getString(R.string.filter_color),
                    null,
                    null);

            filterInfos.add(colorFilterInfo);
        }

        return FilterContainerKtKt.createFilterContainerWithDefaultOptions(filterInfos.build(), selected);
    }

    public static FilterData fromNewDataModel(FilterContainer filterContainer){
        return new FilterData(filterContainer);
    }

    /**
     * Adding appends even when the key is already present, so duplicates are possible. Removing
     * drops only the first occurrence.
     */
    public void toggleSelectedColor(String itemKey, boolean added) {
        if (added) {
            mListSelectedColors.add(itemKey);
        } else {
            mListSelectedColors.remove(itemKey);
        }
    }

    public void toggleSelectedSize(String itemKey, boolean added) {
        if (added) {
            mListSelectedSizes.add(itemKey);
        } else {
            mListSelectedSizes.remove(itemKey);
        }
    }

    private void createListSizes(ModelListClothing mListClothing) {
        mListSizes.clear();
        // A missing filter block or a missing size list leaves the map empty, which later makes
        // asNewDataModel omit the size section.
        ModelListClothing.Level.Filter filter = mListClothing.getLevel().getFilters();
        if(filter != null){
            List<ModelListClothing.Level.Filter.FilterValues> fv = filter.getListSizes();
            if(fv != null){
                for (ModelListClothing.Level.Filter.FilterValues values : fv) {
                    mListSizes.put(values.getName(), values.getValues());
                }
            }
        }
    }

    /**
     * Intersection test: available [12, 20] against cache {"12", "13"} leaves {"12"}, so the
     * result is true. An empty available list always returns false.
     */
    private boolean selectionContainsSizes(List<Integer> availableSizes, Set<String> selectedSizesCache) {
        Set<String> availableSizesStrings = new HashSet<>();

        for(Integer size : availableSizes){
            availableSizesStrings.add(String.valueOf(size));
        }

        availableSizesStrings.retainAll(selectedSizesCache);
        return !availableSizesStrings.isEmpty();
    }

    /**
     * Expands each selected description to its ids, e.g. "M" mapped to "12 13" adds "12" and "13".
     * Descriptions not present in mListSizes add nothing.
     */
    private Set<String> generateSelectedSizesCache() {
        Set<String> set = new HashSet<>();
        for (String size : mListSelectedSizes) {
            if (mListSizes.containsKey(size)) {
                set.addAll(Arrays.asList(mListSizes.get(size).split(" ")));
            }
        }
        return set;
    }

    /**
     * Same intersection test as for sizes, but the colour ids are already strings.
     */
    private boolean selectionContainsColors(List<String> availableColors, Set<String> selectedColorsCache) {
        Set<String> availableColorsStrings = new HashSet<>(availableColors);

        availableColorsStrings.retainAll(selectedColorsCache);
        return !availableColorsStrings.isEmpty();
    }

    /**
     * Mirrors generateSelectedSizesCache for colours, using mListColors.
     */
    private Set<String> generateSelectedColorCache() {
        Set<String> set = new HashSet<>();
        for (String color : mListSelectedColors) {
            if (mListColors.containsKey(color)) {
                set.addAll(Arrays.asList(mListColors.get(color).split(" ")));
            }
        }
        return set;
    }

    private void createListColors(ModelListClothing mListClothing) {
        mListColors.clear();
        ModelListClothing.Level.Filter filter = mListClothing.getLevel().getFilters();
        if(filter!=null) {
            final ArrayList<ModelListClothing.Level.Filter.FilterValues> listColors = filter.getListColors();
            if (listColors != null) {
                for (ModelListClothing.Level.Filter.FilterValues color : listColors) {

                    mListColors.put(color.getName(),
                            color.getValues());
                }
            }
        }
    }

    /**
     * Matches by description with List.contains, so it is true after any add, duplicate or not.
     */
    public boolean checkSizeSelected(String description) {
        return mListSelectedSizes.contains(description);
    }

    public boolean checkColorSelected(String description) {
        return mListSelectedColors.contains(description);
    }

    /**
     * Returns unit unchanged unless it is empty and item pos has a pvp that splits on spaces into
     * exactly two parts, in which case the second part is returned. Once a unit is found, later
     * items keep it.
     */
    private String obtainCurrency(ModelListClothing mListClothing, String unit, int pos){
        if(unit.equals("") && mListClothing.getLevel().getItems().get(pos).getPvp()!=null){
            final String[] splitedPvp = mListClothing.getLevel().getItems().get(pos).getPvp().split(" ");
            if(splitedPvp.length==2){
                unit = splitedPvp[1];
            }
        }
        return unit;
    }

    /**
     * Scans the final prices for min and max, seeding both from the first item. An empty list
     * leaves both at 0.
     */
    private void createPriceInfo(ModelListClothing mListClothing) {
        List<ModelClothing> listItems = mListClothing.getLevel().getItems();
        double minPrice = 0;
        double maxPrice = 0;
        String unit = "";
        for (int i = 0; i < listItems.size(); i++) {
            double price = listItems.get(i).getPvpFinal();
            if(i==0){
                minPrice = price;
                maxPrice = price;
            }else {
                if(price<minPrice) minPrice = price;
                if(price>maxPrice) maxPrice = price;
            }
            unit = obtainCurrency(mListClothing, unit, i);
        }
        // The minimum is truncated and the maximum rounded, so 9.7 and 19.5 give 9 and 20. This
        // widens the range rather than cutting off the extreme garments.
        mMinAvPrice = (int) minPrice;
        mMaxAvPrice = (int) Math.round(maxPrice);
        mCurrencyUnit = unit;
    }

    /**
     * Result is the colour's sorted ids joined by ";", then "-", then the lowercased key. For
     * value "B2 A1" and key "Red" this gives "a1;b2-red". If the key has no entry,
     * formatAnalyticFilterString returns null and StringBuilder appends the text "null".
     */
    public String getColorAnalyticByKey(String key){
        if(key == null)
            return null;
        StringBuilder sb = new StringBuilder();
        sb.append(formatAnalyticFilterString(mListColors.get(key))).append("-").append(key.toLowerCase(Locale.US));
        return sb.toString();
    }

    /**
     * Splits on spaces, sorts the ids so the output does not depend on source order, lowercases
     * each with Locale.US and joins them with ";". A null or empty value returns null.
     */
    private String formatAnalyticFilterString(String value){
        if(!TextUtils.isEmpty(value)){
            final List<String> saved = Arrays.asList(value.split(" "));
            Collections.sort(saved);
            StringBuilder filtersValues = new StringBuilder(saved.size()*3-1);
            for (String entryFilter : saved) {
                if(filtersValues.length() > 0) {
                    filtersValues.append(";");
                }
                filtersValues.append(entryFilter.toLowerCase(Locale.US));
            }
            return filtersValues.toString();
        }
        return null;
    }

    public String getCurrencyUnit() {
        return mCurrencyUnit;
    }

    /**
     * Returns the live map, not a copy, so callers' changes alter this filter's state.
     */
    public Map<String, String> getListColors() {
        return mListColors;
    }

    public Map<String, String> getListSizes() {
        return mListSizes;
    }

    public String getSizeAnalyticByKey(String key) {
        if(key == null)
            return null;
        return key.toLowerCase(Locale.US);
    }

    public String getFamilyName() {
        return mFamilyName;
    }

    public int getMaxSelPrice() {
        return mMaxSelPrice;
    }

    /**
     * -1 clears the bound; shouldDiscard and isSomeFilterEnabled both treat -1 as no bound.
     */
    public void setMaxSelPrice(int maxSelPrice) {
        mMaxSelPrice = maxSelPrice;
    }

    public int getMinSelPrice() {
        return mMinSelPrice;
    }

    public void setMinSelPrice(int minSelPrice) {
        mMinSelPrice = minSelPrice;
    }

    public int getMinAvPrice() {
        return mMinAvPrice;
    }

    public int getMaxAvPrice() {
        return mMaxAvPrice;
    }

    /**
     * Live list; toggling or clearing through this object is visible to holders of the returned
     * reference.
     */
    public List<String> getListSelectedSizes() {
        return mListSelectedSizes;
    }

    public String getSizeFilterValue(String sizeKey) {
        return mListSizes.get(sizeKey);
    }

    public String getColorFilterValue(String colorKey) {
        return mListColors.get(colorKey);
    }

    public List<String> getListSelectedColors() {
        return mListSelectedColors;
    }

    /**
     * A non-default sort mode alone counts as an enabled filter.
     */
    public boolean isSomeFilterEnabled(){
        return !mListSelectedSizes.isEmpty() || !mListSelectedColors.isEmpty() || mSortMode!=SortMode.DEFAULT ||
                mMinSelPrice != -1 || mMaxSelPrice != -1;
    }

    public void clearSelectedSizes() {
        mListSelectedSizes.clear();
    }

    /**
     * Also resets the sort mode, because the sort is a price sort from
     * Sorts.createPriceComparator.
     */
    public void clearPrice(){
        mSortMode = SortMode.DEFAULT;
        mMaxSelPrice = -1;
        mMinSelPrice = -1;
    }

    public void clearSelectedColors() {
        mListSelectedColors.clear();
    }

    /**
     * Filters in place, so the list must support Iterator.remove. The caches are built once,
     * before the loop, so changing selections during the loop has no effect on it.
     */
    public void removeNonMatchingFromList(List<? extends Garment> items) {
        Set<String> selectedSizesCache = generateSelectedSizesCache();
        Set<String> selectedColorsCache = generateSelectedColorCache();
        for (Iterator<? extends Garment> iterator = items.iterator(); iterator.hasNext();) {
            Garment garment = iterator.next();
            if (shouldDiscard(garment, selectedSizesCache, selectedColorsCache)) {
                iterator.remove();
            }
        }
    }

    /**
     * Unlike removeNonMatchingFromList, this does not change its input. With no selected colour it
     * returns the input list itself. Otherwise it returns new copies, each set to the matched
     * colour, ordered by selected colour and then by garment.
     */
    public List<? extends ExtendedGarment> applyFilterColors(List<? extends ExtendedGarment> mAllClothing){
        List<ExtendedGarment> res = new ArrayList<>();
        if (getListSelectedColors().isEmpty())
            return mAllClothing;
        Set<ClothingRef> added = new HashSet<>();
        for (String selectedColor : getListSelectedColors()) {
            // A description missing from mListColors gives null, which the empty check below
            // skips.
            String selColorId = getColorFilterValue(selectedColor);
            // Check not empty.
            if (TextUtils.isEmpty(selColorId))
                continue;
            for (ExtendedGarment pgl : mAllClothing) {
                List<FullGarmentColor> fullColors = GarmentKt.getFullColors(pgl);
                for (FullGarmentColor color : fullColors) {
                    // Matching is done on the space-separated ids in the selected colour's filter
                    // value. The break keeps at most one copy of a garment per selected colour.
                    if (Arrays.asList(selColorId.split(" ")).contains(color.getId())) {
                        // Copies rather than reusing pgl, so that the same garment can appear once
                        // for each matched colour, with a distinct ClothingRef.
                        ExtendedGarment clothing = ExtendedGarments.copyWithColorSize(pgl, color.getId());
                        ClothingRef key = clothing.getClothingRef();
                        if (!added.contains(key)) {
                            // Don't add items repeated in the list;
                            added.add(key);
                            res.add(clothing);
                        }
                        break;
                    }
                }
            }
        }
        return res;
    }
}
