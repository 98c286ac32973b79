// Stand-in for the Fit Analytics web widget's size entry (com.fitanalytics:webwidget): a size label
// and whether it is available.
package com.fitanalytics.webwidget;

public class ManufacturedSize {

    private final String value;
    private final boolean isAvailable;

    public ManufacturedSize(String value, boolean isAvailable) {
        this.value = value;
        this.isAvailable = isAvailable;
    }

    @Override
    public String toString() {
        return "ManufacturedSize(" + value + ", " + isAvailable + ")";
    }
}
