// Stand-in for Dynatrace OneAgent's user privacy options (com.dynatrace.agent:agent-android): the
// collection level and the opt-ins, set through a builder.
package com.dynatrace.android.agent.conf;

public final class UserPrivacyOptions {

    private final DataCollectionLevel dataCollectionLevel;
    private final boolean screenRecordOptedIn;
    private final boolean crashReportingOptedIn;
    private final boolean crashReplayOptedIn;

    private UserPrivacyOptions(Builder builder) {
        dataCollectionLevel = builder.dataCollectionLevel;
        screenRecordOptedIn = builder.screenRecordOptedIn;
        crashReportingOptedIn = builder.crashReportingOptedIn;
        crashReplayOptedIn = builder.crashReplayOptedIn;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String toString() {
        return "UserPrivacyOptions(" + dataCollectionLevel + ", screenRecord=" + screenRecordOptedIn
                + ", crashReporting=" + crashReportingOptedIn + ", crashReplay=" + crashReplayOptedIn + ")";
    }

    public static final class Builder {
        private DataCollectionLevel dataCollectionLevel = DataCollectionLevel.PERFORMANCE;
        private boolean screenRecordOptedIn;
        private boolean crashReportingOptedIn;
        private boolean crashReplayOptedIn;

        private Builder() {
        }

        public Builder withDataCollectionLevel(DataCollectionLevel level) {
            dataCollectionLevel = level;
            return this;
        }

        public Builder withScreenRecordOptedIn(boolean optedIn) {
            screenRecordOptedIn = optedIn;
            return this;
        }

        public Builder withCrashReportingOptedIn(boolean optedIn) {
            crashReportingOptedIn = optedIn;
            return this;
        }

        public Builder withCrashReplayOptedIn(boolean optedIn) {
            crashReplayOptedIn = optedIn;
            return this;
        }

        public UserPrivacyOptions build() {
            return new UserPrivacyOptions(this);
        }
    }
}
