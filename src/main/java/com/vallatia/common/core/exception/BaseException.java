/*
 * Unchecked exception carrying a response code beside its message, so callers need no throws
 * clause and the handler can return both.
 */
package com.vallatia.common.core.exception;

/**
 * 业务异常：携带响应编码与消息
 */
public class BaseException extends RuntimeException {

    /**
     * 响应编码
     */
    private final String code;

    public BaseException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
