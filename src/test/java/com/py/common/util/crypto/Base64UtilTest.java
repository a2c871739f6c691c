/*
 * Checks that Base64Util round-trips UTF-8 text through its encoded form, and that fileToBase64
 * encodes a file's raw bytes the same way encrypt encodes the byte array.
 */
package com.py.common.util.crypto;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class Base64UtilTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void encryptThenDecryptGivesTextBack() throws Exception {
        String b64 = Base64Util.encrypt("hello 你好");
        assertEquals("aGVsbG8g5L2g5aW9", b64);
        assertEquals("hello 你好", Base64Util.decrypt2Str(b64));
    }

    @Test
    public void fileToBase64EncodesFileBytes() throws Exception {
        File file = folder.newFile("data.bin");
        // Includes 0 and 0xff so the file holds bytes that are not valid text.
        byte[] bytes = {0, 1, 2, (byte) 0xff, 'a'};
        Files.write(file.toPath(), bytes);
        assertEquals(Base64Util.encrypt(bytes), Base64Util.fileToBase64(file));
    }
}
