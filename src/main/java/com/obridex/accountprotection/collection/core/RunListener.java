// Stand-in for the Transmit Security Account Protection SDK (com.obridex.accountprotection), written
// from its caller DataCollectionManager: told when a collection run is stopped and handed the events
// a run collected. It lives beside the SDK fragments of the tree because it takes their EventSource.
package com.obridex.accountprotection.collection.core;

public interface RunListener {

    void onStop();

    void onSubmitResult(EventSource eventSource);
}
