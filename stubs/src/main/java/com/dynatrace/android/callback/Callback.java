// Stand-in for Dynatrace OneAgent's instrumentation callbacks (com.dynatrace.agent:agent-android),
// which no registry here serves. Nothing is measured or sent: the click hooks do nothing and the
// connection hooks hand the connection's own answers through.
package com.dynatrace.android.callback;

import android.app.Application;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URLConnection;

public final class Callback {

    private Callback() {
    }

    public static void onCreate(Application application) {
    }

    public static void onClick_enter(View view) {
    }

    public static void onClick_exit() {
    }

    public static void openConnection(URLConnection connection) {
    }

    public static InputStream getInputStream(HttpURLConnection connection) throws IOException {
        return connection.getInputStream();
    }
}
