/*
 * Wraps a GoogleMap that is obtained asynchronously from either a MapFragment or a MapView through
 * a small delegate. It manages markers, fitting the camera to them, a current-location request and
 * a driving-route polyline. Construction calls init, which requests the map; mMap stays null until
 * the map-ready callback runs. Markers are tracked in a list plus a map from marker id to the
 * caller's object id, so marker clicks can report that object id. Routes are fetched as Directions
 * XML on an AsyncTask, flattened into points by getDirection and decodePoly, and drawn in place of
 * the previous route.
 */
package com.pelmebex.activities.domain.helpers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.os.AsyncTask;
import android.view.View;

import androidx.annotation.Nullable;

import com.dynatrace.android.callback.Callback;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.OnTokenCanceledListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.maps.android.SphericalUtil;
import com.pelmebex.activities.R;
import com.pelmebex.activities.utils.LocationUtils;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import timber.log.Timber;

@SuppressWarnings("WeakerAccess")
public class MapHelper {
    /**
     * Becomes true only inside the map-loaded callback registered in onInitMap; it is never reset.
     */
    private boolean isMapLoaded = false;
    /**
     * Markers added through showMarker. This list and mListIdsMarkers are always replaced together
     * when markers are cleared.
     */
    private ArrayList<Marker> mListMarkers = new ArrayList<>();
    /**
     * Keys are Marker.getId() values; values are the object ids the caller passed to showMarker.
     */
    private HashMap<String, String> mListIdsMarkers = new HashMap<>();
    /**
     * Currently drawn route. It is kept so showRoute can remove it before drawing a new one.
     */
    private Polyline routePolyline;
    private OnMarkerCustomClickListener mOnMarkerCustomClickListener;
    private GoogleMap.OnMapLoadedCallback mOnMapLoadedCallback;
    /**
     * Padding in pixels from the map_padding_distance dimension, applied to every bounds-based
     * camera update.
     */
    private int mMapPadding;
    /**
     * Optional view shown when a marker is clicked and hidden when the map itself is clicked.
     */
    private View mViewInfoWindowMarker;
    /**
     * Hides whether the map comes from a fragment or a view; only getMapAsync is needed from it.
     */
    private final HelperDelegate fragmentHelperDelegate;
    private final FusedLocationProviderClient fusedLocationProviderClient;
    private final LocationUtils locationUtils;
    /**
     * Null until the map-ready callback assigns it.
     */
    public GoogleMap mMap;

    /**
     * Fragment variant; it always enables both the zoom controls and the my-location button.
     */
    public MapHelper(final Context context, final MapFragment mapFragment) {
        this.fragmentHelperDelegate =  new FragmentHelperDelegate(mapFragment);
        this.fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context);
        this.locationUtils = new LocationUtils(context);
        init(context, true, true);
    }

    public MapHelper(final Context context, final MapView mapView, final boolean showZoomButton, final boolean showMyLocationButton) {
        this.fragmentHelperDelegate =  new ViewHelperDelegate(mapView);
        this.fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context);
        this.locationUtils = new LocationUtils(context);
        init(context, showZoomButton, showMyLocationButton);
    }

    public void setOnMarkerCustomClickListener(OnMarkerCustomClickListener listener) {
        this.mOnMarkerCustomClickListener = listener;
    }

    public void setOnMapLoadedCallback(GoogleMap.OnMapLoadedCallback listener) {
        this.mOnMapLoadedCallback = listener;
    }

    public boolean isMapLoaded() {
        return this.isMapLoaded;
    }

    /**
     * Requests one fix at balanced-power accuracy. It returns null while mMap is not ready, so
     * callers must check. The anonymous token never reports a cancellation request. Its
     * onCanceledRequested does not keep the listener; it returns a token from a fresh source.
     */
    @SuppressLint("MissingPermission")
    public Task<Location> getUserLocation() {
        if (mMap != null) {
            return fusedLocationProviderClient.getCurrentLocation(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY,  new CancellationToken() {
                @Override
                public boolean isCancellationRequested() {
                    return false;
                }

                @Override
                public CancellationToken onCanceledRequested(OnTokenCanceledListener onTokenCanceledListener) {
                    return new CancellationTokenSource().getToken();
                }
            });
        }
        return null;
    }

    /**
     * With isClearMarkers set, every tracked marker is removed from the map and both collections
     * are reset before the new marker is added. Otherwise the marker is appended. Passing the same
     * objectId twice creates two markers mapping to it.
     */
    public void showMarker(String objectId, LatLng markerLatLng, String markerInfo, int markerImage, boolean isDraggable, boolean isClearMarkers) {
        int i;
        if (isClearMarkers) {
            for(i = 0; this.mListMarkers != null && i < this.mListMarkers.size(); ++i) {
                this.mListMarkers.get(i).remove();
            }
            this.mListMarkers = new ArrayList<>();
            this.mListIdsMarkers = new HashMap<>();
        }

        Marker marker = this.addMarker(markerLatLng, markerInfo, markerImage, isDraggable);
        this.mListMarkers.add(marker);
        this.mListIdsMarkers.put(marker.getId(), objectId);
    }

    /**
     * Fits the camera around all tracked markers plus the given location, which must not be null.
     * Example: one marker at the same point as the location gives radio 0, which is at most 100 m.
     * The bounds are then replaced by a box from the center to a point 150 m away at bearing 45°,
     * which prevents zooming in as far as possible on a single point.
     */
    public void autoCenter(boolean animate, Location location) {
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        for (int i = 0, markerCount = mListMarkers.size(); i < markerCount; i++) {
            bounds.include(mListMarkers.get(i).getPosition());
        }
        bounds.include(new LatLng(location.getLatitude(), location.getLongitude()));

        LatLngBounds boundsBuilt = bounds.build();
        LatLng center = boundsBuilt.getCenter();
        // Distance from the center to the north-east corner, roughly half the diagonal of the
        // bounds.
        double radio = SphericalUtil.computeDistanceBetween(center, boundsBuilt.northeast);
        Timber.d("Bounds radio on update %f meters", radio);

        CameraUpdate cameraUpdate;
        if (radio <= 100.0) {
            bounds = new LatLngBounds.Builder();
            bounds.include(center);
            bounds.include(SphericalUtil.computeOffset(center, 150.0, 45.0));

            cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds.build(), this.mMapPadding);
        } else {
            cameraUpdate = CameraUpdateFactory.newLatLngBounds(boundsBuilt, this.mMapPadding);
        }

        // The Maps API throws IllegalStateException when a bounds update with padding is applied
        // before the map view has been laid out. In that case the camera falls back to zoom 8 on
        // the center. checkError=true makes a second failure get logged instead of thrown.
        try {
            applyUpdate(animate, cameraUpdate);
        } catch (IllegalStateException e) {
            CameraUpdate cameraUpdate2 = CameraUpdateFactory.newLatLngZoom(center, 8);
            applyUpdate(animate, cameraUpdate2, true);
        }
    }

    private void applyUpdate(boolean animate, CameraUpdate cameraUpdate) {
        applyUpdate(animate, cameraUpdate, false);
    }

    /**
     * With checkError false, any failure is rethrown so autoCenter can catch it and retry. With
     * true, the failure is only logged.
     */
    private void applyUpdate(boolean animate, CameraUpdate cameraUpdate, boolean checkError) {
        try {
            if (animate) {
                mMap.animateCamera(cameraUpdate);
            } else {
                mMap.moveCamera(cameraUpdate);
            }
        } catch (Throwable e) {
            if (checkError) {
                Timber.e(e, "Error in apply camera update!");
            } else {
                throw e;
            }
        }
    }

    public void setViewInfoWindowMarker(View view) {
        mViewInfoWindowMarker = view;
    }

    /**
     * Does nothing unless both endpoints are given. The callback runs on the main thread. A null
     * document leaves the current polyline in place, yet the listener is still called with null.
     */
    public void showRoute(LatLng origin, LatLng destination, final OnRouteDocumentListener onRouteDocumentListener) {
        if (origin != null && destination != null) {
            getRouteDocument(origin, destination, document -> {
                if (document != null) {
                    ArrayList<LatLng> list_point = getDirection(document);
                    PolylineOptions polylineOptions = new PolylineOptions();
                    polylineOptions.width(6);
                    polylineOptions.color(Color.RED);
                    // Points are added in the order getDirection produced them, so the line
                    // follows the route step by step.
                    for (int i = 0; i < list_point.size(); i++) {
                        polylineOptions.add(list_point.get(i));
                    }
                    // The previous route is removed first, so at most one route polyline is kept
                    // by this helper.
                    if (routePolyline != null) {
                        routePolyline.remove();
                    }
                    routePolyline = mMap.addPolyline(polylineOptions);
                }
                if (onRouteDocumentListener != null) {
                    onRouteDocumentListener.onRouteDocumentCreated(document);
                }
            });
        }
    }

    @SuppressLint("MissingPermission")
    private void init(final Context context, final boolean showZoomButton, final boolean showMyLocationButton) {
        // Padding is read before the map is requested, so it is set by the time any camera update
        // runs.
        mMapPadding = context.getResources().getDimensionPixelSize(R.dimen.map_padding_distance);
        if (mMap == null) {
            // The map callback stores the map and then configures it; nothing else here waits for
            // it.
            fragmentHelperDelegate.getMapAsync(googleMap -> {
                mMap = googleMap;
                onInitMap(showZoomButton, showMyLocationButton);
            });
        } else {
            onInitMap(showZoomButton, showMyLocationButton);
        }
    }

    @SuppressLint("MissingPermission")
    private void onInitMap(boolean showZoomButton, boolean showMyLocationButton) {
        if (locationUtils.isLocationEnabled(true)) {
            mMap.setMyLocationEnabled(true);
            mMap.getUiSettings().setMyLocationButtonEnabled(showMyLocationButton);
        }
        mMap.getUiSettings().setZoomControlsEnabled(showZoomButton);
        // Returning false lets the map run its default marker behaviour; the custom listener's
        // result decides otherwise. An untracked marker reports a null object id.
        mMap.setOnMarkerClickListener(marker -> {
            if (mViewInfoWindowMarker != null) {
                mViewInfoWindowMarker.setVisibility(View.VISIBLE);
            }
            if (mOnMarkerCustomClickListener != null) {
                return mOnMarkerCustomClickListener.onMarkerClick(marker, mListIdsMarkers.get(marker.getId()));
            }
            return false;
        });
        mMap.setOnMapClickListener(latLng -> {
            if (mViewInfoWindowMarker != null) {
                mViewInfoWindowMarker.setVisibility(View.GONE);
            }
        });
        // Only here is isMapLoaded set; the external callback is forwarded afterwards, so it sees
        // the flag already true.
        mMap.setOnMapLoadedCallback(() -> {
            isMapLoaded = true;
            if (mOnMapLoadedCallback != null) {
                mOnMapLoadedCallback.onMapLoaded();
            }
        });
    }

    /**
     * A title is set only for non-null info, and a custom icon only for a positive drawable
     * resource id; otherwise the default pin is used. The anchor 0.5,0.5 centers the icon on the
     * position rather than at its bottom edge.
     */
    private Marker addMarker(final LatLng latLng, final String info, final int image, boolean draggable) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        if (info != null) {
            markerOptions.title(info);
        }
        if (image > 0) {
            markerOptions.icon(BitmapDescriptorFactory.fromResource(image));
        }
        Marker marker = mMap.addMarker(markerOptions);
        if (marker != null) {
            marker.setAnchor(0.5f, 0.5f);
            marker.setDraggable(draggable);
        }
        return marker;
    }

    /**
     * Does nothing unless all three arguments are non-null. Origin and destination reach
     * doInBackground as users[0] and users[1].
     */
    public static void getRouteDocument(final LatLng origin, final LatLng destination, final OnRouteDocumentListener onRouteDocumentListener) {
        if (origin != null && destination != null && onRouteDocumentListener != null) {
            new AsyncTask<LatLng, Object, Document>() {

                @Nullable
                @Override
                protected Document doInBackground(LatLng... users) {
                    HttpURLConnection httpURLConnection = null;
                    // Coordinates are concatenated as Java double strings, giving
                    // latitude,longitude pairs for origin and destination.
                    @SuppressLint("DefaultLocale") String url = "https://maps.googleapis.com/maps/api/directions/xml?origin=" + users[0].latitude + "," + users[0].longitude + "&destination=" + users[1].latitude + "," + users[1].longitude + "&sensor=false&units=metric&mode=driving";
                    URL uri;
                    try {
                        uri = new URL(url);
                    } catch (MalformedURLException e) {
                        Timber.e(e, "Failed to request directions, invalid generated url '%s'", url);
                        return null;
                    }
                    try {
                        // The connection is wrapped by performance-monitoring instrumentation
                        // before it is opened and read.
                        URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(uri.openConnection());
                        Callback.openConnection(connection);
                        httpURLConnection = (HttpURLConnection) connection;
                        httpURLConnection.setRequestMethod("POST");
                        InputStream input = new BufferedInputStream(Callback.getInputStream(httpURLConnection));
                        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                        try {
                            // With DOCTYPE declarations disallowed, a response containing one
                            // fails to parse and is logged as a SAXException.
                            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                        } catch (ParserConfigurationException ignored) {
                            // Not every parser supports this feature
                        }
                        DocumentBuilder builder = factory.newDocumentBuilder();
                        return builder.parse(input);
                    } catch (IOException e) {
                        Timber.e(e, "IOException en getRouteDocument doInBackground!");
                    } catch (ParserConfigurationException e) {
                        Timber.e(e, "ParserConfigurationException en getRouteDocument doInBackground!");
                    } catch (SAXException e) {
                        Timber.e(e, "SAXException en getRouteDocument doInBackground!");
                    } finally {
                        if (httpURLConnection != null) {
                            httpURLConnection.disconnect();
                        }
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(Document result) {
                    super.onPostExecute(result);
                    onRouteDocumentListener.onRouteDocumentCreated(result);
                }
            }.execute(origin, destination);
        }
    }

    /**
     * For each step element in document order, appends its start_location, then its decoded
     * polyline points, then its end_location. The end of one step and the start of the next
     * therefore both appear in the list. A document with no step elements yields an empty list.
     */
    public static ArrayList<LatLng> getDirection(Document document) {
        ArrayList<LatLng> list_point = new ArrayList<>();
        // Starting location
        NodeList nl = document.getElementsByTagName("step");
        if (nl.getLength() > 0) {
            for (int i = 0; i < nl.getLength(); i++) {
                Node node = nl.item(i);
                NodeList location = node.getChildNodes();
                Node start = location.item(getNodeIndex(location, "start_location"));
                NodeList l = start.getChildNodes();
                double lat = Double.parseDouble(l.item(getNodeIndex(l, "lat")).getTextContent());
                double lng = Double.parseDouble(l.item(getNodeIndex(l, "lng")).getTextContent());
                list_point.add(new LatLng(lat, lng));

                // Path to destination
                Node poly_line = location.item(getNodeIndex(location, "polyline"));
                l = poly_line.getChildNodes();
                String path = l.item(getNodeIndex(l, "points")).getTextContent();
                ArrayList<LatLng> list = decodePoly(path);
                for (int j = 0; j < list.size(); j++) {
                    double lat2 = list.get(j).latitude;
                    double lng2 = list.get(j).longitude;
                    list_point.add(new LatLng(lat2, lng2));
                }

                // Destination
                Node end = location.item(getNodeIndex(location, "end_location"));
                l = end.getChildNodes();
                double lat3 = Double.parseDouble(l.item(getNodeIndex(l, "lat")).getTextContent());
                double lng3 = Double.parseDouble(l.item(getNodeIndex(l, "lng")).getTextContent());
                list_point.add(new LatLng(lat3, lng3));
            }
        }
        return list_point;
    }

    /**
     * Searches only direct children and returns the index of the first child whose node name
     * matches exactly, or -1 if none does.
     */
    private static int getNodeIndex(NodeList nl, String nodename) {
        for (int i = 0; i < nl.getLength(); i++) {
            if (nl.item(i).getNodeName().equals(nodename)) {
                return i;
            }
        }
        return -1;
    }

    // Decodes an encoded polyline string into a list of points
    private static ArrayList<LatLng> decodePoly(String encoded) {
        ArrayList<LatLng> poly = new ArrayList<>();
        int index = 0, len = encoded.length();
        int lat = 0, lng = 0;
        // Each pass reads two variable-length values, a latitude delta and then a longitude delta,
        // and adds them to running totals. The string must hold complete pairs, or charAt runs
        // past the end.
        while (index < len) {
            int b, shift = 0, result = 0;
            do {
                // Subtracting 63 leaves a chunk whose low five bits are data, appended least
                // significant first. Bit 0x20 means another chunk follows.
                b = encoded.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            // The low bit carries the sign. For example, 'A' gives 2, which is even, so the delta
            // is 1. '@' gives 1, which is odd, so the delta is ~0 = -1.
            int dlat = (result & 1) != 0 ? ~(result >> 1) : (result >> 1);
            lat += dlat;
            shift = 0;
            result = 0;
            do {
                b = encoded.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            int dlng = (result & 1) != 0 ? ~(result >> 1) : (result >> 1);
            lng += dlng;
            // Totals are in units of 1e-5 degrees, so a total of 3850000 becomes 38.5.
            LatLng p = new LatLng((((double) lat / 1E5)), (((double) lng / 1E5)));
            poly.add(p);
        }
        return poly;
    }

    /**
     * Returns null for a null location instead of throwing.
     */
    public static LatLng locationToLatLng(Location location) {
        if (location != null) {
            return new LatLng(location.getLatitude(), location.getLongitude());
        }
        return null;
    }

    /**
     * Receives null when the route could not be fetched or parsed.
     */
    public interface OnRouteDocumentListener {
        void onRouteDocumentCreated(Document document);
    }

    /**
     * object_id is the id given to showMarker for this marker, or null for a marker not tracked
     * here.
     */
    public interface OnMarkerCustomClickListener {
        boolean onMarkerClick(Marker marker, String object_id);
    }

    interface HelperDelegate {
        void getMapAsync(OnMapReadyCallback callback);
    }

    /**
     * equals, hashCode and toString are built record-style from the single mapView field through
     * RecordMethods. Two delegates are equal when their MapViews are equal.
     */
    private final static class ViewHelperDelegate implements HelperDelegate {
        private final MapView mapView;

        private ViewHelperDelegate(MapView mapView) {
            this.mapView = mapView;
        }

        public final boolean equals(Object other) {
            if (other == null) {
                return false;
            }
            if (getClass() != other.getClass()) {
                return false;
            }
            return Arrays.equals(getFieldsAsObjects(), ((ViewHelperDelegate) other).getFieldsAsObjects());
        }

        public final int hashCode() {
            return RecordMethods.hash(getClass(), getFieldsAsObjects());
        }

        public MapView mapView() {
            return this.mapView;
        }

        public final String toString() {
            return RecordMethods.describe(getFieldsAsObjects(), ViewHelperDelegate.class, "mapView");
        }

        @Override
        public void getMapAsync(OnMapReadyCallback callback) {
            mapView.getMapAsync(callback);
        }

        /**
         * The order here must match the "mapView" names string passed to RecordMethods.describe.
         */
        private Object[] getFieldsAsObjects() {
            return new Object[]{mapView};
        }
    }

    /**
     * Unlike ViewHelperDelegate, this delegate keeps Object's identity equality.
     */
    private static class FragmentHelperDelegate implements HelperDelegate {
        private final MapFragment mMapFragment;

        public FragmentHelperDelegate(MapFragment mapFragment) {
            mMapFragment = mapFragment;
        }

        @Override
        public void getMapAsync(OnMapReadyCallback callback) {
            mMapFragment.getMapAsync(callback);
        }
    }

}
