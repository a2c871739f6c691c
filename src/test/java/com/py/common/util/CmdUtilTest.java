/*
 * Checks that CmdUtil.cmd returns a command's output without its trailing newline, and null for an
 * unknown program.
 */
package com.py.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class CmdUtilTest {

    @Test
    public void returnsOutputOrNull() {
        assertEquals("hello", CmdUtil.cmd("echo hello"));
        assertNull(CmdUtil.cmd("no-such-program-py"));
    }
}
