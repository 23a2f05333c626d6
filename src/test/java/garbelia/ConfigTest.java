/*
 * Checks that load-config reflects config.edn as written and that reload picks up a later edit,
 * showing the settings are never cached.
 */
package garbelia;

import static org.junit.Assert.assertEquals;

import clojure.java.api.Clojure;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

public class ConfigTest {
    @Test
    public void reloadSeesEditedSettings() throws Exception {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("garbelia.config"));
        Files.writeString(Path.of("config.edn"), "{:port 1 :chp-root \"a\"}");
        assertEquals(Clojure.read("{:port 1 :chp-root \"a\"}"), Clojure.var("garbelia.config", "load-config").invoke());
        // Dropping :chp-root here shows that reload returns the whole new map, not a merge with
        // the old one.
        Files.writeString(Path.of("config.edn"), "{:port 2}");
        assertEquals(Clojure.read("{:port 2}"), Clojure.var("garbelia.config", "reload").invoke());
    }
}
