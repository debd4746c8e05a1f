/*
 * Orders ChannelGroups by the text ChannelManagerDialog.describeItem gives for each group. Both
 * texts are lowercased in the default locale, passed to e0_2.e, and its result is returned. Empty
 * descriptions are passed unchanged.
 */
package app.ui.actions;

import java.util.Comparator;
import java.util.Locale;
import channel.ChannelGroup;

public final class NameComparator<T> implements Comparator {

  public final ChannelManagerDialog owner;

  @Override
  public final int compare(Object o1, Object o2) {
    ChannelGroup item1 = (ChannelGroup)o1;
    ChannelManagerDialog scope = owner;
    String name = ChannelManagerDialog.describeItem(scope, item1);

    boolean b = name.length() == 0;
    String s = !(b) ? name.toLowerCase(Locale.getDefault()) : name;
    name = ChannelManagerDialog.describeItem(scope, (ChannelGroup)o2);
    boolean b2 = name.length() == 0;
    return com.google.android.gms.internal.cast.e0_2.e(s,!(b2) ? name.toLowerCase(Locale.getDefault()) : name);
  }

  public NameComparator(ChannelManagerDialog channelManagerDialog) {
    this.owner = channelManagerDialog;
  }
}
