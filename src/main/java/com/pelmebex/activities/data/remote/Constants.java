/*
 * Shared names for request parameters, device and OS values, endpoint script paths and HTTP header
 * strings used by the remote layer. As interface fields they are implicitly public, static and
 * final. Because every value is a compile-time constant, the header strings built below by
 * concatenation are folded into single literals and can be used inside annotation values.
 */
package com.pelmebex.activities.data.remote;

public interface Constants {

    String DEFAULT_LANG = "IN";

    @Deprecated
    String PARAM_TOKEN = "token";
    String PARAM_DEVICE_OLD = "dispositivo";

    String PARAM_TS = "checksum";
    String PARAM_VERSION = "v";
    String PARAM_PRODUCT = "producto";
    String PARAM_QUERY = "texto";
    String PARAM_FROM = "from";
    String PARAM_BARCODE = "ean13";
    String PARAM_PPC = "ppc";
    String PARAM_NEWSLETTER = "publicidad";
    String PARAM_CUSTOMER_ID = "customerId";
    String PARAM_REGISTER = "register";
    String PARAM_DEVICE = "device";
    String PARAM_MANGO_COUNTRY = "pais";
    String PARAM_MANGO_LANGUAGE = "idioma";
    String PARAM_MODAL = "modal";
    String PARAM_TAB = "tab";
    String PARAM_FAMILY = "familia";
    String PARAM_COLOR = "color";
    String PARAM_SIZE = "talla";
    String PARAM_REFERENCES = "referencias";
    String PARAM_SHOP = "tienda";
    String PARAM_ACTION = "accion";
    String PARAM_DISCOUNT_VALUE = "discount";
    String PARAM_SECTION_EN = "section";
    String PARAM_CLIENT_ID = "clientId";

    String PARAM_DATE = "date";
    String PARAM_OS = "os";
    /**
     * This holds the same string as PARAM_ACTION, so the two names cannot be told apart as keys in
     * a map or query string.
     */
    String PARAM_LOYALTY_ACTION = "accion";
    String PARAM_LANGUAGE_ID = "languageId";
    String PARAM_COUNTRY_ID = "countryId";
    String PARAM_LOYALTY_CARD_ID = "card_id";
    String PARAM_CONSENTS = "consents";
    String PARAM_GENRES = "generos";
    String PARAM_STORE = "store";
    String DEVICE_SMARTPHONE = "smartphone";
    String DEVICE_IPHONE = "iphone";
    String DEVICE_IPAD = "ipad";
    String DEVICE_TABLET = "tablet";
    String PARAM_ACTIVE_GENDER = "generoActivo";
    String SCRIPT_SECURE_FACES = "secureIphone.faces";
    String SCRIPT_FAVOURITES = "ws-favorites/favorites/v1/favoritesSec";
    String SCRIPT_OAUTH = "ws-mngidp/oauth/token";


    String OS_ANDROID = "android";

    int API_VERSION_CURRENT = 3;
    int FUTURE_API_VERSION = 4;
    int API_VERSION_SHOPS = 2;
    String HEADER_NAME_API_VERSION = "MNG-Api-Version";
    /**
     * This is built from HEADER_NAME_API_VERSION and FUTURE_API_VERSION, giving the header name
     * followed by ": 4".
     */
    String HEADER_API_VERSION_NEXT = HEADER_NAME_API_VERSION + ": " + FUTURE_API_VERSION;
    /**
     * The same pattern applies here with API_VERSION_SHOPS, giving the header name followed by ":
     * 2".
     */
    String HEADER_API_VERSION_SHOPS = HEADER_NAME_API_VERSION + ": " + API_VERSION_SHOPS;
    String HEADER_NAME_SKIP_PARAMS = "MNG-SkipDevice";
    /**
     * Like the version headers, this is the header name, a colon and a space, then true.
     */
    String HEADER_SKIP_PARAMS_VALUE = HEADER_NAME_SKIP_PARAMS + ": true";
    String HEADER_NAME_STRIP_COUNTRY_KEY = "MNG_StripCountry";

}
