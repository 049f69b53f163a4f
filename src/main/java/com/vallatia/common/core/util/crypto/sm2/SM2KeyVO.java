/*
 * Holds a generated SM2 key pair as uppercase hex, filled by SM2EncDecUtils.generateKeyPair: a
 * 130-character public key and a 64-character private key.
 */
package com.vallatia.common.core.util.crypto.sm2;

/**
 * SM2 密钥对
 */
public class SM2KeyVO {

    /**
     * 公钥：非压缩点 04 + X + Y 的十六进制
     */
    private String pubHexInSoft;

    /**
     * 私钥：64 位十六进制
     */
    private String priHexInSoft;

    public String getPubHexInSoft() {
        return pubHexInSoft;
    }

    public void setPubHexInSoft(String pubHexInSoft) {
        this.pubHexInSoft = pubHexInSoft;
    }

    public String getPriHexInSoft() {
        return priHexInSoft;
    }

    public void setPriHexInSoft(String priHexInSoft) {
        this.priHexInSoft = priHexInSoft;
    }
}
