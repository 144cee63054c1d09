package m8;

import java.util.LinkedHashMap;
import java.util.Map;

import l8.o_2;

/** Stand-in for the Kotlin runtime's map builder: an ordered map of the given pairs. */
public final class I_2 {
    private I_2() {
    }

    public static Map<Object, Object> i(o_2... pairs) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (o_2 pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
