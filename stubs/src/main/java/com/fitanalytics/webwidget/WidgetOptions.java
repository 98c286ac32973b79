// Stand-in for the Fit Analytics web widget's options (com.fitanalytics:webwidget).
package com.fitanalytics.webwidget;

import java.util.ArrayList;
import java.util.List;

public class WidgetOptions {

    private boolean cartEnabled;
    private String language;
    private String shopCountry;
    private List<ManufacturedSize> manufacturedSizes = new ArrayList<>();
    private String userId;

    public WidgetOptions() {
    }

    public WidgetOptions setCartEnabled(boolean cartEnabled) {
        this.cartEnabled = cartEnabled;
        return this;
    }

    public WidgetOptions setLanguage(String language) {
        this.language = language;
        return this;
    }

    public WidgetOptions setShopCountry(String shopCountry) {
        this.shopCountry = shopCountry;
        return this;
    }

    public WidgetOptions setManufacturedSizes(List<ManufacturedSize> sizes) {
        this.manufacturedSizes = new ArrayList<>(sizes);
        return this;
    }

    public WidgetOptions setUserId(String userId) {
        this.userId = userId;
        return this;
    }
}
