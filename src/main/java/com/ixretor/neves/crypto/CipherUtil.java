/*
 * Provides a static factory that gives each caller a new AesSecret instance.
 */
package com.ixretor.neves.crypto;

import com.ixretor.neves.crypto.secret.AesSecret;
import com.ixretor.neves.properties.CryptoProperties;

import org.springframework.beans.factory.annotation.Autowired;

public class CipherUtil {

    /**
     * This field is injected only on Spring-managed instances; the static aes() method never reads
     * it.
     */
    @Autowired
    public CryptoProperties cryptoProperties;

    public static AesSecret aes() {
        return new AesSecret();
    }
}
