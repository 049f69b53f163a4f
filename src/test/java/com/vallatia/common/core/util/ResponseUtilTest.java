/*
 * Checks the three ResponseUtil builders. success takes SUCCESS's code and message with the data.
 * fail keeps FAIL's code but uses the given message and data. response sets the code and message
 * and leaves data null.
 */
package com.vallatia.common.core.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.vallatia.common.core.enums.BaseResponseEnum;
import com.vallatia.common.core.response.BaseResponse;

import org.junit.jupiter.api.Test;

class ResponseUtilTest {

    @Test
    void buildsResponses() {
        // Raw BaseResponse types are used, so getData returns Object and the literal 1 is compared
        // as an Integer.
        BaseResponse success = ResponseUtil.success("data");
        assertEquals(BaseResponseEnum.SUCCESS.getCode(), success.getCode());
        assertEquals(BaseResponseEnum.SUCCESS.getMessage(), success.getMessage());
        assertEquals("data", success.getData());

        BaseResponse fail = ResponseUtil.fail("wrong", 1);
        assertEquals(BaseResponseEnum.FAIL.getCode(), fail.getCode());
        assertEquals("wrong", fail.getMessage());
        assertEquals(1, fail.getData());

        BaseResponse response = ResponseUtil.response("404", "not found");
        assertEquals("404", response.getCode());
        assertEquals("not found", response.getMessage());
        assertNull(response.getData());
    }
}
