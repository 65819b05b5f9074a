package com.util;

/**
 * The vivo ad SDK's media id, a setting like the splash's ids.
 */
public class FileUtil {
    private static final FileUtil instance = new FileUtil();

    public static FileUtil from() {
        return instance;
    }

    public String getMediaId() {
        return SettingSp.getInstance().getStringValue("media_id", "YOUR_MEDIA_ID");
    }
}
