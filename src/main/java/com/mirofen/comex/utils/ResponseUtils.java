/*
 * Declares an empty utility class with no fields or methods.
 */
package com.mirofen.comex.utils;

public class ResponseUtils {
}
