package com.vallatia.common.core.util.crypto;

import com.vallatia.common.core.enums.BaseResponseEnum;
import com.vallatia.common.core.exception.BaseException;
import com.vallatia.common.core.util.crypto.sm2.SM2EncDecUtils;
import com.vallatia.common.core.util.crypto.sm2.SM2KeyVO;
import com.vallatia.common.core.util.crypto.sm2.SM2SignVO;
import com.vallatia.common.core.util.crypto.sm2.SM2SignVerUtils;
import com.vallatia.common.core.util.crypto.sm4.SM4Utils;

import java.io.IOException;
import java.util.UUID;

import org.bouncycastle.crypto.digests.SM3Digest;
import org.bouncycastle.util.encoders.Hex;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 国密算法-工具类
 */
public class CryptoSMUtils {
    private static final Logger logger = LoggerFactory.getLogger(CryptoSMUtils.class);

    /**
     * Only the CBC overloads without an iv argument use this fixed IV; data encrypted with it must
     * be decrypted with the same value.
     */
    private static final String INIT_IV = "31313131313131313131313131313131";

    /**
     * 生成SM2密钥对： 公钥 + 私钥
     */
    public static void generateSM2KeyPairs() {
        // The key pair is only written to the log at info level; nothing is returned.
        SM2KeyVO sm2KeyVO = SM2EncDecUtils.generateKeyPair();
        // 公钥
        logger.info("公钥: {}", sm2KeyVO.getPubHexInSoft());
        // 私钥
        logger.info("私钥: {}", sm2KeyVO.getPriHexInSoft());
    }

    /**
     * sm2 加密
     * @param pubHexKey 公钥
     * @param src  待加密源数据
     */
    public static String sm2Enc(String pubHexKey, String src) {
        // Output of this method can only be read by sm2Dec, which puts the removed prefix back;
        // the two must change together.
        try {
            // src is turned into bytes with the platform default charset, and sm2Dec decodes with
            // the same default.
            String encrypt = SM2EncDecUtils.encrypt(DigitTransferUtils.hexStringToBytes(pubHexKey), src.getBytes());
            // 去掉密文开头的 "04" 前缀
            encrypt =encrypt.substring(2);
            return encrypt;
        } catch (IOException e) {
            logger.error("", e);
            logger.error("sm2 encrypt IOException");
            throw new BaseException(BaseResponseEnum.FAIL.getCode(), BaseResponseEnum.FAIL.getMessage());
        }
    }

    /**
     * sm2 解密
     * @param priHexKey 私钥
     * @param encSrc 密文
     */
    public static String sm2Dec(String priHexKey, String encSrc) {
        byte[] decrypt = new byte[0];
        try {
            // 补回加密时去掉的 "04" 前缀
            encSrc ="04" + encSrc;
            decrypt = SM2EncDecUtils.decrypt(DigitTransferUtils.hexStringToBytes(priHexKey),
                    DigitTransferUtils.hexStringToBytes(encSrc));

        } catch (IOException e) {
            logger.error("", e);
            logger.error("sm2 decrypt IOException");
            throw new BaseException(BaseResponseEnum.FAIL.getCode(), BaseResponseEnum.FAIL.getMessage());
        }
        // Decoded with the platform default charset, to match src.getBytes() in sm2Enc.
        return new String(decrypt);
    }

    /**
     * sm2 签名
     * @param priHexKey 私钥
     * @param src 待签名源数据
     */
    public static String sm2Sign(String priHexKey, String src) {
        // 签名
        SM2SignVO sign = null;
        try {
            // Any failure, not only I/O, is rethrown as the generic FAIL error, so sign is never
            // null at the return.
            sign = SM2SignVerUtils.Sign2SM2(DigitTransferUtils.hexToByte(priHexKey), src.getBytes());
        } catch (Exception e) {
            logger.error("", e);
            logger.error("sm2 sign IOException");
            throw new BaseException(BaseResponseEnum.FAIL.getCode(), BaseResponseEnum.FAIL.getMessage());
        }
        return sign.getSm2_signForSoft();
    }

    /**
     * sm2 签名验签
     * @param pubHexKey 公钥
     * @param src 待验签源数据
     * @param sign 签名
     */
    public static boolean sm2VerifySign(String pubHexKey, String src, String sign) {
        // 验签
        SM2SignVO verify = SM2SignVerUtils.VerifySignSM2(DigitTransferUtils.hexStringToBytes(pubHexKey),
                src.getBytes(), DigitTransferUtils.hexToByte(sign));
        // A null result from the verifier counts as a failed check, not an error.
        return (verify != null && verify.isVerify());
    }

    /**
     * sm3 hash
     * @param src 待摘要源数据
     */
    public static String sm3Hash(String src) {
        // SM3 gives a 32-byte digest, returned as 64 uppercase hex characters.
        byte[] md = new byte[32];
        byte[] msg = src.getBytes();
        SM3Digest sm3 = new SM3Digest();
        sm3.update(msg, 0, msg.length);
        sm3.doFinal(md, 0);
        return new String(Hex.encode(md)).toUpperCase();
    }

    /**
     * 生成SM4 密钥
     */
    public static String sm4GenerateKey() {
        // A UUID without hyphens is 32 hex characters, the 16 bytes of an SM4 key.
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * sm4 cbc 加密
     * @param sm4Key 秘钥
     * @param src 待加密源数据
     */
    public static String sm4EncCbc(String sm4Key, String src) {
        return sm4EncCbc(sm4Key, src, INIT_IV);
    }
    public static String sm4DecCbc(String sm4Key, String encStr) {
        return sm4DecCbc(sm4Key, encStr, INIT_IV);
    }

    /**
     * sm4 cbc 加密
     * @param sm4Key 秘钥
     * @param iv 密钥偏移
     * @param src 待加密源数据
     */
    public static String sm4EncCbc(String sm4Key, String src, String iv) {
        // A new instance per call, because key, IV and format are set as fields on the instance.
        SM4Utils sm4 = new SM4Utils();
        sm4.secretKey = sm4Key;
        sm4.hexString = true;
        sm4.iv = iv;
        return sm4.encryptData_CBC(src);
    }

    /**
     * sm4 cbc 解密
     * @param sm4Key 密钥
     * @param iv 密钥偏移
     * @param encStr 密文
     */
    public static String sm4DecCbc(String sm4Key, String encStr, String iv) {
        SM4Utils sm4 = new SM4Utils();
        sm4.secretKey = sm4Key;
        sm4.hexString = true;
        sm4.iv = iv;
        return sm4.decryptData_CBC(encStr);
    }

    /**
     * sm4 ecb 加密
     * @param sm4Key 密钥
     * @param src 待加密源数据
     */
    public static String sm4EncEcb(String sm4Key, String src) {
        // ECB takes no IV, so iv is left unset here.
        SM4Utils sm4 = new SM4Utils();
        sm4.secretKey = sm4Key;
        sm4.hexString = true;
        return sm4.encryptData_ECB(src);
    }

    /**
     * sm4 ecb 解密
     * @param sm4Key 密钥
     * @param encStr 密文
     */
    public static String sm4DecEcb(String sm4Key, String encStr) {
        SM4Utils sm4 = new SM4Utils();
        sm4.secretKey = sm4Key;
        sm4.hexString = true;
        return sm4.decryptData_ECB(encStr);
    }
}
