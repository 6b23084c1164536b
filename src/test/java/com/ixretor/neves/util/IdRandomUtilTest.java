/*
 * Checks that both UUID helpers return lowercase hex, in the hyphenated 8-4-4-4-12 form or as 32
 * bare digits.
 */
package com.ixretor.neves.util;

import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class IdRandomUtilTest {

    @Test
    void randomIdsHaveTheirFormAndDiffer() {
        String uuid = IdRandomUtil.randomUUID();
        assertTrue(uuid.matches("[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}"), uuid);
        // Two random UUIDs matching is so unlikely that inequality serves as a check of
        // randomness.
        assertNotEquals(uuid, IdRandomUtil.randomUUID());
        String simple = IdRandomUtil.randomSimpleUUID();
        assertTrue(simple.matches("[0-9a-f]{32}"), simple);
        assertNotEquals(simple, IdRandomUtil.randomSimpleUUID());
    }
}
