package com.lanralix.common;

public class Common {

    public static String APP_TITLE = "Stretch Fitness";
    /**
     * Static and not final, so any code can reassign it at runtime.
     */
    public static Boolean IS_LITE_VERSION = true;   //Change to False if making Full Version

}
