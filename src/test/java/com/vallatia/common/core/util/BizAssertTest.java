/*
 * Tests each BizAssert check across its overloads: an explicit code and message, a
 * BaseResponseEnum, or either of these plus a trailing string. Every failure must be a
 * BaseException. Its code and message must come from the given code and message or from the enum,
 * never from the trailing string.
 */
package com.vallatia.common.core.util;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.vallatia.common.core.enums.BaseResponseEnum;
import com.vallatia.common.core.exception.BaseException;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class BizAssertTest {

    private static final BaseResponseEnum FAIL = BaseResponseEnum.FAIL;

    /**
     * Checks the exception type first, so a wrong exception class fails before the code and
     * message are compared.
     */
    private static void assertFails(Executable check, String code, String message) {
        BaseException e = assertThrows(BaseException.class, check);
        assertEquals(code, e.getCode());
        assertEquals(message, e.getMessage());
    }

    @Test
    void nullChecks() {
        // notNull passes on any non-null value and isNull only on null; in every other case each
        // throws the supplied code, or the enum's code.
        assertDoesNotThrow(() -> BizAssert.notNull("x", "1", "m"));
        assertFails(() -> BizAssert.notNull(null, "1", "null"), "1", "null");
        assertDoesNotThrow(() -> BizAssert.isNull(null, FAIL));
        assertFails(() -> BizAssert.isNull("x", FAIL), FAIL.getCode(), FAIL.getMessage());
        // The trailing log string does not reach the exception: the message stays FAIL's.
        assertFails(() -> BizAssert.notNull(null, FAIL, "log"), FAIL.getCode(), FAIL.getMessage());
        assertFails(() -> BizAssert.isNull("x", "2", "m", "log"), "2", "m");
    }

    @Test
    void booleanChecks() {
        assertDoesNotThrow(() -> BizAssert.isTrue(true, "1", "m"));
        assertFails(() -> BizAssert.isTrue(false, FAIL), FAIL.getCode(), FAIL.getMessage());
        assertDoesNotThrow(() -> BizAssert.isFalse(false, "1", "m"));
        assertFails(() -> BizAssert.isFalse(true, "3", "false", "log"), "3", "false");
    }

    @Test
    void stringChecks() {
        assertDoesNotThrow(() -> BizAssert.isNotBlank("a", "1", "m"));
        // A single space counts as blank, and null fails as well.
        assertFails(() -> BizAssert.isNotBlank(" ", "4", "blank"), "4", "blank");
        assertFails(() -> BizAssert.isNotBlank(null, FAIL, "log"), FAIL.getCode(), FAIL.getMessage());
        // hasText 只拒绝 null 与空串
        assertDoesNotThrow(() -> BizAssert.hasText(" ", FAIL));
        assertFails(() -> BizAssert.hasText("", "5", "empty"), "5", "empty");
    }

    @Test
    void collectionChecks() {
        // An empty collection passes isEmpty, and notEmpty rejects null as well as empty.
        assertDoesNotThrow(() -> BizAssert.isEmpty(List.of(), "1", "m"));
        assertFails(() -> BizAssert.isEmpty(List.of(1), "6", "not empty"), "6", "not empty");
        assertDoesNotThrow(() -> BizAssert.notEmpty(List.of(1), FAIL));
        assertFails(() -> BizAssert.notEmpty(null, FAIL, "log"), FAIL.getCode(), FAIL.getMessage());
    }

    @Test
    void mapChecks() {
        assertDoesNotThrow(() -> BizAssert.notEmptyMap(Map.of("k", 1), "1", "m"));
        assertFails(() -> BizAssert.notEmptyMap(Map.of(), "7", "empty"), "7", "empty");
        // isEmptyMap treats null as empty and passes it.
        assertDoesNotThrow(() -> BizAssert.isEmptyMap(null, FAIL));
        assertFails(() -> BizAssert.isEmptyMap(Map.of("k", 1), FAIL, "log"), FAIL.getCode(), FAIL.getMessage());
    }
}
