/*
 * Turns exceptions that escape controllers into BaseResponse bodies. Spring picks the most
 * specific matching handler, so a BaseException keeps its own code and message, while every other
 * exception is logged and answered with a generic failure.
 */
package com.vallatia.common.core.exception.hanlder;

import com.vallatia.common.core.exception.BaseException;
import com.vallatia.common.core.response.BaseResponse;
import com.vallatia.common.core.util.ResponseUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

/**
 * 全局异常处理：由 @EnableGlobalExceptionHandler 注入
 */
@RestControllerAdvice
public class GlobalExceptionHandler {
    private static final Logger logger = LoggerFactory.getLogger(GlobalExceptionHandler.class);

    /**
     * 业务异常：返回异常自身的编码与消息
     */
    @ExceptionHandler(BaseException.class)
    public BaseResponse handleBaseException(BaseException e) {
        return ResponseUtil.response(e.getCode(), e.getMessage());
    }

    /**
     * 其他异常：记录日志，返回失败
     */
    @ExceptionHandler(Exception.class)
    public BaseResponse handleException(Exception e) {
        // The message is empty, so the stack trace is the whole log entry; the client only gets
        // the generic failure.
        logger.error("", e);
        return ResponseUtil.fail();
    }
}
