/*
 * Makes the keys of new rows.
 */
package com.alrato.common.utils;

import java.util.UUID;

public class KeyUtil {

    private KeyUtil() {
    }

    /**
     * A positive Long taken from the high bits of a random UUID.
     */
    public static Long getUUIDKey() {
        return UUID.randomUUID().getMostSignificantBits() & Long.MAX_VALUE;
    }
}
