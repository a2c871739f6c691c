/*
 * Checks PropertiesUtil against test resources: a value from the active profile's file wins over
 * the base file, a key missing from both falls back to the given default, and JSON files bind to
 * Item objects and lists. It also loads a separate copy of the class to read files both from a
 * folder whose path holds a space and from inside a jar.
 */
package com.py.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PropertiesUtilTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Target type for the JSON tests; item.json and items.json fill name and count.
     */
    public static class Item {
        public String name;
        public int count;
    }

    @Test
    public void activeProfileOverridesBaseFile() {
        // server.url is expected from the active profile's file, server.name only from the base
        // file.
        assertEquals("http://test", PropertiesUtil.getProperty("server.url"));
        assertEquals("base", PropertiesUtil.getProperty("server.name"));
        assertEquals("none", new PropertiesUtil().getProperty("server.missing", "none"));
    }

    @Test
    public void parsesJsonFiles() throws Exception {
        Item item = PropertiesUtil.parseObject("item.json", Item.class);
        assertEquals("a", item.name);
        assertEquals(1, item.count);

        List<Item> items = PropertiesUtil.parseArray("items.json", Item.class);
        assertEquals(2, items.size());
        assertEquals("b", items.get(1).name);
        assertEquals(2, items.get(1).count);
    }

    @Test
    public void readsFilesFromPathWithSpacesAndFromJar() throws Exception {
        // The space in the folder name checks that getPropertyPath returns a usable file path and
        // not a URL-encoded one.
        File dir = tmp.newFolder("conf dir");
        Files.write(new File(dir, "plain.json").toPath(), "{\"name\":\"c\"}".getBytes("UTF-8"));
        File jar = new File(dir, "conf.jar");
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar))) {
            out.putNextEntry(new JarEntry("packed.json"));
            out.write("{\"name\":\"d\"}".getBytes("UTF-8"));
        }
        URL classes = PropertiesUtil.class.getProtectionDomain().getCodeSource().getLocation();
        // A null parent keeps this loader from delegating to the test's classpath, so the
        // PropertiesUtil loaded here sees only the folder, the jar and the compiled classes.
        try (URLClassLoader loader = new URLClassLoader(new URL[] {dir.toURI().toURL(), jar.toURI().toURL(), classes}, null)) {
            // Methods are called by reflection because this copy of the class is separate from the
            // one the test was compiled against.
            Class<?> util = loader.loadClass(PropertiesUtil.class.getName());
            assertTrue(new File((String) util.getMethod("getPropertyPath", String.class).invoke(null, "plain.json")).isFile());
            Method read = util.getMethod("getPropertyByStr", String.class);
            assertEquals("{\"name\":\"c\"}", read.invoke(null, "plain.json"));
            // packed.json exists only inside the jar, so this read must go through the jar entry
            // rather than a file path.
            assertEquals("{\"name\":\"d\"}", read.invoke(null, "packed.json"));
        }
    }
}
