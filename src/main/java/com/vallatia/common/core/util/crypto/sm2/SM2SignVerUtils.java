/*
 * Signs with a private key and verifies with a public key through Bouncy Castle's SM2Signer,
 * rebuilding the keys with the SM2EncDecUtils helpers. Both methods construct the signer with its
 * default settings, so the same user ID and signature encoding apply on each side.
 */
package com.vallatia.common.core.util.crypto.sm2;

import com.vallatia.common.core.util.crypto.DigitTransferUtils;

import java.security.SecureRandom;

import org.bouncycastle.crypto.CryptoException;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.crypto.signers.SM2Signer;

/**
 * SM2 签名与验签
 */
public class SM2SignVerUtils {

    /**
     * 私钥签名
     * @param privateKey 私钥
     * @param source 待签名数据
     */
    public static SM2SignVO Sign2SM2(byte[] privateKey, byte[] source) throws CryptoException {
        SM2Signer signer = new SM2Signer();
        // Signing draws a random nonce, so signing the same data twice gives different signatures,
        // and both of them verify.
        signer.init(true, new ParametersWithRandom(SM2EncDecUtils.privateKey(privateKey), new SecureRandom()));
        signer.update(source, 0, source.length);
        SM2SignVO signVO = new SM2SignVO();
        signVO.setSm2_signForSoft(DigitTransferUtils.byteToHex(signer.generateSignature()));
        return signVO;
    }

    /**
     * 公钥验签
     * @param publicKey 公钥（非压缩点）
     * @param source 待验签数据
     * @param sign 签名
     */
    public static SM2SignVO VerifySignSM2(byte[] publicKey, byte[] source, byte[] sign) {
        SM2Signer signer = new SM2Signer();
        signer.init(false, SM2EncDecUtils.publicKey(publicKey));
        signer.update(source, 0, source.length);
        SM2SignVO signVO = new SM2SignVO();
        // verifySignature returns false on a mismatch instead of throwing, so the outcome is
        // reported only in the flag.
        signVO.setVerify(signer.verifySignature(sign));
        return signVO;
    }
}
