package com.mirofen.comex.data.models;

/**
 * Reply to registering the device's push token. Callers read nothing from it; its arrival is the
 * signal.
 */
public class TokenUserResponse {
}
