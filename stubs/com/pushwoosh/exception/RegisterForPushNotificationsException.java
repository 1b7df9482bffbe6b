// Stand-in for Pushwoosh's RegisterForPushNotificationsException (com.pushwoosh:pushwoosh):
// why a registration for push notifications failed.
package com.pushwoosh.exception;

public class RegisterForPushNotificationsException extends Exception {
    public RegisterForPushNotificationsException(String message) {
        super(message);
    }
}
