/*
 * Checks that an AesSecret decrypts its own Base64 ciphertext, and that a second CipherUtil.aes()
 * instance turns the same plaintext into different ciphertext.
 */
package com.ixretor.neves.crypto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.ixretor.neves.crypto.secret.AesSecret;

import org.junit.jupiter.api.Test;

class CipherUtilTest {

    @Test
    void aesRoundTripsWithAFreshKeyEachCall() {
        AesSecret aes = CipherUtil.aes();
        String encrypted = aes.encryptBase64("neves");
        assertEquals("neves", aes.decryptStr(encrypted));
        assertNotEquals(encrypted, CipherUtil.aes().encryptBase64("neves"));
    }
}
