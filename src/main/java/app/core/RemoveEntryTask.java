/*
 * Removes one entry from a header map, stores what remains in the provider prefs, then refreshes
 * and shows the settings again. The map passed in is copied first and is not changed. An empty
 * remainder stores null under the key; otherwise the remainder is written as a JSON object string.
 * Example: removing "a" from {"a":"1","b":"2"} stores {"b":"2"}.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

import strings.StringDecoder;
import app.util.BoundedCache;

public final class RemoveEntryTask extends qa.h_2 implements pa.a_2 {
    public final Map<String, String> $jsonHeaders;
    public final ProviderSettings this$0;
    public final Map.Entry<String, String> $remove;

    public RemoveEntryTask(Map<String, String> map, ProviderSettings providerSettings, Map.Entry<String, String> entry) {
        super(0);
        this.$jsonHeaders = map;
        this.this$0 = providerSettings;
        this.$remove = entry;
    }

    @Override
    public final Object k() {
        Map<String, String> linkedHashMap = new LinkedHashMap<>(this.$jsonHeaders);
        linkedHashMap.remove(this.$remove.getKey());
        // Removing the last key takes this branch, so the pref is cleared rather than set to an
        // empty object.
        if (linkedHashMap.isEmpty()) {
            this.this$0.provider.prefs.put(StringDecoder.decode(-7148295149733268992L), null);
        } else {
            BoundedCache<String, String> prefs = this.this$0.provider.prefs;
            String key = StringDecoder.decode(-7148295149733268992L);
            StringDecoder.decode(-7148282896191573504L);
            prefs.put(key, new JSONObject(linkedHashMap).toString());
        }
        ProviderSettings.refreshSettings(this.this$0);
        ProviderSettings.showSettings(this.this$0);
        return kotlin.Unit.INSTANCE;
    }
}
