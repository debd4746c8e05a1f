package app.settings;

/** A VOD source the user has just entered. */
public class ProviderEntry extends VodSource {
    public ProviderEntry(String name, String url) {
        super(name, url);
    }
}
