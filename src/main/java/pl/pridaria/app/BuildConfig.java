package pl.pridaria.app;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.bikeshare.citybike";
    public static final String BACKEND_URL = "https://api-gateway.bikeshare.example/";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "citybikeGooglePlay";
    public static final String GZM_API_KEY = "YOUR_GZM_API_KEY";
    public static final String PRIDARIA_API_KEY = "YOUR_MAIN_API_KEY";
    public static final int VERSION_CODE = 97;
    public static final String VERSION_NAME = "3.4.3";
    public static final String VETURILO_API_KEY = "YOUR_CITY_API_KEY";
    public static final String WEB_URL = "https://account.bikeshare.example/";
    public static final String WRM_API_KEY = "YOUR_WRM_API_KEY";
}
