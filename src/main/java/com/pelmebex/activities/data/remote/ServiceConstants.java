/*
 * Holds string constants in nested classes reached by qualified paths such as
 * ServiceConstants.PARSE.CATALOG_TYPE.VIDEO, which ModelCatalog.isTypeVideo looks for inside a
 * component target; every tile content type value is marked deprecated.
 */
package com.pelmebex.activities.data.remote;

public class ServiceConstants {

    public class PARSE {

        public class CATALOG_TYPE {

            public static final String VIDEO = "video";

        }

        @Deprecated
        public class TILE_CONTENT_TYPE {
            @Deprecated public static final String NAVIGATION_MENU_KIDS = "navigationMenuKids";
            @Deprecated public static final String NAVIGATION_MENU_MEN = "navigationMenuMen";
            @Deprecated public static final String NAVIGATION_MENU_WOMEN = "navigationMenuWomen";
            @Deprecated public static final String NAVIGATION_MENU_VIOLET = "navigationMenuViolet";
            @Deprecated public static final String NAVIGATION_MENU_CROSS_SHOP = "navigationCrossShop";

        }

    }

}
