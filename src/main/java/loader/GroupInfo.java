package loader;

import channel.ContentType;

/** What a playlist says about one group: its shown name, icon, content type and adult flag. */
public final class GroupInfo {
    public String displayName;
    public String icon;
    public ContentType contentType;
    public boolean adult;
}
