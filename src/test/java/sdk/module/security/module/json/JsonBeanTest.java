package sdk.module.security.module.json;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.junit.Test;

public class JsonBeanTest {
    public enum Level { LOW, HIGH }

    public static class Base { public String id = "base"; }

    public static class Bean extends Base {
        public int count;
        public Level level;
        /**
         * The Date is written as epoch milliseconds, here 1700000000000.
         */
        public Date when;
        public List<String> names;
        public Set<Integer> codes;
        public Map<String, Level> levels;
        public String[] tags;
        public Inner inner;
        /**
         * Left null, so the JSON must omit its key and decoding must leave it null.
         */
        public String absent;
    }

    public static class Inner { public boolean on; }

    @Test
    public void beanWithCollectionsDatesAndEnumsGoesThroughJsonAndBack() {
        Bean bean = new Bean();
        bean.id = "b1";
        bean.count = 7;
        bean.level = Level.HIGH;
        bean.when = new Date(1700000000000L);
        bean.names = Arrays.asList("a", "b");
        bean.codes = new HashSet<>(Arrays.asList(3, 4));
        bean.levels = new TreeMap<>();
        bean.levels.put("x", Level.LOW);
        bean.tags = new String[]{"t"};
        bean.inner = new Inner();
        bean.inner.on = true;

        String json = JsonEncoder.toJsonString(bean);
        assertTrue(json, json.contains("\"level\":\"HIGH\"") && json.contains("1700000000000") && !json.contains("absent"));

        // Element types come from the declared generic fields. A raw List has none, which is why
        // it is refused below.
        Bean back = (Bean) JsonDecoder.fromJson(json, Bean.class);
        assertEquals("b1", back.id);
        assertEquals(7, back.count);
        assertEquals(Level.HIGH, back.level);
        assertEquals(bean.when, back.when);
        assertEquals(bean.names, back.names);
        assertEquals(bean.codes, back.codes);
        assertEquals(bean.levels, back.levels);
        assertArrayEquals(bean.tags, back.tags);
        assertTrue(back.inner.on);
        assertNull(back.absent);
    }

    @Test
    public void simpleValuesAreQuotedAndUntypedCollectionsOrUnknownNamesAreRefused() {
        assertEquals("\"a\\\"b\"", JsonEncoder.toJsonString("a\"b"));
        // null gives a null string, not the text "null".
        assertNull(JsonEncoder.toJsonString(null));
        // Text that is not JSON is returned as is when a String is asked for.
        assertEquals("plain", JsonDecoder.fromJson("plain", String.class));
        try {
            JsonDecoder.fromJson("[\"a\"]", List.class);
            fail("a raw list has no element type");
        } catch (IllegalArgumentException expected) {
        }
        try {
            // A name that matches no constant is refused rather than mapped to null.
            JsonDecoder.convert("MIDDLE", Level.class);
            fail("no such constant");
        } catch (IllegalArgumentException expected) {
        }
    }
}
