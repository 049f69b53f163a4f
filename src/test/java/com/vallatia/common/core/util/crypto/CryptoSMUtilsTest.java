/*
 * Round-trip tests of the CryptoSMUtils facade over SM2, SM3 and SM4, using keys from
 * SM2EncDecUtils.generateKeyPair and CryptoSMUtils.sm4GenerateKey. They also fix the failure
 * rules. Decrypting with a wrong key must throw a BaseException carrying FAIL's code, and changed
 * text must fail verification.
 */
package com.vallatia.common.core.util.crypto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vallatia.common.core.enums.BaseResponseEnum;
import com.vallatia.common.core.exception.BaseException;
import com.vallatia.common.core.util.crypto.sm2.SM2EncDecUtils;
import com.vallatia.common.core.util.crypto.sm2.SM2KeyVO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class CryptoSMUtilsTest {

    @Test
    void sm2EncryptsDecryptsSignsAndVerifies() {
        SM2KeyVO keys = SM2EncDecUtils.generateKeyPair();
        SM2KeyVO other = SM2EncDecUtils.generateKeyPair();
        // Uses one ASCII and one Chinese text, so multi-byte UTF-8 plaintext is round-tripped too.
        for (String text : new String[]{"hello sm2", "国密算法"}) {
            String enc = CryptoSMUtils.sm2Enc(keys.getPubHexInSoft(), text);
            assertEquals(text, CryptoSMUtils.sm2Dec(keys.getPriHexInSoft(), enc));
        }
        String enc = CryptoSMUtils.sm2Enc(keys.getPubHexInSoft(), "secret");
        // A second, independent key pair serves as the wrong key, and its decryption must fail
        // with FAIL's code.
        BaseException e = assertThrows(BaseException.class, () -> CryptoSMUtils.sm2Dec(other.getPriHexInSoft(), enc));
        assertEquals(BaseResponseEnum.FAIL.getCode(), e.getCode());

        String sign = CryptoSMUtils.sm2Sign(keys.getPriHexInSoft(), "签名原文");
        assertTrue(CryptoSMUtils.sm2VerifySign(keys.getPubHexInSoft(), "签名原文", sign));
        // Appending one character to the source must make verification return false rather than
        // throw.
        assertFalse(CryptoSMUtils.sm2VerifySign(keys.getPubHexInSoft(), "签名原文!", sign));
    }

    @Test
    void sm3HashGivesStandardVector() {
        assertEquals("66C7F0F462EEEDD9D1F2D46BDC10E4E24167C4875CF2F7A2297DA02B8F4BA8E0", CryptoSMUtils.sm3Hash("abc"));
    }

    @Test
    void sm4RoundTripsInCbcAndEcb() {
        String key = CryptoSMUtils.sm4GenerateKey();
        // A generated key is also passed as the IV, so the generator's output must be accepted as
        // an IV too.
        String iv = CryptoSMUtils.sm4GenerateKey();
        String text = "SM4 国密 text";
        // The ciphertexts must differ from each other. The two-argument CBC calls must also
        // decrypt each other's output, so encryption and decryption must use the same IV when none
        // is given.
        String cbc = CryptoSMUtils.sm4EncCbc(key, text);
        String ecb = CryptoSMUtils.sm4EncEcb(key, text);
        assertNotEquals(text, cbc);
        assertNotEquals(cbc, ecb);
        assertEquals(text, CryptoSMUtils.sm4DecCbc(key, cbc));
        assertEquals(text, CryptoSMUtils.sm4DecCbc(key, CryptoSMUtils.sm4EncCbc(key, text, iv), iv));
        assertEquals(text, CryptoSMUtils.sm4DecEcb(key, ecb));
    }

    @Test
    void sm4WrongKeyDoesNotDecrypt() {
        // Fixed keys keep the ECB case repeatable across runs.
        String key = "0123456789ABCDEF0123456789ABCDEF";
        String wrongKey = "FEDCBA9876543210FEDCBA9876543210";
        String cbc = CryptoSMUtils.sm4EncCbc(key, "text");
        String ecb = CryptoSMUtils.sm4EncEcb(key, "text");
        for (Executable decrypt : new Executable[]{
                () -> CryptoSMUtils.sm4DecCbc(wrongKey, cbc), () -> CryptoSMUtils.sm4DecEcb(wrongKey, ecb)}) {
            assertEquals(BaseResponseEnum.FAIL.getCode(), assertThrows(BaseException.class, decrypt).getCode());
        }
    }
}
