/*
 * Minimal Spring Boot app used by the tests, with the global exception handler enabled and one
 * endpoint that hashes text with SM3.
 */
package com.vallatia.common.core.example;

import com.vallatia.common.core.exception.EnableGlobalExceptionHandler;
import com.vallatia.common.core.response.BaseResponse;
import com.vallatia.common.core.util.BizAssert;
import com.vallatia.common.core.util.ResponseUtil;
import com.vallatia.common.core.util.crypto.CryptoSMUtils;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 示例应用：GET /sm3?text= 返回 text 的 SM3 摘要
 */
@SpringBootApplication
@EnableGlobalExceptionHandler
@RestController
public class ExampleApplication {

    @GetMapping("/sm3")
    public BaseResponse sm3(@RequestParam(required = false) String text) {
        // Because of required = false, a missing text also reaches this check. It then gets code
        // 400 and this message, the same as an empty text, rather than a framework exception.
        BizAssert.isNotBlank(text, "400", "text 不能为空");
        return ResponseUtil.success(CryptoSMUtils.sm3Hash(text));
    }

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }
}
