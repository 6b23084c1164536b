package com.ixretor.neves.properties;

/**
 * 加密配置
 */
public class CryptoProperties {
}
