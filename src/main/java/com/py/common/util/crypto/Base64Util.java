/*
 * Converts text, byte arrays and whole files to Base64 strings with the JDK encoder, and decodes
 * Base64 back to bytes or UTF-8 text.
 */
package com.py.common.util.crypto;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Base64;

public class Base64Util {

    /**
     * @Description: 明文加密
     */
    public static String encrypt(String data) {
        // The string is turned into bytes with the platform default charset before encoding.
        return encrypt(data.getBytes());
    }

    /**
     * @Description: 明文加密
     */
    public static String encrypt(byte[] datasource) {

        return Base64.getEncoder().encodeToString(datasource);
    }


    /**
     * @Description: 密文解密
     */
    public static String decrypt2Str(String src) throws Exception {
        return new String(decrypt(src), "UTF-8");
    }


    /**
     * @Description: 密文解密
     */
    public static byte[] decrypt(String src) throws Exception {

        // Input that is not valid Base64 makes the JDK decoder throw IllegalArgumentException.
        return Base64.getDecoder().decode(src);
    }


    /**
     * @Description: 文件转换base64
     */
    public static String fileToBase64 (File file) throws Exception {
        InputStream in = new FileInputStream(file);
        // The buffer is sized from available() and filled by a single read call, and then the
        // whole buffer is encoded.
        byte[] bytes = new byte[in.available()];
        in.read(bytes);
        in.close();
        return encrypt(bytes);
    }

}
