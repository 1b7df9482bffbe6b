/*
 * Holds a single public constant used as the developer key for YouTube.
 */
package com.mirofen.comex.utils;

public class ConfigYoutube {

    public static final String DEVELOPER_KEY ="YOUR_YOUTUBE_API_KEY";

}
