package com.ixretor.neves.util.component.sectionNoMode;

import com.baomidou.mybatisplus.extension.service.IService;

/**
 * Numbers are zero-padded to at least length digits, and insertString is placed according to the
 * mode.
 */
public interface ILeafAllocService extends IService<LeafAlloc> {

    /**
     * 生成分区编号
     *
     * @param bizType           业务类型
     * @param length            生成长度
     * @param sectionNoModeEnum 前缀/后缀
     * @param insertString      插入字符
     * @return
     */
    public String generateIdWithSectionNo(String bizType, int length, SectionNoModeEnum sectionNoModeEnum, String insertString);
}
