// Stand-in for the Fit Analytics web widget (com.fitanalytics:webwidget), which no registry here
// serves. The size-advice service can't be reached here, so the widget reports to its handler that
// it could not load, and later requests get the handler's error answers.
package com.fitanalytics.webwidget;

import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

public class FITAWebWidget {

    private static final String NOT_AVAILABLE = "Fit Analytics is not available";

    private final WebView webView;
    private final FITAWebWidgetHandler handler;

    public FITAWebWidget(WebView webView, FITAWebWidgetHandler handler) {
        this.webView = webView;
        this.handler = handler;
    }

    public void load() {
        handler.onWebWidgetLoadError(this, NOT_AVAILABLE);
    }

    public void create(String productSerial, WidgetOptions options) {
        handler.onWebWidgetLoadError(this, NOT_AVAILABLE);
    }

    public void reconfigure(String productSerial, WidgetOptions options) {
        handler.onWebWidgetProductLoadError(this, productSerial, details());
    }

    public void open(String productSerial) {
        handler.onWebWidgetClose(this, productSerial, null, details());
    }

    public void recommend(String productSerial) {
        handler.onWebWidgetRecommend(this, productSerial, null, details());
    }

    private static JSONObject details() {
        JSONObject details = new JSONObject();
        try {
            details.put("msg", NOT_AVAILABLE);
        } catch (JSONException ignored) {
            // A constant key and value cannot fail.
        }
        return details;
    }
}
