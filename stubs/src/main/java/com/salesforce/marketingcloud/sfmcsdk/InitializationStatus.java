// Stand-in for the Salesforce Marketing Cloud SDK initialization status
// (com.salesforce.marketingcloud:sfmcsdk): 1 means success.
package com.salesforce.marketingcloud.sfmcsdk;

public final class InitializationStatus {

    static final int SUCCESS = 1;

    private final int status;

    InitializationStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
