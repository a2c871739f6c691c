/*
 * Runs a local JDK HttpServer whose /notify handler records each request's Content-Type and body
 * and replies with UTF-8 text. The tests then check that doXFPost sends a form-encoded post and
 * decodes the reply, sends no request for empty content, and returns an empty string when nothing
 * listens on the port.
 */
package com.py.common.util;

import static org.junit.Assert.assertEquals;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

public class HttpClientUtilTest {

    private HttpServer server;
    private final List<String> received = new ArrayList<>();
    private String url;

    @Before
    public void startServer() throws Exception {
        // Port 0 asks the OS for a free port; the real port is read back after start to build url.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/notify", exchange -> {
            // The \A delimiter makes next() return the whole request body as one token.
            String body = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A").next();
            // Header and body are joined with a bar so one string assertion covers both.
            received.add(exchange.getRequestHeaders().getFirst("Content-Type") + "|" + body);
            // The non-ASCII reply checks that doXFPost decodes the response as UTF-8.
            byte[] reply = "ok 好".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/notify";
    }

    @After
    public void stopServer() {
        // Stopping with no delay frees the port before the next test starts its own server.
        server.stop(0);
    }

    @Test
    public void postsFormContentAndReturnsReply() {
        assertEquals("ok 好", HttpClientUtil.doXFPost(url, "a=1&b=2"));
        assertEquals(1, received.size());
        assertEquals("application/x-www-form-urlencoded; charset=UTF-8|a=1&b=2", received.get(0));
    }

    @Test
    public void emptyContentSendsNothing() {
        assertEquals("", HttpClientUtil.doXFPost(url, ""));
        assertEquals(0, received.size());
    }

    @Test
    public void closedPortGivesEmpty() throws Exception {
        int port;
        // Binding and then closing a ServerSocket yields a port that was free a moment ago, so the
        // post should find no listener there.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        assertEquals("", HttpClientUtil.doXFPost("http://127.0.0.1:" + port + "/notify", "a=1"));
    }
}
