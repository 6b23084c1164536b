/*
 * Static helpers that return a random ID as text from UUIDCustom, either in full string form or in
 * the simple form.
 */
package com.ixretor.neves.util;

import com.ixretor.neves.util.component.UUIDCustom;

/**
 * 随机ID生成
 */
public class IdRandomUtil {

    /**
     * 生成随机ID
     * @return
     */
    public static String randomUUID() {
        return UUIDCustom.randomUUID().toString();
    }

    /**
     * 生成简单（不含中间的横杠）的随机ID
     * @return
     */
    public static String randomSimpleUUID() {
        return UUIDCustom.randomUUID().toSimpleString();
    }
}
