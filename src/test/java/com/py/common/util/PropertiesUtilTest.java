package com.py.common.util;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

public class PropertiesUtilTest {

    public static class Item {
        public String name;
        public int count;
    }

    @Test
    public void activeProfileOverridesBaseFile() {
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
}
