/*
 * Checks by reflection that R has exactly one nested class per entry in TYPES, that every static
 * id's high 16 bits match 0x7f plus its class's type, and that no id repeats across classes.
 */
package com.ralnerex.science16200;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {

    // The resource type of each nested class: an id is 0x7f (the app), this type, then its entry.
    private static final Map<String, Integer> TYPES = Map.of("color", 0x05, "drawable", 0x07, "id", 0x08,
            "layout", 0x0b, "mipmap", 0x0d, "string", 0x0f, "style", 0x10, "xml", 0x12);

    @Test
    public void eachIdIsTheAppsOfItsClassTypeAndUnique() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Class<?>[] kinds = R.class.getDeclaredClasses();
        assertEquals(TYPES.size(), kinds.length);
        for (Class<?> kind : kinds) {
            // For layout this gives 0x7f00 | 0x0b = 0x7f0b, which id 0x7f0b0003 matches after
            // shifting right 16.
            int type = 0x7f00 | TYPES.get(kind.getSimpleName());
            for (Field field : kind.getDeclaredFields()) {
                int id = field.getInt(null);
                String name = kind.getSimpleName() + "." + field.getName();
                assertEquals(name, type, id >>> 16);
                // ids spans every class, so repeats across types fail too.
                assertTrue(name + " repeats an id", ids.add(id));
            }
        }
    }
}
