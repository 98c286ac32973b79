// Stand-in for Firebase Performance Monitoring's trace (com.google.firebase:firebase-perf): its
// attributes and metrics are accepted and nothing is sent.
package com.google.firebase.perf.metrics;

public class Trace {

    private final String name;

    public Trace(String name) {
        this.name = name;
    }

    public void putAttribute(String attribute, String value) {
    }

    public void putMetric(String metricName, long value) {
    }

    public void incrementMetric(String metricName, long incrementBy) {
    }

    public void stop() {
    }

    @Override
    public String toString() {
        return "Trace(" + name + ")";
    }
}
