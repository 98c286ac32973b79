// Stand-in for the Admitad statistics SDK's order (ru.tachos:admitadstatisticsdk), which no registry
// here serves: an order id, total, currency and items, built with a Builder.
package ru.tachos.admitadstatisticsdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AdmitadOrder {

    private final String id;
    private final String totalPrice;
    private final String currencyCode;
    private final List<Item> items;

    private AdmitadOrder(Builder builder) {
        id = builder.id;
        totalPrice = builder.totalPrice;
        currencyCode = builder.currencyCode;
        items = Collections.unmodifiableList(new ArrayList<>(builder.items));
    }

    @Override
    public String toString() {
        return "AdmitadOrder(" + id + ", " + totalPrice + " " + currencyCode + ", " + items + ")";
    }

    public static class Builder {
        private final String id;
        private final String totalPrice;
        private String currencyCode;
        private final List<Item> items = new ArrayList<>();

        public Builder(String id, String totalPrice) {
            this.id = id;
            this.totalPrice = totalPrice;
        }

        public Builder setCurrencyCode(String currencyCode) {
            this.currencyCode = currencyCode;
            return this;
        }

        public Builder putItem(Item item) {
            items.add(item);
            return this;
        }

        public AdmitadOrder build() {
            return new AdmitadOrder(this);
        }
    }

    public static class Item {
        private final String id;
        private final String name;
        private final int quantity;

        public Item(String id, String name, int quantity) {
            this.id = id;
            this.name = name;
            this.quantity = quantity;
        }

        @Override
        public String toString() {
            return "Item(" + id + ", " + name + ", " + quantity + ")";
        }
    }
}
