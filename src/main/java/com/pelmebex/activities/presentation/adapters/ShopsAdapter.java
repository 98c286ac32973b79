/*
 * Backs an expandable list of shops in which each shop is spread over PARTS_VIEW consecutive group
 * rows: address, map and call, or address and call when the Korea flag is set. A group position
 * maps to its shop by dividing by PARTS_VIEW, and to its row kind by the remainder. Only rows at
 * remainder 1 have a child, which hosts a Google MapView. Each child holder follows the activity's
 * lifecycle so its MapView gets lifecycle calls, and is kept in a list so setLastPosExpanded can
 * find the holder showing a shop and draw its marker and route. Taps on a map child reach
 * OnChildClickListener with the shop.
 */
package com.pelmebex.activities.presentation.adapters;

import android.content.Context;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.pelmebex.activities.R;
import com.pelmebex.activities.data.remote.model.ModelShop;
import com.pelmebex.activities.domain.helpers.MapHelper;
import com.pelmebex.activities.utils.LocationUtils;
import com.pelmebex.core.presentation.formatter.TextFormatter;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import timber.log.Timber;

@Deprecated
public class ShopsAdapter extends
        BaseExpandableListAdapter {

    // Address | Map | Call
    static int PARTS_VIEW = 3;
    /**
     * Group position most recently passed to setLastPosExpanded. A negative value means no row is
     * treated as expanded.
     */
    protected int mLastPosExpanded = -1;
    /**
     * Backing list. getGroupCount reports zero rows when it is null.
     */
    protected List<? extends ModelShop> shops;
    protected OnChildClickListener mOnChildClickListener;
    protected TextFormatter textFormatter;
    protected Context mContext;
    /**
     * Every map-child holder registered with the activity lifecycle. It is guarded by its own
     * monitor.
     */
    private final List<LifecycleObserver> observers;
    /**
     * Every map-child holder ever created, searched by findHolder. Holders are recycled, so the
     * shop each one points at changes over time.
     */
    private final List<ViewHolderMapChild> mapHolders;
    private final boolean isKorea;
    private LocationUtils locationUtils;

    /**
     * PARTS_VIEW is static, so each construction sets the rows-per-shop count for every instance
     * of this adapter: 2 with the Korea flag, 3 without.
     */
    public ShopsAdapter(Context context, List<? extends ModelShop> items, boolean isKorea, TextFormatter textFormatter) {
        mContext = context;
        shops = items;
        observers = new LinkedList<>();
        mapHolders = new LinkedList<>();
        this.isKorea = isKorea;
        this.textFormatter = textFormatter;
        locationUtils = new LocationUtils(context);
        if (isKorea) {
            PARTS_VIEW = 2;
        } else {
            PARTS_VIEW = 3;
        }
    }

    /**
     * Package-private shortcut that always turns the Korea flag on.
     */
    ShopsAdapter(Context context, ArrayList<? extends ModelShop> items,  TextFormatter textFormatter) {
        this(context, items, true, textFormatter);
        locationUtils = new LocationUtils(context);
    }

    /**
     * Adding an observer to a Lifecycle brings it up to the owner's current state, so a new
     * holder's MapView receives onCreate, onStart and onResume right away if the activity is
     * already resumed.
     */
    private void registerObserver(LifecycleObserver observer) {
        Lifecycle lifecycle = getLifecycle();
        synchronized (observers) {
            lifecycle.addObserver(observer);
            observers.add(observer);
        }
    }

    /**
     * Requires the adapter's context to be an AppCompatActivity. Any other context makes the cast
     * throw, which getChildView catches and logs.
     */
    private Lifecycle getLifecycle() {
        AppCompatActivity activity = (AppCompatActivity) mContext;
        return activity.getLifecycle();
    }

    /**
     * Every child belongs to exactly one shop, so the child is simply its group's shop.
     */
    public ModelShop getChild(int groupPosition, int childPosititon) {
        return getGroup(groupPosition);
    }

    /**
     * Returns the shop index, e.g. group 7 with three parts gives 2.
     */
    public long getChildId(int groupPosition, int childPosition) {
        return groupPosition / PARTS_VIEW;
    }

    private void insertHolder(ViewHolderMapChild holder) {
        synchronized (mapHolders) {
            mapHolders.add(holder);
        }
    }

    /**
     * Matches by object identity, not equality, and returns the first holder currently bound to
     * that exact shop instance, or null.
     */
    private ViewHolderMapChild findHolder(ModelShop shop) {
        synchronized (mapHolders) {
            for (ViewHolderMapChild holder : mapHolders) {
                if (holder.machesShop(shop)) {
                    return holder;
                }
            }
            return null;
        }
    }

    /**
     * Builds or reuses the single map child. A recycled view is reused only when its tag is a
     * map-child holder. A new one gets a MapView added in code, a MapHelper, lifecycle
     * registration and a map-loaded callback, so the marker is drawn as soon as the map is ready.
     */
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, final ViewGroup parent) {

        ViewHolderMapChild holder = null;

        try {
            if ((convertView != null) && (convertView.getTag() instanceof ViewHolderMapChild)) {
                holder = (ViewHolderMapChild) convertView.getTag();
            } else {
                LayoutInflater inflater = LayoutInflater.from(mContext);
                holder = new ViewHolderMapChild();
                convertView = inflater.inflate(R.layout.item_shop_map_child, parent, false);

                holder.frameLayout = convertView.findViewById(R.id.item_shop_map_child_framelayout);
                holder.view = convertView.findViewById(R.id.item_shop_map_child_view);

                // In Korea mode the child still exists (getChildrenCount counts remainder 1), but
                // its map area and clickable overlay are hidden.
                if (isKorea) {
                    holder.frameLayout.setVisibility(View.GONE);
                    holder.view.setVisibility(View.GONE);
                }

                // The overlay's tag holds the group position, set below on every bind, so the
                // click resolves the shop the view shows now rather than the one it was created
                // for.
                holder.view.setOnClickListener(view -> {
                    if (mOnChildClickListener != null) {
                        ModelShop shop = getGroup((Integer) view.getTag());

                        if (shop != null) {
                            mOnChildClickListener.onChildClick(shop);
                        }
                    }
                });

                holder.mapView = new MapView(mContext);
                ViewGroup.LayoutParams mapLP = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                holder.mapView.setLayoutParams(mapLP);
                holder.frameLayout.addView(holder.mapView);

                holder.mapHelper = new MapHelper(mContext, holder.mapView, false, false);
                registerObserver(holder);
                holder.mapHelper.setOnMapLoadedCallback(holder::showDataInMap);
                convertView.setTag(holder);
                insertHolder(holder);
            }

            holder.setShop(getGroup(groupPosition));
        } catch (Exception e){
            Timber.e(e, "Exception en getChildView!");
        }

        if (holder != null) {
            holder.view.setTag(groupPosition);

            // Compares shop indices, not positions: with three parts, expanding group 4 (shop 1)
            // draws data in the child under group 4.
            if (mLastPosExpanded / PARTS_VIEW == groupPosition / PARTS_VIEW) {
                holder.showDataInMap();
            }
        }
        return convertView;
    }

    /**
     * With PARTS_VIEW of 2 in Korea mode, remainder 1 is the call row, so that row reports one
     * child too.
     */
    public int getChildrenCount(int groupPosition) {
        return isMap(groupPosition) ? 1 : 0;
    }

    public ModelShop getGroup(int groupPosition) {
        return shops.get(groupPosition / PARTS_VIEW);
    }

    /**
     * Gets the number of groups.
     *
     * @return the number of groups
     */
    public int getGroupCount() {
        // For example, 4 shops with three parts give 12 group rows.
        return shops != null ? shops.size() * PARTS_VIEW : 0;
    }

    public long getGroupId(int groupPosition) {
        return groupPosition / PARTS_VIEW;
    }

    /**
     * In Korea mode isMap also matches the call row, so the Korea check sends remainder 1 to the
     * call view there.
     */
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view = null;

        if (isAddress(groupPosition)) {
            view = getGroupViewAddress(groupPosition, isExpanded, convertView, parent);
        } else if (isMap(groupPosition) && !isKorea) {
            view = getGroupViewMap(groupPosition, convertView, parent);
        } else {
            view = getGroupViewCall(groupPosition, isExpanded, convertView, parent);
        }

        return view;
    }

    public boolean hasStableIds() {
        return false;
    }

    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return isMap(groupPosition);
    }

    public void setOnChildClickListener(OnChildClickListener onChildClickListener) {
        mOnChildClickListener = onChildClickListener;
    }

    /**
     * Called with the expanded group position, or a negative value for none. If a holder already
     * shows that shop, its map is drawn now, because getChildView may not run again for it.
     */
    public void setLastPosExpanded(int pos) {
        mLastPosExpanded = pos;

        if (mLastPosExpanded >= 0) {
            ModelShop shop = getGroup(pos);

            if (shop != null) {
                ViewHolderMapChild holder = findHolder(shop);

                if (holder != null) {
                    holder.showDataInMap();
                }
            }
        }
    }

    /**
     * The adapter keeps the default single group type, so the list may hand back a view built for
     * another row kind. The instanceof check forces a fresh inflate in that case.
     */
    public View getGroupViewAddress(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolderAddress holder;

        if ((convertView != null) && (convertView.getTag() instanceof ViewHolderAddress)) {
            holder = (ViewHolderAddress) convertView.getTag();
        } else {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            holder = new ViewHolderAddress();
            convertView = inflater.inflate(R.layout.item_shop_address, parent, false);

            holder.textCity = convertView.findViewById(R.id.item_shop_address_textview_city);
            holder.textAddress = convertView.findViewById(R.id.item_shop_address_textview_address);

            convertView.setTag(holder);
        }

        ModelShop item = getGroup(groupPosition);

        populateCity(holder, item);
        populateAddress(holder, item);

        return convertView;
    }

    /**
     * A null address clears the text, so a recycled row never keeps the previous shop's address.
     */
    private void populateAddress(ViewHolderAddress holder, ModelShop item) {
        if (item.getAddress() != null) {
            holder.textAddress.setText(item.getAddress());
        } else {
            holder.textAddress.setText("");
        }
    }

    /**
     * A null city clears the text, so a recycled row never keeps the previous shop's city.
     */
    private void populateCity(ViewHolderAddress holder, ModelShop item) {
        if (item.getCity() != null) {
            holder.textCity.setText(item.getCity());
        } else {
            holder.textCity.setText("");
        }
    }

    /**
     * The label text is set only when the view is inflated. The distance is rebound on every call.
     */
    private View getGroupViewMap(int groupPosition, View convertView, ViewGroup parent) {
        ViewHolderMap holder;

        if (convertView != null && convertView.getTag() instanceof ViewHolderMap) {
            holder = (ViewHolderMap) convertView.getTag();
        } else {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            holder = new ViewHolderMap();
            convertView = inflater.inflate(R.layout.item_shop_map, parent, false);

            holder.textHowToGet = convertView.findViewById(R.id.item_shop_map_textview_how_to_get);
            holder.textDistance = convertView.findViewById(R.id.item_shop_map_textview_distance);
            holder.textHowToGet.setText(textFormatter.getString(R.string.shops_navigate));

            convertView.setTag(holder);
        }

        populateDistance(holder, getGroup(groupPosition));

        return convertView;
    }

    /**
     * The distance is printed as it is with a "km" suffix, e.g. 2.5 becomes "2.5 km". A null
     * distance gives an empty label.
     */
    private void populateDistance(ViewHolderMap holder, ModelShop item) {
        if (item.getDistance() != null) {
            holder.textDistance.setText(String.format("%s km", item.getDistance()));
        } else {
            holder.textDistance.setText("");
        }
    }

    /**
     * The label text is set only on inflate. The phone number is rebound on every call.
     */
    public View getGroupViewCall(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolderCall holder;

        if (convertView != null && convertView.getTag() instanceof ViewHolderCall) {
            holder = (ViewHolderCall) convertView.getTag();
        } else {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            holder = new ViewHolderCall();
            convertView = inflater.inflate(R.layout.item_shop_phone, parent, false);

            holder.textCall = convertView.findViewById(R.id.item_shop_phone_textview_call);
            holder.textPhone = convertView.findViewById(R.id.item_shop_phone_textview_phone);
            holder.textCall.setText(textFormatter.getString(R.string.shops_call));

            convertView.setTag(holder);
        }

        populatePhone(holder, getGroup(groupPosition));

        return convertView;
    }

    /**
     * A null telephone clears the text, so a recycled row never keeps the previous shop's number.
     */
    private void populatePhone(ViewHolderCall holder, ModelShop item) {
        if (item.getTelephone() != null) {
            holder.textPhone.setText(item.getTelephone());
        } else {
            holder.textPhone.setText("");
        }
    }

    private boolean isAddress(int groupPosition) {
        return isTypeExpected(groupPosition, 0);
    }

    public boolean isMap(int groupPosition){
        return isTypeExpected(groupPosition, 1);
    }

    /**
     * The call row is the last part of each shop: remainder 1 with two parts, remainder 2 with
     * three.
     */
    public boolean isCall(int groupPosition) {
        if (isKorea) {
            return isTypeExpected(groupPosition, 1);
        } else {
            return isTypeExpected(groupPosition, 2);
        }

    }

    /**
     * Computes groupPosition modulo PARTS_VIEW, e.g. 7 - (7 / 3) * 3 = 1, which is the map row of
     * shop 2.
     */
    private boolean isTypeExpected (int groupPosition, int typeExpected){
        return groupPosition - (groupPosition / PARTS_VIEW) * PARTS_VIEW == typeExpected;
    }

    private class ViewHolderAddress {
        TextView textCity;
        TextView textAddress;
    }

    private class ViewHolderMap {
        TextView textHowToGet;
        TextView textDistance;
    }

    private class ViewHolderCall {
        TextView textCall;
        TextView textPhone;
    }

    /**
     * Owns one MapView and passes every activity lifecycle event to it. The MapView needs these
     * calls to create, display and release the map.
     */
    private class ViewHolderMapChild implements DefaultLifecycleObserver {

        FrameLayout frameLayout;
        View view;
        MapView mapView;
        MapHelper mapHelper;
        /**
         * Set on each bind. It decides what showDataInMap draws and what findHolder matches.
         */
        private ModelShop shop;

        public void setShop(ModelShop shop) {
            this.shop = shop;
        }

        public boolean machesShop(ModelShop other) {
            return shop == other;
        }

        @Override
        public void onCreate(LifecycleOwner owner) {
            // Passes no saved state, so the map always starts fresh.
            mapView.onCreate(null);
        }

        @Override
        public void onStart(LifecycleOwner owner) {
            mapView.onStart();
        }

        @Override
        public void onResume(LifecycleOwner owner) {
            mapView.onResume();
        }

        @Override
        public void onPause(LifecycleOwner owner) {
            mapView.onPause();
        }

        @Override
        public void onStop(LifecycleOwner owner) {
            mapView.onStop();
        }

        @Override
        public void onDestroy(LifecycleOwner owner) {
            mapView.onDestroy();
        }

        /**
         * Does nothing until a shop is bound and the map has loaded. When the map loads later, the
         * onMapLoaded callback calls it again. It places the shop marker, then centers on the
         * device location once that arrives asynchronously if location is enabled, and otherwise
         * centers on the shop itself.
         */
        private void showDataInMap() {
            if (shop != null && mapHelper != null && mapHelper.isMapLoaded()) {
                LatLng point = new LatLng(shop.getLatDouble(), shop.getLonDouble());
                mapHelper.showMarker("1", point, shop.getAddress(), R.drawable.ic_mango_location, false, true);

                if (locationUtils.isLocationEnabled(true)) {
                    mapHelper.getUserLocation().addOnSuccessListener(deviceLocation -> {
                        mapHelper.autoCenter(false, deviceLocation);
                        mapHelper.showRoute(point, MapHelper.locationToLatLng(deviceLocation), null);
                    });
                } else {
                    Location locationShop = new Location("locationShop");
                    locationShop.setLatitude(shop.getLatDouble());
                    locationShop.setLongitude(shop.getLonDouble());

                    mapHelper.autoCenter(true, locationShop);
                    mapHelper.showRoute(point, MapHelper.locationToLatLng(locationShop), null);
                }
            }
        }
    }

    /**
     * Receives the shop whose map child was tapped. It is called only when a listener is set and
     * the tapped row resolves to a non-null shop.
     */
    public interface OnChildClickListener {
        void onChildClick(ModelShop shop);
    }
}
