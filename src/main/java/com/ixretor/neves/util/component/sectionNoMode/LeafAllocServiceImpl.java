/*
 * Hands out sequential IDs per business type in blocks. The database row keeps the highest
 * reserved ID and a step size, and Redis caches the last ID issued within that block.
 * generateIdWithSectionNo increments the cached value through a compare-and-set script. When the
 * entry is missing or used up, it calls updateSectionNo, which reserves the next block with an
 * update guarded by max_id and caches the new range. Both methods retry by recursion when a
 * concurrent caller wins, and the number is zero-padded and optionally wrapped with the insert
 * string.
 */
package com.ixretor.neves.util.component.sectionNoMode;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.ixretor.neves.exception.BaseException;

import java.util.List;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.core.script.RedisScript;
import org.springframework.stereotype.Service;

/**
 * LeafAllocServiceImpl
 *
 */
@Service
public class LeafAllocServiceImpl extends ServiceImpl<LeafAllocMapper, LeafAlloc> implements ILeafAllocService {

    /**
     * 仅当Redis中的值仍是读取到的值时才写入新值
     */
    private static final RedisScript<Boolean> COMPARE_AND_SET = RedisScript.of(
            "if redis.call('GET', KEYS[1]) == ARGV[1] then redis.call('SET', KEYS[1], ARGV[2]) return true end return false", Boolean.class);

    @Autowired
    private LeafAllocMapper leafAllocMapper;

    @Autowired
    private RedisTemplate redisTemplate;

    @Override
    public String generateIdWithSectionNo(String bizType, int length, SectionNoModeEnum sectionNoModeEnum, String insertString) {
        String result = null;
        // A null mode or a blank bizType falls back to plain numbers without an insert string.
        if (sectionNoModeEnum == null || StringUtils.isBlank(bizType)) {
            sectionNoModeEnum = SectionNoModeEnum.NONE;
        }
        if (length < 1) {
            throw new BaseException(500, "ID生成长度不符合要求");
        }
        // PREFIX and SUFFIX need a non-blank insertString.
        if (!sectionNoModeEnum.flag.equals("NONE") && StringUtils.isBlank(insertString)) {
            throw new BaseException(500, "ID枚举类错误");
        }
        Long currentId = null;

        // 从Redis中获取编号分区信息
        Object leafAllocRedisObject = redisTemplate.opsForValue().get(bizType);
        if (leafAllocRedisObject == null) {
            currentId = updateSectionNo(bizType);
        } else {
            LeafAllocRedis leafAllocRedis = (LeafAllocRedis) leafAllocRedisObject;
            // Equal values mean every ID in the reserved block has been issued, so a new block
            // must be taken from the database.
            if (leafAllocRedis.getCurrentId().equals(leafAllocRedis.getMaxId())) {
                currentId = updateSectionNo(bizType);
            } else {
                // +1
                currentId = leafAllocRedis.getCurrentId() + 1;
                // 更新分区编号；若其间已被其他请求更新，则重新获取
                if (!Boolean.TRUE.equals(redisTemplate.execute(COMPARE_AND_SET, List.of(bizType), leafAllocRedis,
                        new LeafAllocRedis(currentId, leafAllocRedis.getMaxId())))) {
                    // Losing the race means Redis changed after it was read; the call starts over
                    // and reads the newer value.
                    return generateIdWithSectionNo(bizType, length, sectionNoModeEnum, insertString);
                }
            }
        }

        // 置入对应的插入字符实现对应结果
        switch (sectionNoModeEnum) {
            case NONE:
                // The format pads to at least length digits: length 6 and ID 42 give "000042",
                // while a longer ID such as 1234 with length 2 stays "1234".
                result = String.format("%0" + length + "d", currentId);
                break;
            case PREFIX:
                result = insertString + String.format("%0" + length + "d", currentId);
                break;
            case SUFFIX:
                result = String.format("%0" + length + "d", currentId) + insertString;
                break;
            default:
                result = String.format("%0" + length + "d", currentId);
                break;
        }
        return result;
    }

    /**
     * Reserves the next block for bizType and returns its first ID, caching the new range in
     * Redis.
     */
    protected Long updateSectionNo(String bizType) {
        Long result = null;
        // 从数据库中获取
        LeafAlloc leafAlloc = Optional.ofNullable(leafAllocMapper.selectByBizType(bizType))
                .orElseThrow(() -> new BaseException(500, "错误的ID生成规则业务类型"));
        // 跟新数据，获取结果
        Long newMaxId = leafAlloc.getMaxId() + leafAlloc.getStep();
        // With max_id 100 and step 100, the stored max becomes 200, this call returns 101, and
        // Redis then holds currentId 101 and maxId 200.
        result = leafAlloc.getMaxId() + 1;
        // The database is written before Redis, so the reserved range stays recorded even if
        // caching fails.
        // 仅当max_id未被其他请求改动时才更新，否则重新获取
        if (leafAllocMapper.update(new LeafAlloc(leafAlloc.getId(), newMaxId), Wrappers.<LeafAlloc>lambdaUpdate()
                .eq(LeafAlloc::getId, leafAlloc.getId()).eq(LeafAlloc::getMaxId, leafAlloc.getMaxId())) == 0) {
            // Zero updated rows means another caller moved max_id after the read; the retry reads
            // the row again.
            return updateSectionNo(bizType);
        }
        // 存放至Redis中
        redisTemplate.opsForValue().set(bizType, new LeafAllocRedis(result, newMaxId));
        return result;
    }
}
