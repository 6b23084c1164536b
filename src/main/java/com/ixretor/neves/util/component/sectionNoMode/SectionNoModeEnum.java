/*
 * Modes for placing the insert string around a generated number: none, in front, or after it.
 */
package com.ixretor.neves.util.component.sectionNoMode;

/**
 * 分区编号生成器模式枚举
 */
public enum SectionNoModeEnum {
    /**
     * NONE：不设置插入字符
     * PREFIX：前缀模式
     * SUFFIX：后缀模式
     */
    NONE("NONE"), PREFIX("PREFIX"), SUFFIX("SUFFIX");

    /**
     * The service compares this flag with "NONE" to decide whether an insert string is required.
     */
    public String flag;

    SectionNoModeEnum(String flag) {
        this.flag = flag;
    }
}
