/*
 * Static comparison rules for mixed lists of Channel, ItemSource, ChannelGroup and PlaylistNode
 * items, dispatched by SortComparator on the type of the first argument. Each rule returns the
 * first nonzero result from a chain of checks. Mixed types are settled by a fixed order or by
 * comparing names. The volatile static fields are global sort settings read on every comparison,
 * so changing them affects later sorts without rebuilding any comparator.
 */
package app.core;

import java.util.Comparator;

import app.epg.AppState;
import app.epg.CacheManager;
import app.epg.CategoryPrefs;
import app.epg.StringCompare;
import oc.ChannelNumber;
import app.playlist2.PlaylistNode;

import channel.Channel;
import channel.ChannelGroup;
import channel.ItemSource;
import channel.SpecialCategory;

public final class ItemComparators {
	/**
	 * Used when a SortComparator has no mode. It also selects the rule applied in compareGroups.
	 */
	public static volatile SortMode defaultMode = SortMode.Frequency;
	/**
	 * Passed to compareChannels as priorityFirst whenever a comparator's reverse is null.
	 */
	public static volatile boolean ascending = true;
	/**
	 * With ignoreOrder set, Number mode gives every channel a frequency of 0. Number mode then
	 * falls through to name and sortIndex.
	 */
	public static volatile boolean ignoreOrder;
	/**
	 * With ignoreAvailable set, only priority channels get a frequency of 0 in Number mode.
	 */
	public static volatile boolean ignoreAvailable;
	/**
	 * When set, compareGroups skips sort weights entirely.
	 */
	public static volatile boolean ignoreRank;

	/**
	 * Order of checks: explicit sort position, then priority channels when priorityFirst is set,
	 * then the mode rule, then name, then sortIndex. A channel goes before an ItemSource,
	 * SpecialCategory, PlaylistNode or ChannelGroup and compares equal to any other type.
	 */
	public static int compareChannels(final Channel channel, final Object obj, SortMode sortMode, boolean priorityFirst) {
		int result = -1;
		if (obj instanceof Channel) {
			CacheManager cacheManager = AppState.cacheManager;
			cacheManager.getClass();
			Integer position = CacheManager.getSortPosition(channel);
			// A missing sort position becomes Integer.MAX_VALUE, so two channels without one tie
			// here and move on to the next check.
			int sortPosition = position != null ? position.intValue() : Integer.MAX_VALUE;
			Channel channel2 = (Channel) obj;
			Integer position2 = CacheManager.getSortPosition(channel2);
			Number valueOf = java.lang.Integer.valueOf(androidx.lifecycle.c0_2.f(sortPosition, position2 != null ? position2.intValue() : Integer.MAX_VALUE));
			// A zero result is turned into null so the chain continues. The same idiom repeats
			// below for each tie-breaker.
			if (!(valueOf.intValue() != 0)) {
				valueOf = null;
			}
			if (valueOf != null) {
				return valueOf.intValue();
			}
			boolean isPriority = CacheManager.isPriority(channel);
			boolean isPriority2 = CacheManager.isPriority(channel2);
			if (priorityFirst) {
				if (isPriority && !isPriority2) {
					return -1;
				}
				if (isPriority2 && !isPriority) {
					return 1;
				}
			}
			// Ordinals follow the enum declaration: 0 Frequency, 1 Provider, 2 Name, 3 Number.
			switch (sortMode.ordinal()) {
				case 0:
					Double d = channel.position;
					double score = d != null ? d.doubleValue() : CacheManager.getDefaultScore(channel);
					Double d2 = channel2.position;
					// The arguments are swapped, so a higher value sorts first. For example,
					// positions 5.0 and 2.0 give Double.compare(2.0, 5.0) = -1, placing this
					// channel first.
					result = Double.compare(d2 != null ? d2.doubleValue() : CacheManager.getDefaultScore(channel2), score);
					break;
				case 1:
					result = androidx.lifecycle.c0_2.f(CacheManager.getNumberKey(channel), CacheManager.getNumberKey(channel2));
					break;
				case 2:
					result = StringCompare.compareStrings(channel.name, channel2.name);
					break;
				case 3:
					// The frequency is forced to 0 when ignoreOrder is set, or when
					// ignoreAvailable is set and the channel is a priority one.
					int frequency = (!ignoreOrder && (!ignoreAvailable || !isPriority)) ? CacheManager.getFrequencyList$default(cacheManager, channel, null, 2) : 0;
					int frequency2 = (!ignoreOrder && (!ignoreAvailable || !isPriority2)) ? CacheManager.getFrequencyList$default(cacheManager, channel2, null, 2) : 0;
					// Traces: 0 and 3 give 1, so this channel goes after. 3 and 0 skip the
					// assignment, leaving result at -1. 2 and 5 give 2 - 5 = -3. 0 and 0 give 0.
					if (frequency <= 0 || frequency2 > 0) {
						result = frequency <= 0 && frequency2 > 0 ? 1 : frequency > 0 && frequency2 > 0 ? frequency - frequency2 : 0;
					}
					break;
				default:
					// Only an ordinal outside the four SortMode constants reaches this throw.
					throw new b5.r0_2();
			}
			Number valueOf5 = java.lang.Integer.valueOf(result);
			if (!(valueOf5.intValue() != 0)) {
				valueOf5 = null;
			}
			if (valueOf5 != null) {
				return valueOf5.intValue();
			}
			Number valueOf6 = java.lang.Integer.valueOf(StringCompare.compareStrings(channel.name, channel2.name));
			if (!(valueOf6.intValue() != 0)) {
				valueOf6 = null;
			}
			// Channels with equal names fall back to comparing sortIndex.
			return valueOf6 != null ? valueOf6.intValue() : androidx.lifecycle.c0_2.f(channel.sortIndex, channel2.sortIndex);
		}
		if (obj instanceof ItemSource) {
			return -1;
		}
		if (obj instanceof SpecialCategory) {
			return -1;
		}
		if (obj instanceof PlaylistNode) {
			return -1;
		}
		if (obj instanceof ChannelGroup) {
			return -1;
		}
		return 0;
	}

	/**
	 * Orders ItemSource against another item. Two sources compare by name, then order, then index,
	 * then key. A Channel always sorts before the source. A SpecialCategory or PlaylistNode is
	 * compared by name, and any other type ties.
	 */
	public static int comparePlaylists(final ItemSource itemSource, final Object obj) {
		if (obj instanceof ItemSource) {
			String name = itemSource.getName();
			ItemSource itemsource = (ItemSource) obj;
			Number valueOf = java.lang.Integer.valueOf(StringCompare.compareStrings(name, itemsource.getName()));
			if (!(valueOf.intValue() != 0)) {
				valueOf = null;
			}
			if (valueOf != null) {
				return valueOf.intValue();
			}
			Number valueOf2 = java.lang.Integer.valueOf(androidx.lifecycle.c0_2.f(itemSource.order, itemsource.order));
			if (!(valueOf2.intValue() != 0)) {
				valueOf2 = null;
			}
			if (valueOf2 != null) {
				return valueOf2.intValue();
			}
			Number valueOf3 = java.lang.Integer.valueOf(androidx.lifecycle.c0_2.f(itemSource.index, itemsource.index));
			if (!(valueOf3.intValue() != 0)) {
				valueOf3 = null;
			}
			if (valueOf3 != null) {
				return valueOf3.intValue();
			}
			long key = itemSource.key;
			long key2 = itemsource.key;
			// The longs are compared with < and == because subtracting them and narrowing to int
			// could overflow.
			if (key < key2) {
				return -1;
			}
			return key == key2 ? 0 : 1;
		}
		if (obj instanceof SpecialCategory) {
			return StringCompare.compareStrings(itemSource.getName(), ((SpecialCategory) obj).label);
		}
		if (obj instanceof Channel) {
			return 1;
		}
		if (obj instanceof PlaylistNode) {
			return StringCompare.compareStrings(itemSource.getName(), ((PlaylistNode) obj).info.name);
		}
		return 0;
	}

	public static int compareGroups(final ChannelGroup channelgroup, final Object obj) {
		if (obj instanceof ChannelGroup) {
			// A higher weight sorts first; for example, 3 against 1 returns -1. If only one weight
			// is nonzero they are still compared, so 0 against 2 returns 1.
			if (!ignoreRank) {
				int sortWeight = channelgroup.getSortWeight();
				int sortWeight2 = ((ChannelGroup) obj).getSortWeight();
				if (sortWeight != 0 || sortWeight2 != 0) {
					if (sortWeight < sortWeight2) {
						return 1;
					}
					if (sortWeight > sortWeight2) {
						return -1;
					}
				}
			}
			CategoryPrefs sourceInfo = channelgroup.getSourceInfo();
			ChannelGroup channelgroup2 = (ChannelGroup) obj;
			CategoryPrefs sourceInfo2 = channelgroup2.getSourceInfo();
			Integer position = sourceInfo.position;
			// A missing position becomes Integer.MAX_VALUE, as in compareChannels.
			int sortPosition = position != null ? position.intValue() : Integer.MAX_VALUE;
			Integer position2 = sourceInfo2.position;
			Number valueOf = java.lang.Integer.valueOf(androidx.lifecycle.c0_2.f(sortPosition, position2 != null ? position2.intValue() : Integer.MAX_VALUE));
			if (!(valueOf.intValue() != 0)) {
				valueOf = null;
			}
			if (valueOf != null) {
				return valueOf.intValue();
			}
			// Provider uses sortOrder and Name uses the title. Frequency and Number both take the
			// else branch, where scores default to 0. There the other group's score is passed
			// first, mirroring the swapped order of the Frequency case in compareChannels.
			int ordinal = defaultMode.ordinal();
			int compared;
			if (ordinal == 1) {
				compared = androidx.lifecycle.c0_2.f(channelgroup.sortOrder, channelgroup2.sortOrder);
			} else if (ordinal == 2) {
				compared = StringCompare.compareStrings(channelgroup.title, channelgroup2.title);
			} else {
				Integer score2 = sourceInfo2.score;
				int otherScore = score2 != null ? score2.intValue() : 0;
				Integer score = sourceInfo.score;
				compared = androidx.lifecycle.c0_2.f(otherScore, score != null ? score.intValue() : 0);
			}
			Number next = java.lang.Integer.valueOf(compared);
			if (!(next.intValue() != 0)) {
				next = null;
			}
			if (next != null) {
				return next.intValue();
			}
			// A lower type priority sorts first; for example, 1 against 2 returns -1.
			int priority = channelgroup.type.priority;
			int priority2 = channelgroup2.type.priority;
			if (priority < priority2) {
				return -1;
			}
			if (priority > priority2) {
				return 1;
			}
			next = java.lang.Integer.valueOf(StringCompare.compareStrings(channelgroup.title, channelgroup2.title));
			if (!(next.intValue() != 0)) {
				next = null;
			}
			if (next != null) {
				return next.intValue();
			}
			return 0;
		}
		if (obj instanceof ItemSource) {
			return StringCompare.compareStrings(channelgroup.title, ((ItemSource) obj).getName());
		}
		if (obj instanceof PlaylistNode) {
			return StringCompare.compareStrings(channelgroup.title, ((PlaylistNode) obj).info.name);
		}
		// Groups always sort after channels.
		if (obj instanceof Channel) {
			return 1;
		}
		return 0;
	}

	/**
	 * Gathers a name, major and minor from the other item: a SpecialCategory supplies its label
	 * with 0 and 0, an ItemSource its name, order and index, and a PlaylistNode its info. A
	 * Channel returns 1 at once and any other type ties. Comparison then runs on name, major and
	 * minor in that order.
	 */
	public static int compareNodes(final PlaylistNode playlistNode, final Object obj) {
		String str;
		int minor;
		int major;
		if (obj instanceof SpecialCategory) {
			str = ((SpecialCategory) obj).label;
			minor = 0;
			major = 0;
		} else {
			if (obj instanceof Channel) {
				return 1;
			}
			if (obj instanceof ItemSource) {
				ItemSource source = (ItemSource) obj;
				str = source.getName();
				major = source.order;
				minor = source.index;
			} else {
				if (!(obj instanceof PlaylistNode)) {
					return 0;
				}
				ChannelNumber channelNumber = ((PlaylistNode) obj).info;
				str = channelNumber.name;
				major = channelNumber.major;
				minor = channelNumber.minor;
			}
		}
		Number valueOf = java.lang.Integer.valueOf(StringCompare.compareStrings(playlistNode.info.name, str));
		if (!(valueOf.intValue() != 0)) {
			valueOf = null;
		}
		if (valueOf != null) {
			return valueOf.intValue();
		}
		Number valueOf2 = java.lang.Integer.valueOf(androidx.lifecycle.c0_2.f(playlistNode.info.major, major));
		if (!(valueOf2.intValue() != 0)) {
			valueOf2 = null;
		}
		if (valueOf2 != null) {
			return valueOf2.intValue();
		}
		Number valueOf3 = java.lang.Integer.valueOf(androidx.lifecycle.c0_2.f(playlistNode.info.minor, minor));
		if (!(valueOf3.intValue() != 0)) {
			valueOf3 = null;
		}
		return valueOf3 != null ? valueOf3.intValue() : 0;
	}

	public enum SortMode {
		Frequency,
		Provider,
		Name,
		Number
	}

	public static final class SortComparator implements Comparator<Object> {
		public final Boolean reverse;
		public final SortMode mode;

		public SortComparator(SortMode sortMode) {
			this.mode = sortMode;
			this.reverse = null;
		}

		@Override // java.util.Comparator
		public final int compare(final Object first, final Object second) {
			// Null items sort before non-null ones, and two nulls are equal.
			if (first == null && second == null) {
				return 0;
			}
			if (first == null) {
				return -1;
			}
			if (second == null) {
				return 1;
			}
			if (first instanceof ItemSource) {
				return ItemComparators.comparePlaylists((ItemSource) first, second);
			}
			if (first instanceof Channel) {
				SortMode sortMode = this.mode;
				// Falling back to defaultMode at compare time lets a comparator built without a
				// mode follow the global setting.
				if (sortMode == null) {
					sortMode = ItemComparators.defaultMode;
				}
				Boolean reverse = this.reverse;
				// This flag feeds the priorityFirst parameter, not a reversal of order.
				boolean booleanValue = reverse != null ? reverse.booleanValue() : ItemComparators.ascending;
				return ItemComparators.compareChannels((Channel) first, second, sortMode, booleanValue);
			}
			if (first instanceof ChannelGroup) {
				return ItemComparators.compareGroups((ChannelGroup) first, second);
			}
			if (first instanceof PlaylistNode) {
				return ItemComparators.compareNodes((PlaylistNode) first, second);
			}
			// A first item of any other type ties with everything.
			return 0;
		}
	}
}
