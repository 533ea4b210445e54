package ralretia.tech.hidegallery;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "calculator.photovault.hidephotos.secretcalculator.secretphotoalbum.photolock";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.0.10";
    public static final int VERSION_CODE = 11;
}
