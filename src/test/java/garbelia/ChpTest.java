/*
 * Exercises page evaluation through the Clojure vars: rendering with and without bindings, nested
 * includes, object bindings, cleanup after a failing page, and the request handler. Setup writes
 * sample pages into ./pages and a config.edn pointing :chp-root there, both in the working
 * directory.
 */
package garbelia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.RT;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.BeforeClass;
import org.junit.Test;

public class ChpTest {
    static IFn fn(String name) {
        return Clojure.var("garbelia.chp", name);
    }

    static void page(String name, String text) throws Exception {
        Files.writeString(Files.createDirectories(Path.of("pages")).resolve(name), text);
    }

    @BeforeClass
    public static void pages() throws Exception {
        // Requiring the namespace first makes the looked-up vars hold their functions.
        Clojure.var("clojure.core", "require").invoke(Clojure.read("garbelia.chp"));
        page("greet.chp", "[:p \"Hi \" who]");
        // Covers both include arities: head.chp gets title bound to "T" through a quoted symbol
        // key, while plain.chp gets no bindings.
        page("outer.chp", "[:div (include \"head.chp\" {'title \"T\"}) (include \"plain.chp\")]");
        page("head.chp", "[:h1 title]");
        page("plain.chp", "[:i \"plain\"]");
        // Two forms, of which only the last one's value is returned.
        page("data.chp", "[:first] [:p x]");
        page("req.chp", "[:p (:uri req)]");
        page("fails.chp", "(throw (ex-info \"page failed\" {}))");
        Files.writeString(Path.of("config.edn"), "{:chp-root \"pages\"}");
    }

    @Test
    public void renderWithBindings() {
        assertEquals("<p>Hi Ann</p>", fn("render").invoke("greet.chp", Clojure.read("{who \"Ann\"}")));
    }

    @Test
    public void includeWithAndWithoutBindings() {
        assertEquals("<div><h1>T</h1><i>plain</i></div>", fn("render").invoke("outer.chp"));
    }

    @Test
    public void chpEvalHandsObjectsToTheLastForm() {
        Object x = new Object();
        // chp-eval takes a path, not a name under :chp-root; the result holds the very object
        // passed in, since values reach the page as arguments.
        assertEquals(RT.vector(RT.keyword(null, "p"), x), fn("chp-eval").invoke("pages/data.chp", RT.map(Clojure.read("x"), x)));
    }

    @Test
    public void failingPageLeavesNoTemporaryFile() {
        File tmp = new File(System.getProperty("java.io.tmpdir"));
        // Counts entries in the temporary directory before and after, so a leftover page file
        // would change the count.
        int before = tmp.list().length;
        assertThrows(Exception.class, () -> fn("render").invoke("fails.chp"));
        assertEquals(before, tmp.list().length);
    }

    @Test
    public void handlerAnswersPageOr404() {
        Object ok = fn("hiccup-page-handler").invoke(Clojure.read("{:uri \"/req.chp\"}"));
        assertEquals(Clojure.read("{:status 200 :headers {\"Content-Type\" \"text/html; charset=utf-8\"} :body \"<p>/req.chp</p>\"}"), ok);
        Object missing = fn("hiccup-page-handler").invoke(Clojure.read("{:uri \"/missing.chp\"}"));
        assertEquals(404L, RT.get(missing, RT.keyword(null, "status")));
    }
}
