/*
 * Mutable record of one numbering rule; Lombok generates its accessors, equality and no-argument
 * constructor.
 */
package com.ixretor.neves.util.component.sectionNoMode;

import java.time.LocalDateTime;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 分区编号生成规则，对应表leaf_alloc
 *
 */
@Data
@NoArgsConstructor
public class LeafAlloc {

    private Long id;

    /**
     * 业务类型
     */
    private String bizType;

    /**
     * 已分配的最大Id值
     */
    private Long maxId;

    /**
     * 每次分配的步长
     */
    private Integer step;

    private LocalDateTime createTime;

    private LocalDateTime updateTime;

    /**
     * 描述
     */
    private String description;

    /**
     * Sets only id and maxId, leaving bizType, step, timestamps and description null.
     */
    public LeafAlloc(Long id, Long maxId) {
        this.id = id;
        this.maxId = maxId;
    }
}
