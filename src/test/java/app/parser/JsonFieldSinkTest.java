/*
 * Reads one JSON object through JsonHelpers.forEachField with a JsonFieldSink that keeps only the
 * listed keys, trimmed.
 */
package app.parser;

import static org.junit.Assert.assertEquals;

import android.util.JsonReader;

import app.common.JsonHelpers;

import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The attribute object of a playlist entry is read field by field, as M3uParser does. */
@RunWith(RobolectricTestRunner.class)
public class JsonFieldSinkTest {
    @Test
    public void keepsTrimmedAllowedValuesAndSkipsTheRest() throws Exception {
        JsonReader reader = new JsonReader(new StringReader(
                "{\"tvg-id\":\"  bbc1 \",\"group\":\"   \",\"other\":{\"x\":1},\"tvg-shift\":2}"));
        HashMap<String, String> result = new HashMap<>();
        JsonHelpers.forEachField(reader, new JsonFieldSink(reader, Set.of("tvg-id", "group", "tvg-shift"), result));
        // The value "  bbc1 " is trimmed, the blank group is dropped, the nested object under an
        // unlisted key is skipped, and the number 2 is kept as the text "2".
        assertEquals(Map.of("tvg-id", "bbc1", "tvg-shift", "2"), result);
    }
}
