/*
 * MyBatis mapper for the leaf_alloc table that keeps the generic BaseMapper operations and adds a
 * lookup of one row by business type.
 */
package com.ixretor.neves.util.component.sectionNoMode;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.springframework.stereotype.Repository;

/**
 * LeafAllocMapper
 *
 */
@Mapper
@Repository
public interface LeafAllocMapper extends BaseMapper<LeafAlloc> {

    /**
     * LIMIT 1 returns one row even if several share a biz_type; when none match, the result is
     * null, which the service turns into an error.
     */
    @Select("SELECT id,biz_type,max_id,step,create_time,update_time,description FROM leaf_alloc WHERE biz_type=#{bizType} LIMIT 1 ")
    LeafAlloc selectByBizType(@Param("bizType") String bizType);

}
