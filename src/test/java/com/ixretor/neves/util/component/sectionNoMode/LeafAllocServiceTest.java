/*
 * Spring Boot integration tests for the section-number service, each saving its own rule under a
 * random business type so that no test shares a counter with another, then checking padded output
 * in every mode, rejected arguments, and uniqueness under concurrent calls.
 */
package com.ixretor.neves.util.component.sectionNoMode;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ixretor.neves.exception.BaseException;
import com.ixretor.neves.util.IdRandomUtil;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
class LeafAllocServiceTest {

    @Autowired
    private ILeafAllocService leafAllocService;

    /**
     * maxId 100 with step 2 makes the first number issued 101, and save must assign the id that
     * later lookups read back.
     */
    private LeafAlloc addRule() {
        LeafAlloc rule = new LeafAlloc();
        rule.setBizType(IdRandomUtil.randomSimpleUUID());
        rule.setMaxId(100L);
        rule.setStep(2);
        leafAllocService.save(rule);
        return rule;
    }

    @Test
    void numbersCountThroughBlocksInEachMode() {
        LeafAlloc rule = addRule();
        String bizType = rule.getBizType();
        // Worked numbers: the calls take 101, 102 and 103 in turn, each zero-padded to six digits,
        // with the insert string before or after them by mode.
        assertEquals("000101", leafAllocService.generateIdWithSectionNo(bizType, 6, SectionNoModeEnum.NONE, null));
        assertEquals("P000102", leafAllocService.generateIdWithSectionNo(bizType, 6, SectionNoModeEnum.PREFIX, "P"));
        assertEquals("000103S", leafAllocService.generateIdWithSectionNo(bizType, 6, SectionNoModeEnum.SUFFIX, "S"));
        // Three numbers at step 2 use two blocks, 101–102 and 103–104, so the stored maxId ends at
        // 104 rather than 103.
        assertEquals(104L, leafAllocService.getById(rule.getId()).getMaxId());
    }

    @Test
    void badArgumentsThrowAndNullModeIgnoresInsertString() {
        String bizType = addRule().getBizType();
        // A length of zero, a blank insert string for PREFIX, and an unknown business type each
        // throw BaseException.
        assertThrows(BaseException.class, () -> leafAllocService.generateIdWithSectionNo(bizType, 0, SectionNoModeEnum.NONE, null));
        assertThrows(BaseException.class, () -> leafAllocService.generateIdWithSectionNo(bizType, 6, SectionNoModeEnum.PREFIX, " "));
        assertThrows(BaseException.class,
                () -> leafAllocService.generateIdWithSectionNo(IdRandomUtil.randomSimpleUUID(), 6, SectionNoModeEnum.NONE, null));
        // With a null mode the insert string is dropped, and 101 already fills three digits;
        // getting 101 also shows the rejected calls above used up no number.
        assertEquals("101", leafAllocService.generateIdWithSectionNo(bizType, 3, null, "X"));
    }

    @Test
    void concurrentRequestsGetDistinctNumbers() throws Exception {
        String bizType = addRule().getBizType();
        Callable<String> request = () -> leafAllocService.generateIdWithSectionNo(bizType, 6, SectionNoModeEnum.NONE, null);
        ExecutorService pool = Executors.newFixedThreadPool(8);
        Set<String> numbers = new HashSet<>();
        // invokeAll waits for all 200 calls on eight threads contending for one rule, and get
        // rethrows any failure.
        for (Future<String> number : pool.invokeAll(Collections.nCopies(200, request))) {
            numbers.add(number.get());
        }
        pool.shutdown();
        // A set size of 200 means no number was handed out twice.
        assertEquals(200, numbers.size());
    }
}
