package app.ui.actions;

import channel.ChannelGroup;

/** The channel manager's list dialog as seen by its comparators. */
public interface ChannelListDialog {
    /** The row title of a group, as the dialog shows it. */
    static String getGroupTitle(ChannelListDialog dialog, ChannelGroup group) {
        return ChannelManagerDialog.describeItem((ChannelManagerDialog) dialog, group);
    }
}
