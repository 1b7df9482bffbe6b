// Stand-in for Pushwoosh's PushwooshNotificationSettings (com.pushwoosh:pushwoosh): how pushes
// are shown. Multi-notification mode gives each push its own notification (otherwise a new one
// replaces the last); LED makes it blink the notification light.
package com.pushwoosh.notification;

public final class PushwooshNotificationSettings {
    private static volatile boolean multiNotificationMode;
    private static volatile boolean enableLED;

    private PushwooshNotificationSettings() {
    }

    public static void setMultiNotificationMode(boolean on) {
        multiNotificationMode = on;
    }

    public static boolean isMultiNotificationMode() {
        return multiNotificationMode;
    }

    public static void setEnableLED(boolean on) {
        enableLED = on;
    }

    public static boolean isEnableLED() {
        return enableLED;
    }
}
