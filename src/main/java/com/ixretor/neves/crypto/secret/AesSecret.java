package com.ixretor.neves.crypto.secret;

import cn.hutool.crypto.symmetric.AES;

/**
 * AES加密，每个实例使用随机生成的密钥
 */
public class AesSecret extends AES {
}
