/*
 * Runs a command line on non-Windows hosts and returns its standard output as one string. The OS
 * name is read once when the class loads; on Windows, or when running the command throws, cmd
 * returns null.
 */
package com.py.common.util;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class CmdUtil {
    /**
     * Lower-cased so that the "windows" substring test in cmd matches whatever case os.name uses.
     */
    private static String OS = System.getProperty("os.name").toLowerCase();
    public static String osType(){
        return OS;
    }

    public static String cmd(String cmd) {
        if(OS.indexOf("windows") >= 0){
            return null;
        }else{
            try {
                return linux_cmd(cmd);  //linux 环境操作
            } catch (Exception e) {
                return null;
            }
        }
    }

    /***
     * Linux 环境操作, 执行命令并返回其输出
     * @throws Exception
     */
    private static String linux_cmd(String cmd) throws Exception {
        Runtime rt = Runtime.getRuntime();
        // Runtime.exec splits the string on whitespace and starts it without a shell, so pipes,
        // redirects and quoting are not interpreted.
        Process p  =  rt.exec(cmd);
        StringBuffer buf = new StringBuffer(); // 保存结果
        BufferedReader in = null;
        try {
            in = new BufferedReader(new InputStreamReader(p.getInputStream()));

            String str = null;
            while((str = in.readLine()) != null) {
                // Lines are joined with no separator, so the output lines "a" and "b" come back as
                // "ab".
                buf.append(str);
            }
        } catch (Exception e) {
        } finally {
            in.close();
        }
        return buf.toString();
    }

}
