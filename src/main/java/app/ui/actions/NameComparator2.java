/*
 * Orders channel groups by the text ChannelManagerDialog.describeItem gives for them. Each text is
 * lowercased with the default locale and then compared with e0_2.e.
 */
package app.ui.actions;

import channel.ChannelGroup;

import java.util.Comparator;
import java.util.Locale;

public final class NameComparator2<T> implements java.util.Comparator {
    @Override
    public final int compare(Object a, Object b) {
        String str = ChannelManagerDialog.describeItem(this.owner, (ChannelGroup) a);
        // An empty description skips toLowerCase. A non-empty one is lowercased, so "News" and
        // "news" yield the same string. Because the device's default locale is used, the result
        // can vary with the locale.
        String lowerCase = str.length() != 0 ? str.toLowerCase(Locale.getDefault()) : str;
        String str2 = ChannelManagerDialog.describeItem(this.owner, (ChannelGroup) b);
        String lowerCase2 = str2.length() != 0 ? str2.toLowerCase(Locale.getDefault()) : str2;
        return com.google.android.gms.internal.cast.e0_2.e(lowerCase, lowerCase2);
    }

    public NameComparator2(ChannelManagerDialog owner) { this.owner = owner; }
    public final ChannelManagerDialog owner;
}
