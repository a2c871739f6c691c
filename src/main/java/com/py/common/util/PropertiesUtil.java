package com.py.common.util;

import com.alibaba.fastjson.JSON;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.util.List;
import java.util.Properties;

/**
 * 解析 properties 的工具类
 *
 */
public class PropertiesUtil {

    private static Properties prop;

    /**
     * 类加载时读取 application.properties, 再读取 profiles.active 对应的配置文件.
     * 找不到 application.properties 时 prop 为 null.
     */
    static {
        prop = new Properties();
        ClassLoader loader = PropertiesUtil.class.getClassLoader();

        InputStream appResource = loader.getResourceAsStream("application.properties");
        try {
            if (appResource == null) {
                prop = null;
            }
            else {
                // 因为 load 方法是覆盖一样的 key 值, 所以先加载的配置信息可以, 然后再加载可能被覆盖的 (优先级更高的).
                prop.load(appResource);

                // The profile defaults to "dev". For example, profiles.active=prod loads
                // application-prod.properties.
                String active = prop.getProperty("profiles.active", "dev");
                String activeFile = String.format("application-%s.properties", active);
                // 进一步的解析
                InputStream activeResource = loader.getResourceAsStream(activeFile);
                // A missing profile file is ignored, and only the base file's values apply.
                if (activeResource != null) {
                    // Keys in the profile file override the same keys from application.properties
                    // because they are loaded second.
                    prop.load(activeResource);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 通过 key 获取 value
     */
    public static String getProperty(String key){
        return prop.getProperty(key);
    }


    /**
     * 通过 key 获取 value, 不存在时返回默认值
     *
     * @param key
     * @param defaultValue
     * @return
     */
    public String getProperty(String key, String defaultValue) {
        String val = getProperty(key);
        // Falls back only when the key is absent. An empty value is returned as-is.
        return val == null ? defaultValue : val;
    }


    /**
     * 根据配置文件名获取配置文件的具体路径
     * @param configFile
     * @return
     */
    public static String getPropertyPath(String configFile) {
        // The resource must exist and resolve to a file: URL. A resource inside a jar cannot be
        // turned into a File path.
        return new File(URI.create(PropertiesUtil.class.getClassLoader().getResource(configFile).toString())).getPath();
    }


    /**
     * 读取配置文件
     * @param configFile
     * @return
     * @throws IOException
     */
    public static String getPropertyByStr(String configFile) throws IOException {
        StringBuffer str = new StringBuffer();
        // The resource must exist on the classpath.
        BufferedReader reader = new BufferedReader(new InputStreamReader(PropertiesUtil.class.getClassLoader().getResourceAsStream(configFile)));
        while (reader.ready()) str.append(reader.readLine());
        return str.toString();
    }


    /**
     * 将读取的配置信息转换为对象的数组方式
     * @param configFile
     * @param clazz
     * @param <T>
     * @return
     * @throws IOException
     */
    public static <T> List<T> parseArray(String configFile, Class<T> clazz) throws IOException {
        // The file must hold a JSON array whose elements map onto clazz.
        return JSON.parseArray(getPropertyByStr(configFile), clazz);
    }


    /**
     * 将读取的配置信息转换为对象方式
     * @param configFile
     * @param clazz
     * @param <T>
     * @return
     * @throws IOException
     */
    public static <T> T parseObject(String configFile, Class<T> clazz) throws IOException {
        return JSON.parseObject(getPropertyByStr(configFile), clazz);
    }





}
