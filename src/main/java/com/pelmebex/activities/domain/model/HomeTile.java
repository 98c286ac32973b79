/*
 * Deprecated contract for a home screen tile, exposing identity, display, analytics and navigation
 * data, plus nested group tiles that are themselves HomeTiles.
 */
package com.pelmebex.activities.domain.model;

import com.pelmebex.activities.data.local.entity.ModelTileNavigationItem;
import com.pelmebex.activities.utils.QueryableTimeSensitiveData;

import java.util.List;

@Deprecated
public interface HomeTile extends QueryableTimeSensitiveData {
    List<ModelTileNavigationItem> getModelTileNavigationItemList();
    String getImageUrl();
    String getTargetUUID();
    String getId();
    String getAnalytics();
    String getCode();
    String getName();
    String getDisplayName();
    String getContentType();
    String getPredicate();
    String getAnalyticsType();

    int getTileType();

    /**
     * Implementations that do not override this method report 0.
     */
    default int getNameInImage() {
        return 0;
    }

    List<? extends HomeTile> getGroupTiles();
}
