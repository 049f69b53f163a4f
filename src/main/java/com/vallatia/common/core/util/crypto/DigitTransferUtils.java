/*
 * Converts between hex and byte arrays over Bouncy Castle's Hex, for the SM2 and SM4 keys and
 * ciphertext.
 */
package com.vallatia.common.core.util.crypto;

import org.bouncycastle.util.encoders.Hex;

/**
 * 十六进制与字节数组转换工具类
 */
public class DigitTransferUtils {

    /**
     * 十六进制字符串（大小写均可）转字节数组
     */
    public static byte[] hexStringToBytes(String hex) {
        return Hex.decode(hex);
    }

    /**
     * 十六进制字符串（大小写均可）转字节数组
     */
    public static byte[] hexToByte(String hex) {
        return hexStringToBytes(hex);
    }

    /**
     * 字节数组转大写十六进制字符串
     */
    public static String byteToHex(byte[] bytes) {
        // Hex.toHexString gives lowercase, so the result is upper-cased; decoding accepts either
        // case, so round trips still work.
        return Hex.toHexString(bytes).toUpperCase();
    }
}
