// Stand-in for Firebase Performance Monitoring's URLConnection instrumentation
// (com.google.firebase:firebase-perf): hands the connection back unchanged.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
