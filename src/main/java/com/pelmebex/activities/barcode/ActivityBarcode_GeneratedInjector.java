package com.pelmebex.activities.barcode;

// Hilt generated injector interface for ActivityBarcode.
public interface ActivityBarcode_GeneratedInjector {

    /**
     * The component returned by generatedComponent() is cast to this type to inject the activity's
     * fields.
     */
    void injectActivityBarcode(ActivityBarcode activityBarcode);

}
