/*
 * Fixed code and message pairs for success and failure, kept as strings; SM4Utils builds its
 * decryption-failure exception from FAIL's pair.
 */
package com.vallatia.common.core.enums;

/**
 * 基础响应枚举
 */
public enum BaseResponseEnum implements IResponseEnum {

    SUCCESS("200", "成功"),
    FAIL("500", "失败");

    private final String code;

    private final String message;

    BaseResponseEnum(String code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
