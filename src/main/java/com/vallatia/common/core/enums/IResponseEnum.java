/*
 * Contract giving each response constant a code and a message that callers read.
 */
package com.vallatia.common.core.enums;

/**
 * 响应枚举接口
 */
public interface IResponseEnum {

    /**
     * 获取编码
     */
    String getCode();

    /**
     * 获取消息
     */
    String getMessage();

    /**
     * 消息补位
     */
    default String formatMsg(String msg) {
        return null;
    }
}
