/*
 * Builds BaseResponse objects: every factory ends in response(code, message, data), with success
 * and fail taking their code and message from BaseResponseEnum SUCCESS or FAIL and leaving data
 * null when none is given.
 */
package com.vallatia.common.core.util;

import com.vallatia.common.core.enums.BaseResponseEnum;
import com.vallatia.common.core.response.BaseResponse;

public class ResponseUtil {
    public static <T> BaseResponse success(T data) {
        return response(BaseResponseEnum.SUCCESS, data);
    }

    public static BaseResponse success() {
        return response(BaseResponseEnum.SUCCESS, null);
    }

    /**
     * Keeps the FAIL code but replaces the enum's message with the caller's text.
     */
    public static <T> BaseResponse fail(String message, T data) {
        return response(BaseResponseEnum.FAIL.getCode(), message, data);
    }

    public static <T> BaseResponse fail(T data) {
        return response(BaseResponseEnum.FAIL, data);
    }

    public static BaseResponse fail() {
        return response(BaseResponseEnum.FAIL, null);
    }

    /**
     * Same as the three-argument form with data null, e.g. response("X", "m") gives code X,
     * message m, no data.
     */
    public static BaseResponse response(String code, String message) {
        return response(code, message, null);
    }

    public static <T> BaseResponse response(String code, String message, T data) {
        BaseResponse result = new BaseResponse<>();
        result.setCode(code);
        result.setMessage(message);
        result.setData(data);
        return result;
    }

    private static BaseResponse response(BaseResponseEnum re) {
        return response(re, null);
    }

    private static <T> BaseResponse response(BaseResponseEnum re, T data) {
        return response(re.getCode(), re.getMessage(), data);
    }

    public static void main(String[] args) {
        System.out.println(ResponseUtil.fail().toString());
    }
}
