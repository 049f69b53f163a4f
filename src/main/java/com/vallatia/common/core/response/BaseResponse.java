/*
 * Uniform envelope of code, message and optional data, built by the exception handler and response
 * utilities.
 */
package com.vallatia.common.core.response;

/**
 * 统一响应体
 */
public class BaseResponse<T> {

    /**
     * 响应编码
     */
    private String code;

    /**
     * 响应消息
     */
    private String message;

    /**
     * 响应数据
     */
    private T data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Null fields print as null: a body with only code 200 gives BaseResponse{code='200',
        // message='null', data=null}, and ReflectUtilTest compares this exact text.
        return "BaseResponse{code='" + code + "', message='" + message + "', data=" + data + "}";
    }
}
