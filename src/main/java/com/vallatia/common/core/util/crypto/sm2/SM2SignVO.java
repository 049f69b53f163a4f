/*
 * One holder serves both signing and verifying: Sign2SM2 fills only the signature and
 * VerifySignSM2 only the flag, so the other field stays null or false.
 */
package com.vallatia.common.core.util.crypto.sm2;

/**
 * SM2 签名与验签结果
 */
public class SM2SignVO {

    /**
     * 签名（十六进制）
     */
    private String sm2_signForSoft;

    /**
     * 验签是否通过
     */
    private boolean verify;

    public String getSm2_signForSoft() {
        return sm2_signForSoft;
    }

    public void setSm2_signForSoft(String sm2_signForSoft) {
        this.sm2_signForSoft = sm2_signForSoft;
    }

    public boolean isVerify() {
        return verify;
    }

    public void setVerify(boolean verify) {
        this.verify = verify;
    }
}
