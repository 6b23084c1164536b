/*
 * Wraps a random version-4 UUID and renders it either in the standard hyphenated form or with the
 * hyphens stripped.
 */
package com.ixretor.neves.util.component;

import java.util.UUID;

/**
 * 随机UUID（版本4）
 */
public class UUIDCustom {

    private final UUID uuid;

    private UUIDCustom(UUID uuid) {
        this.uuid = uuid;
    }

    /**
     * 生成随机UUID
     * @return
     */
    public static UUIDCustom randomUUID() {
        return new UUIDCustom(UUID.randomUUID());
    }

    /**
     * 带横杠的36位字符串
     */
    @Override
    public String toString() {
        return uuid.toString();
    }

    /**
     * 不带横杠的32位字符串
     * @return
     */
    public String toSimpleString() {
        // Removing the four hyphens turns the 36-character form into 32 hex digits.
        return uuid.toString().replace("-", "");
    }
}
