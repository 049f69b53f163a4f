/*
 * Encrypts and decrypts with SM4 in CBC or ECB mode with PKCS7 padding; plaintext is UTF-8 and
 * ciphertext is uppercase hex. Callers set the public fields secretKey, iv and hexString first.
 * Every call rebuilds the key, IV and cipher from those fields, so an instance holds no cipher
 * state. All four entry points go through process, which turns a padding failure into a
 * BaseException carrying FAIL's code and message.
 */
package com.vallatia.common.core.util.crypto.sm4;

import com.vallatia.common.core.enums.BaseResponseEnum;
import com.vallatia.common.core.exception.BaseException;
import com.vallatia.common.core.util.crypto.DigitTransferUtils;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.engines.SM4Engine;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.paddings.PKCS7Padding;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;

/**
 * SM4 加解密（PKCS7 填充，密文为十六进制）
 */
public class SM4Utils {

    /**
     * 密钥
     */
    public String secretKey;

    /**
     * 密钥偏移（CBC）
     */
    public String iv;

    /**
     * true：密钥与偏移为 32 位十六进制；false：取其 16 个字符的字节
     */
    public boolean hexString;

    public String encryptData_CBC(String plainText) {
        // The IV goes through the same hexString conversion as the key. SM4 takes a 16-byte key
        // and IV, for example 32 hex characters each.
        return encrypt(CBCBlockCipher.newInstance(new SM4Engine()), new ParametersWithIV(key(), toBytes(iv)), plainText);
    }

    public String decryptData_CBC(String cipherText) {
        return decrypt(CBCBlockCipher.newInstance(new SM4Engine()), new ParametersWithIV(key(), toBytes(iv)), cipherText);
    }

    public String encryptData_ECB(String plainText) {
        // ECB takes no IV, so equal 16-byte plaintext blocks give equal ciphertext blocks.
        return encrypt(new SM4Engine(), key(), plainText);
    }

    public String decryptData_ECB(String cipherText) {
        return decrypt(new SM4Engine(), key(), cipherText);
    }

    private String encrypt(BlockCipher mode, CipherParameters params, String plainText) {
        byte[] out = process(true, mode, params, plainText.getBytes(StandardCharsets.UTF_8));
        return DigitTransferUtils.byteToHex(out);
    }

    private String decrypt(BlockCipher mode, CipherParameters params, String cipherText) {
        byte[] out = process(false, mode, params, DigitTransferUtils.hexStringToBytes(cipherText));
        return new String(out, StandardCharsets.UTF_8);
    }

    private KeyParameter key() {
        return new KeyParameter(toBytes(secretKey));
    }

    private byte[] toBytes(String value) {
        return hexString ? DigitTransferUtils.hexStringToBytes(value) : value.getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] process(boolean forEncryption, BlockCipher mode, CipherParameters params, byte[] data) {
        PaddedBufferedBlockCipher cipher = new PaddedBufferedBlockCipher(mode, new PKCS7Padding());
        cipher.init(forEncryption, params);
        // The size is an upper bound. Encryption pads to the next multiple of 16, adding a full
        // block when the data is already aligned (15 bytes become 16, 16 become 32); decryption
        // reserves the whole input length.
        byte[] out = new byte[cipher.getOutputSize(data.length)];
        int length = cipher.processBytes(data, 0, data.length, out, 0);
        try {
            length += cipher.doFinal(out, length);
        } catch (InvalidCipherTextException e) {
            // 密钥无法解开密文（填充错误）
            throw new BaseException(BaseResponseEnum.FAIL.getCode(), BaseResponseEnum.FAIL.getMessage());
        }
        // Trims to the bytes actually produced: decrypting the 16-byte ciphertext of "text" leaves
        // 4 bytes once the 12 padding bytes are stripped.
        return Arrays.copyOf(out, length);
    }
}
