package app.settings;

import java.util.List;

/** One user VOD source, stored as "name,url" (VodSourcesMenu reads the url after the last comma). */
public class VodSource {
    public String name;
    public String url;

    public VodSource(String name, String url) {
        this.name = name;
        this.url = url;
    }

    @Override
    public String toString() {
        return name + ',' + url;
    }

    /** Stores the whole list, joined with ';'; an empty list clears the setting. */
    public static void save(List<?> sources) {
        StringBuilder sb = new StringBuilder();
        for (Object source : sources) {
            if (sb.length() > 0) {
                sb.append(';');
            }
            sb.append(source);
        }
        Preferences.Values.set(Preferences.STORE, Preferences.USER_VOD_SOURCES, sb.length() == 0 ? null : sb.toString());
    }
}
