/*
 * Orders ChannelGroup objects by the titles that ChannelListDialog.getGroupTitle resolves for
 * them. Each non-empty title is lower-cased with the default locale, so a difference in case alone
 * does not decide the order.
 */
package app.ui.actions;

import java.util.Comparator;
import java.util.Locale;

import channel.ChannelGroup;

public final class CaseInsensitiveNameComparator<T> implements Comparator {
    public final ChannelListDialog resolver;

    public CaseInsensitiveNameComparator(ChannelListDialog dialog) {
        this.resolver = dialog;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        ChannelGroup group = (ChannelGroup) obj;
        ChannelListDialog dialog = this.resolver;
        String title = ChannelListDialog.getGroupTitle(dialog, group);
        // An empty title skips lower-casing. Lower-casing an empty string would leave it unchanged
        // anyway, so both branches compare the same value.
        String first = (title.length() == 0 ? 1 : 0) == 0 ? title.toLowerCase(Locale.getDefault()) : title;
        String title2 = ChannelListDialog.getGroupTitle(dialog, (ChannelGroup) obj2);
        return com.google.android.gms.internal.cast.e0_2.e(first, (title2.length() != 0 ? 0 : 1) == 0 ? title2.toLowerCase(Locale.getDefault()) : title2);
    }
}
