/*
 * Checks that ReflectUtil.setValue writes a private field by name. An unknown name must throw
 * nothing and change no field, which is checked through toString.
 */
package com.vallatia.common.core.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.vallatia.common.core.response.BaseResponse;

import org.junit.jupiter.api.Test;

class ReflectUtilTest {

    @Test
    void setsPrivateFieldAndIgnoresUnknownField() {
        BaseResponse<String> response = new BaseResponse<>();
        ReflectUtil.setValue(response, "code", "200");
        assertEquals("200", response.getCode());

        ReflectUtil.setValue(response, "unknown", "x");
        assertEquals("BaseResponse{code='200', message='null', data=null}", response.toString());
    }
}
