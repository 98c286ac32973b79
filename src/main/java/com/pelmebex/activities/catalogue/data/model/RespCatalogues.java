/*
 * Holds a decoded catalogue response: a config with a title and an analytics label, plus the
 * catalog list read from the slide2 key, alongside whatever BaseJSONResponse holds.
 */
package com.pelmebex.activities.catalogue.data.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.pelmebex.activities.data.remote.model.ModelCatalog;
import com.pelmebex.activities.data.remote.responses.BaseJSONResponse;

import java.util.List;

public class RespCatalogues extends BaseJSONResponse {
    private Config config;
    private List<ModelCatalog> slide2;

    public List<ModelCatalog> getSlide2() {
        return slide2;
    }

    public Config getConfig() {
        return config;
    }

    public static class Config {
        private String title;

        /**
         * Jackson reads this from the JSON key analytics, not analyticLabel; when that key is
         * absent the field stays null.
         */
        @JsonProperty("analytics")
        private String analyticLabel;

        public String getTitle() {
            return title;
        }

        public String getAnalyticLabel() {
            return analyticLabel;
        }
    }
}
