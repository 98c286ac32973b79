// Stand-in for the Transmit Security Account Protection SDK (com.obridex.accountprotection), written
// from its callers (ChangeDetector, RiskIDConfigStore, TSRiskIDConfigurationServerProvider,
// ConfigurationRepository): the SDK configuration the server sends, kept as JSON by Gson. It lives
// beside the SDK fragments of the tree because it holds their RootDetectionSettingsModel.
package com.obridex.accountprotection.collection.configuration.providers.models;

import androidx.annotation.NonNull;

import java.util.List;

public class TSRiskIDConfigurationModel {

    private boolean sdkEnabled = true;
    private String publicKey;
    private Long timeStamp;
    private List<String> deviceEventDataCollectionIgnoreList;
    private List<String> sdkDeviceDataCollectionIgnoreList;
    private RootDetectionSettingsModel rootDetectionSettings;
    private List<String> endpointIgnoreList;
    /** Seconds between buffered sends. */
    private Integer bufferInterval;
    /** Buffered events that trigger a send. */
    private Long bufferSize;
    /** Actions the server accepts. */
    private List<String> actions;
    private Long staticDataInterval;
    private Integer maxParallelRequests;
    private Long connectionTimeout;
    private Integer requestRetryCount;
    private List<String> viewsIgnoreList;

    public boolean isSdkEnabled() {
        return sdkEnabled;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public Long getTimeStamp() {
        return timeStamp;
    }

    public List<String> getDeviceEventDataCollectionIgnoreList() {
        return deviceEventDataCollectionIgnoreList;
    }

    public List<String> getSdkDeviceDataCollectionIgnoreList() {
        return sdkDeviceDataCollectionIgnoreList;
    }

    public RootDetectionSettingsModel getRootDetectionSettings() {
        return rootDetectionSettings;
    }

    public List<String> getEndpointIgnoreList() {
        return endpointIgnoreList;
    }

    public Integer getBufferInterval() {
        return bufferInterval;
    }

    public Long getBufferSize() {
        return bufferSize;
    }

    public List<String> getActions() {
        return actions;
    }

    public Long getStaticDataInterval() {
        return staticDataInterval;
    }

    public Integer getMaxParallelRequests() {
        return maxParallelRequests;
    }

    public Long getConnectionTimeout() {
        return connectionTimeout;
    }

    public Integer getRequestRetryCount() {
        return requestRetryCount;
    }

    public List<String> getViewsIgnoreList() {
        return viewsIgnoreList;
    }

    @NonNull
    @Override
    public String toString() {
        return "TSRiskIDConfigurationModel(sdkEnabled=" + sdkEnabled + ", timeStamp=" + timeStamp
                + ", bufferInterval=" + bufferInterval + ", bufferSize=" + bufferSize + ", actions=" + actions + ")";
    }
}
