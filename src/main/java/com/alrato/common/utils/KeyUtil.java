/*
 * Makes the keys of new rows: a positive Long from the high bits of a random UUID.
 */
package com.alrato.common.utils;

import java.util.UUID;

public class KeyUtil {

    public static Long getUUIDKey() {
        return UUID.randomUUID().getMostSignificantBits() & Long.MAX_VALUE;
    }
}
