/*
 * Drives the real server over HTTP: pages are served and missing ones get a 404 until stop-http
 * closes the port, and restart moves to a newly configured port. Each test writes config.edn with
 * a free port and :chp-root set to site, where hello.chp echoes the name query parameter.
 */
package garbelia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import clojure.java.api.Clojure;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

public class ServerTest {
    static int settings() throws Exception {
        int port;
        // Binding port 0 lets the system pick a free port, which is released again before the
        // server binds it.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        Files.writeString(Path.of("config.edn"), "{:port " + port + " :chp-root \"site\"}");
        return port;
    }

    static String get(int port, String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + port + path).openConnection();
        int code = c.getResponseCode();
        // HttpURLConnection throws from getInputStream on error codes, so the body of a 404 is
        // read from the error stream.
        return code + " " + new String((code < 400 ? c.getInputStream() : c.getErrorStream()).readAllBytes(), StandardCharsets.UTF_8);
    }

    static void assertClosed(int port) {
        assertThrows(ConnectException.class, () -> new Socket("localhost", port).close());
    }

    @BeforeClass
    public static void site() throws Exception {
        Files.writeString(Files.createDirectories(Path.of("site")).resolve("hello.chp"), "[:p \"Hello \" (get-in req [:params \"name\"])]");
    }

    @After
    public void stop() {
        // stop-http tolerates an already stopped server, so running it after every test works even
        // when the test has already stopped the server.
        Clojure.var("garbelia.server", "stop-http").invoke();
    }

    @Test
    public void mainServesPagesUntilStopped() throws Exception {
        int port = settings();
        server.main(new String[0]);
        assertEquals("200 <p>Hello Ann</p>", get(port, "/hello.chp?name=Ann"));
        assertEquals("404 Not found: missing.chp", get(port, "/missing.chp"));
        stop();
        assertClosed(port);
    }

    @Test
    public void restartListensOnNewPort() throws Exception {
        int old = settings();
        server.main(new String[0]);
        int port = settings();
        Clojure.var("garbelia.server", "restart").invoke();
        // Without a name parameter, get-in yields nil, which renders as nothing.
        assertEquals("200 <p>Hello </p>", get(port, "/hello.chp"));
        assertClosed(old);
    }
}
