/*
 * Checks both UUID forms by regex: 32 lowercase hex characters without hyphens, and the prefix
 * followed by the hyphenated 8-4-4-4-12 form.
 */
package com.vallatia.common.core.util;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class UUIDUtilTest {

    @Test
    void givesUuidForms() {
        assertTrue(UUIDUtil.getUUIDNoHyphen().matches("[0-9a-f]{32}"));
        assertTrue(UUIDUtil.getUUIDWithPrefix("order-").matches("order-[0-9a-f]{8}(-[0-9a-f]{4}){3}-[0-9a-f]{12}"));
    }
}
