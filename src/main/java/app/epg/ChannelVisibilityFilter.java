/*
 * Decides for each channel whether it is shown, and b returns the answer as a Boolean. The checks
 * run in a fixed order: adult access and archive, the optional category list, the EPG hidden flag,
 * parental control, and last a comparison of Matcher.resolve(channel) with the channel. A failed
 * check ends with FALSE. The parental-control setting is cached in Cache.parentalControl after its
 * first read, and the category ids come from a delegate.
 */
package app.epg;

import app.playlists.CategoryKind;
import app.settings.Preferences;
import channel.Channel;
import channel.ChannelGroup;

public final class ChannelVisibilityFilter extends qa.h_2 implements pa.l_2 {
    public final boolean $includeHidden;
    public final boolean $onlyArchive;
    /**
     * Only its i flag is read here; it switches the category check on or off.
     */
    public final qa.l_2 $allowed;
    /**
     * Its getValue supplies the category ids, and it is read only when the category check runs.
     */
    public final fa.a_2<int[]> $category$delegate;
    public final boolean $includeFavorites;

    public ChannelVisibilityFilter(boolean includeHidden, boolean onlyArchive, qa.l_2 allowed, fa.d_2 categoryDelegate, boolean includeFavorites) {
        super(1);
        this.$includeHidden = includeHidden;
        this.$onlyArchive = onlyArchive;
        this.$allowed = allowed;
        this.$category$delegate = categoryDelegate;
        this.$includeFavorites = includeFavorites;
    }

    @Override
    public final Object b(Object obj) {
        Channel channel = (Channel) obj;
        boolean visible = false;
        // An adult channel passes only with $includeHidden set, and with $onlyArchive set the
        // channel must have an archive.
        if ((this.$includeHidden || !channel.hasAdultAccess()) && (!this.$onlyArchive || channel.hasArchive)) {
            if (this.$allowed.i) {
                fa.a_2<int[]> lazy = this.$category$delegate;
                // a non-empty category list must contain the channel
                if ((lazy.getValue().length == 0) ^ true && !ga.e.m(lazy.getValue(), channel.number)) {
                    return Boolean.FALSE;
                }
            }
            // The EPG hidden flag is compared with TRUE only when $includeFavorites is off.
            if (this.$includeFavorites || !androidx.lifecycle.c0_2.b(channel.getEpg().hidden, Boolean.TRUE)) {
                Boolean bool = Cache.parentalControl;
                boolean parentalControl;
                // The preference is read once, with true as its default, and then stored; later
                // changes to the preference are not seen until Cache.parentalControl is reset to
                // null.
                if (bool != null) {
                    parentalControl = bool.booleanValue();
                } else {
                    parentalControl = Preferences.PARENTAL_CONTROL.getBoolean(true);
                    Cache.parentalControl = Boolean.valueOf(parentalControl);
                }
                // Under parental control, only Children-group channels or those with flag
                // TRUE pass.
                if (parentalControl) {
                    ChannelGroup group = channel.group;
                    if ((group != null ? group.type : null) != CategoryKind.Children
                            && !androidx.lifecycle.c0_2.b(channel.getEpg().flag, Boolean.TRUE)) {
                        return Boolean.FALSE;
                    }
                }
                // visible becomes true only through this last comparison of
                // Matcher.resolve(channel) with the channel itself.
                if (androidx.lifecycle.c0_2.b(Matcher.resolve(channel), channel)) {
                    visible = true;
                }
            }
        }
        return Boolean.valueOf(visible);
    }
}
