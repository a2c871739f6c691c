/*
 * Sends form-encoded POST requests and returns the response body as a string. One SSLContext,
 * built lazily for the protocol named in TLS_VERSION, is cached in a static field and shared by
 * every request. doXFPost wraps that context in a new client on each call, sets its own timeouts
 * and shuts the client down afterwards. Request failures are logged rather than thrown, so the
 * caller reads the result from the returned string.
 */
package com.py.common.util;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;

import org.apache.http.HttpEntity;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * HttpClient 工具类
 */
public class HttpClientUtil {

    private static Logger logger = LoggerFactory.getLogger(HttpClientUtil.class);

    /**
     * 请求超时
     */
    private static int connectionRequestTimeout = 3000;


    /**
     * 连接超时
     */
    private static int connectTimeout = 30000;

    private static String TLS_VERSION = "TLSv1.2"; //初始化请求ssl.的版本

    /**
     * Written only inside the synchronized createTLS12Context; once set, it is reused and never
     * rebuilt.
     */
    private static SSLContext sslcontext;

    /**
     * Only takes effect if called before the first request, because the context is cached after
     * that.
     */
    public static void setTLSVersion(String version) {
        TLS_VERSION = version;
    }

    /**
     * 创建SSL安全连接
     *
     * @return
     */
    private static synchronized SSLContext createTLS12Context() throws IllegalStateException {
        try {
            if (sslcontext != null) {
                return sslcontext;
            }
            sslcontext = SSLContext.getInstance(TLS_VERSION);  //其他版本请调用setTLSVersion进行修改
            // With null arguments, JSSE uses its default key managers, trust managers and random
            // source.
            sslcontext.init(null, null, null);
            return sslcontext;
        } catch (NoSuchAlgorithmException ex) {
            // Checked setup failures become an unchecked IllegalStateException, which escapes
            // doXFPost because the call sits outside its try block.
            throw new IllegalStateException(ex.getMessage(), ex);
        } catch (KeyManagementException ex) {
            throw new IllegalStateException(ex.getMessage(), ex);
        }
    }


    /**
     * xf的post请求
     *
     * @param url         地址
     * @param content     内容
     * @return 响应内容
     */
    public static String doXFPost(String url, String content) {
        //请求返回的结果
        String respJsonStr = "";
        SSLContext sslContext = createTLS12Context();
        // A new client for each call, released in the finally block below.
        CloseableHttpClient client = HttpClients.custom().setSslcontext(sslContext).build();
        CloseableHttpResponse response = null;

        HttpPost post = new HttpPost(url);
        // Blank content sends nothing, logs a warning and returns the empty string.
        if (!StringUtil.isEmpty(content)) {
            try {
                // Request timeouts: 5 s to connect, 1 s to lease a pooled connection, and 30 s of
                // socket inactivity while reading.
                RequestConfig requestConfig = RequestConfig.custom().
                        setConnectTimeout(5 * 1000). //unit 毫秒  连接超时时间
                        setConnectionRequestTimeout(1 * 1000). //获取连接超时时间
                                setSocketTimeout(30 * 1000). //请求超时
                                build();
                post.setConfig(requestConfig);
                // The content is sent exactly as given, so the caller must already have
                // URL-encoded it.
                post.setEntity(new StringEntity(content, ContentType.create("application/x-www-form-urlencoded", "UTF-8")));

                response = client.execute(post);

                HttpEntity entity = response.getEntity();
                // Decoded with the charset from the response Content-Type, falling back to UTF-8;
                // the status is not checked, so error bodies come back the same way as successes.
                respJsonStr = EntityUtils.toString(entity, "UTF-8");


                logger.info("请求地址：{}", url);
                logger.info("请求参数：{}", content);
                logger.info("响应状态码：{}", response);  //成功码是 200
                logger.info("响应内容：{}", respJsonStr);

            } catch (ConnectTimeoutException cte) {
                logger.error("获取连接超时", cte);
                cte.printStackTrace();
            } catch (SocketTimeoutException ste) {
                logger.error("获取内容超时", ste);
                // A read timeout returns "send", while a connect timeout or any other failure
                // returns the empty string, so callers can tell the two apart.
                respJsonStr = "send";
                ste.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
                logger.error("请求失败：{}", e);
            } finally {
                // Runs on every path through the try, shutting down the client's connections
                // before the response is closed.
                client.getConnectionManager().shutdown();
                try {
                    if (null != response) {
                        response.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            logger.warn("没有设置请求参数！");
        }

        return respJsonStr;
    }



}
