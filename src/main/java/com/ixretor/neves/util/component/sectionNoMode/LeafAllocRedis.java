/*
 * Value cached in Redis under each business type: the last ID handed out and the upper end of the
 * ID block reserved in the database.
 */
package com.ixretor.neves.util.component.sectionNoMode;

import java.io.Serializable;

import lombok.Data;

/**
 * 存放在Redis中的LeafAlloc数据
 *
 */
@Data
public class LeafAllocRedis implements Serializable {

    /**
     * 当前Id值
     */
    private Long currentId;

    /**
     * 最大Id值
     */
    private Long maxId;

    public LeafAllocRedis() {
    }

    public LeafAllocRedis(Long currentId, Long maxId) {
        this.currentId = currentId;
        this.maxId = maxId;
    }
}
