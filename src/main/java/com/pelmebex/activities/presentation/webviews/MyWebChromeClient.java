/*
 * Customizes WebView chrome callbacks. Geolocation prompts are refused. Window, custom view and
 * permission events are logged under the MNGJS tag and then left to the base behavior. Page
 * console messages go to Timber at a matching log priority.
 */
package com.pelmebex.activities.presentation.webviews;

import android.os.Message;
import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import timber.log.Timber;

class MyWebChromeClient extends WebChromeClient {
    public MyWebChromeClient() {
        super();
    }

    // Geolocation is always denied and the decision is not remembered.
    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        callback.invoke(origin, false, false);
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        Timber.tag("MNGJS").d("Wanting to create window");
        // The base method returns false, so no new window is opened for the request.
        return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
    }

    @Override
    public void onCloseWindow(WebView window) {
        Timber.tag("MNGJS").d("Wanting to close window");
        super.onCloseWindow(window);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        Timber.tag("MNGJS").d("Want to show custom view");
        super.onShowCustomView(view, callback);
    }

    @Override
    public void onHideCustomView() {
        Timber.tag("MNGJS").d("Hiding cusom view");
        super.onHideCustomView();
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        Timber.tag("MNGJS").d("REQUESTING permission: %s", request);
        // The base implementation denies the request, so after logging the page gets no
        // permission.
        super.onPermissionRequest(request);
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage cm) {
        int logType;
        // Maps ERROR to ERROR, TIP to INFO and WARNING to WARN; LOG, DEBUG and any other level
        // fall to DEBUG.
        switch (cm.messageLevel()) {
            case ERROR:
                logType = Log.ERROR;
                break;
            case TIP:
                logType = Log.INFO;
                break;
            case WARNING:
                logType = Log.WARN;
                break;
            case LOG: case DEBUG: default:
                logType = Log.DEBUG;
                break;
        }
        Timber.tag("MNGJS").log(
                logType,
                "%s at %s:%s",
                cm.message(),
                cm.sourceId(),
                cm.lineNumber()
        );
        // Returning true marks the message handled, so the WebView does not log it again.
        return true;
    }

}
