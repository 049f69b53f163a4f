/*
 * Generates SM2 key pairs on the sm2p256v1 curve and encrypts or decrypts with them. Encrypt
 * returns uppercase hex and decrypt returns raw bytes. Keys cross the API as bytes, and publicKey
 * and privateKey rebuild them against the one shared DOMAIN; SM2SignVerUtils calls these too. Each
 * call builds its own engine, so calls share no cipher state.
 */
package com.vallatia.common.core.util.crypto.sm2;

import com.vallatia.common.core.util.crypto.DigitTransferUtils;

import java.io.IOException;
import java.math.BigInteger;
import java.security.SecureRandom;

import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.engines.SM2Engine;
import org.bouncycastle.crypto.generators.ECKeyPairGenerator;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECKeyGenerationParameters;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.util.BigIntegers;

/**
 * SM2 密钥生成与加解密（曲线 sm2p256v1，密文格式 C1C3C2）
 */
public class SM2EncDecUtils {

    /**
     * sm2p256v1 曲线参数
     */
    private static final ECDomainParameters DOMAIN = new ECDomainParameters(GMNamedCurves.getByName("sm2p256v1"));

    /**
     * 生成密钥对
     */
    public static SM2KeyVO generateKeyPair() {
        ECKeyPairGenerator generator = new ECKeyPairGenerator();
        generator.init(new ECKeyGenerationParameters(DOMAIN, new SecureRandom()));
        AsymmetricCipherKeyPair keyPair = generator.generateKeyPair();
        ECPublicKeyParameters publicKey = (ECPublicKeyParameters) keyPair.getPublic();
        ECPrivateKeyParameters privateKey = (ECPrivateKeyParameters) keyPair.getPrivate();
        SM2KeyVO sm2KeyVO = new SM2KeyVO();
        // Uncompressed encoding is 0x04 plus 32-byte X and Y, 65 bytes in all, so the hex is 130
        // characters starting with 04.
        sm2KeyVO.setPubHexInSoft(DigitTransferUtils.byteToHex(publicKey.getQ().getEncoded(false)));
        // Pads D to exactly 32 bytes, so a scalar with leading zero bytes still yields 64 hex
        // characters.
        sm2KeyVO.setPriHexInSoft(DigitTransferUtils.byteToHex(BigIntegers.asUnsignedByteArray(32, privateKey.getD())));
        return sm2KeyVO;
    }

    /**
     * 公钥加密
     * @param publicKey 公钥（非压缩点）
     * @param data 明文
     * @return 以 "04" 开头的十六进制密文
     */
    public static String encrypt(byte[] publicKey, byte[] data) throws IOException {
        // In C1C3C2 order the ciphertext is the 65-byte point C1, a 32-byte SM3 check value C3,
        // then C2 as long as the plaintext; 9 plaintext bytes give 106 bytes, or 212 hex
        // characters.
        SM2Engine engine = new SM2Engine(SM2Engine.Mode.C1C3C2);
        engine.init(true, new ParametersWithRandom(publicKey(publicKey), new SecureRandom()));
        return DigitTransferUtils.byteToHex(process(engine, data));
    }

    /**
     * 私钥解密
     * @param privateKey 私钥
     * @param data 以 0x04 开头的密文
     * @return 明文；密钥无法解开时抛出 IOException
     */
    public static byte[] decrypt(byte[] privateKey, byte[] data) throws IOException {
        SM2Engine engine = new SM2Engine(SM2Engine.Mode.C1C3C2);
        // The engine recomputes C3 and rejects a mismatch, which is how a wrong key shows up as
        // IOException.
        engine.init(false, privateKey(privateKey));
        return process(engine, data);
    }

    /**
     * 公钥字节（非压缩点）转密钥参数
     */
    static ECPublicKeyParameters publicKey(byte[] publicKey) {
        return new ECPublicKeyParameters(DOMAIN.getCurve().decodePoint(publicKey), DOMAIN);
    }

    /**
     * 私钥字节转密钥参数
     */
    static ECPrivateKeyParameters privateKey(byte[] privateKey) {
        // Signum 1 reads the bytes as unsigned, so a first byte of 0x80 or above does not make the
        // scalar negative.
        return new ECPrivateKeyParameters(new BigInteger(1, privateKey), DOMAIN);
    }

    /**
     * Converts the checked InvalidCipherTextException into IOException and keeps its message and
     * cause.
     */
    private static byte[] process(SM2Engine engine, byte[] data) throws IOException {
        try {
            return engine.processBlock(data, 0, data.length);
        } catch (InvalidCipherTextException e) {
            throw new IOException(e.getMessage(), e);
        }
    }
}
