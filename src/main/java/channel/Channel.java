/*
 * Models one playlist channel: its identity, naming, logo and free-form attributes, plus values
 * derived from shared application state. Equality and hashing use only key, so a channel's key
 * should be settled through setKey before it goes into a hash-based collection. Per-channel
 * preferences come from AppState.cache and are memoized against that cache's generation counter.
 * isParentalLocked combines those preferences with attributes and the group kind, while
 * getRemainingMillis combines the clock offset with archive settings. Transient fields hold caches
 * and runtime lists that are not serialized.
 */
package channel;

import androidx.lifecycle.c0_2;

import com.google.android.gms.internal.cast.e0_2;

import app.background.NameSource;
import app.core.ItemComparators;
import app.epg.ActivityRunner;
import app.epg.AppState;
import app.epg.CacheManager;
import app.epg.ChannelLoader;
import app.epg.ChannelPrefs;
import app.epg.DeviceAbis;
import app.playlists.CategoryKind;
import app.playlists.EpgProgram;
import app.playlists.PlaylistStore;
import app.settings.Preferences;
import base.LazyValue;
import base.ValuePair;
import builders.StringBuilderUtils;
import common.AppConstants;
import app.util.BoundedCache;
import decoder.StringDecoder;
import guide.ProgramEntry;
import strings.TextBuilders;
import studio.daldefen.ottnavigator.OttApp;
import text.TextChecks;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

public final class Channel implements Serializable, Comparable<Object> {
   public String key = "";
   public String name = "";
   public String logo;
   /**
    * Per-channel attribute store. putAttribute writes null for a null or blank value instead of
    * keeping the blank text.
    */
   public final BoundedCache<String, String> attributes = new BoundedCache<>(0, 3);
   public ChannelGroup group;
   public String epgChannelId;
   public String url;
   public String description;
   public int number;
   public String channelId;
   public transient Double position;
   public boolean isNew;
   public boolean hasArchive;
   public Long archiveDuration;
   public String tvgId;
   public String tvgName;
   public int streamIndex;
   public Long lastWatchedAt;
   public int sortIndex = Integer.MAX_VALUE;
   public transient List<? extends ProgramEntry> programs;
   /**
    * Pairs the cache generation with the prefs fetched under it; getEpg checks and refreshes this
    * pair.
    */
   public transient ValuePair<Long, ChannelPrefs> epgCache;
   /**
    * Pairs a group with a zero-based index; indexInGroup adds 1 when it reads this pair.
    */
   public transient ValuePair<? extends ChannelGroup, Integer> groupIndexCache;

   // Uses the trimmed key when given, else the fallback lower-cased.
   public final void setKey(String key, String fallbackKey) {
      // A null or blank key falls through to the fallback. The fallback must then be non-null,
      // because its length is read.
      if (key != null && !TextChecks.isBlank(key)) {
         int end = key.length() - 1;
         int start = 0;
         boolean startFound = false;
         // Two-phase scan: start moves right past leading characters for which isSpace holds, then
         // end moves left past trailing ones, until they cross or end stops.
         while (start <= end) {
            boolean isSpace = c0_2.f(key.charAt(!startFound ? start : end), 32) <= 0;
            if (!startFound) {
               if (!isSpace) {
                  startFound = true;
                  continue;
               }
               start++;
               continue;
            }
            if (!isSpace) {
               break;
            }
            end--;
         }
         this.key = key.subSequence(start, end + 1).toString();
         return;
      }

      // An empty fallback is stored unchanged. Otherwise it is lower-cased with the default
      // locale, unlike a given key, which keeps its case.
      this.key = fallbackKey.length() != 0 ? fallbackKey.toLowerCase(Locale.getDefault()) : fallbackKey;
   }

   public final String getDisplayName() {
      // While NameSource.flagged is set, the name is replaced by a decoded prefix followed by
      // streamIndex.
      if (NameSource.flagged) {
         StringDecoder.decode(-7148124055416065536L);
         return StringDecoder.decode(-7148124068300967424L) + this.streamIndex;
      }

      String displayName = this.name;
      PlaylistStore store = PlaylistStore.INSTANCE;
      // The provider suffix needs all of these: several visible playlists, simple mode off, the
      // extended UI, SHOW_PROVIDER_SUFFIX enabled, an account for number, and a DeviceAbis list
      // not of length 1. The result has the form "News (Home)".
      if (PlaylistStore.hasMultipleVisible() && !AppState.simpleMode) {
         OttApp app = OttApp.instance;
         if (OttApp.Companion.get().isExtendedUi() && Preferences.SHOW_PROVIDER_SUFFIX.isEnabled(true)) {
            PlaylistStore.Account account = PlaylistStore.findAccount(this.number, false);
            if (account == null) {
               return displayName;
            }

            if (DeviceAbis.list().length == 1) {
               return displayName;
            }

            displayName = StringBuilderUtils.finish(TextBuilders.start(displayName, " ("), account.name, ')');
         }
      }

      return displayName;
   }

   public final void setTvgName(String tvgName) {
      this.tvgName = tvgName;
   }

   public final void setLogo(String logo) {
      // A null or empty logo, or one matching name under TextChecks.sameText, leaves the previous
      // logo in place rather than clearing it.
      if (logo != null && logo.length() != 0 && !TextChecks.sameText(logo, this.name)) {
         this.logo = logo;
      }
   }

   public final void putAttribute(String key, String value) {
      boolean blank = value == null || TextChecks.isBlank(value);
      BoundedCache<String, String> attrs = this.attributes;
      if (blank) {
         attrs.put(key, null);
      } else {
         attrs.put(key, value);
      }
   }

   public final String getAttribute(String key) {
      return this.attributes.get(key);
   }

   /**
    * Returns the current time shifted by epgOffsetMillis. For archived channels, the channel's own
    * archive duration or the source's archive offset is subtracted.
    */
   public final long getRemainingMillis() {
      if (!this.hasArchive) {
         LazyValue clock = AppConstants.clock;
         return System.currentTimeMillis() + AppConstants.epgOffsetMillis;
      }

      // The channel's archive duration takes precedence over the source's archive offset.
      Long watchedAt = this.archiveDuration;
      // Example: with the clock at 1000 ms, epgOffsetMillis 50 and archiveDuration 200, this
      // returns 850. A channel without archive would get 1050.
      if (watchedAt != null) {
         LazyValue clock = AppConstants.clock;
         return System.currentTimeMillis() + AppConstants.epgOffsetMillis - watchedAt;
      }

      // With no channel duration, the source's archive offset, passed through e0_2.k, is
      // subtracted. A channel with no source gets the unshifted time.
      EpgProgram source = PlaylistStore.sourceOf(this);
      long result;
      if (source != null) {
         LazyValue clock = AppConstants.clock;
         result = System.currentTimeMillis() + AppConstants.epgOffsetMillis - e0_2.k(source.getArchiveOffset());
      } else {
         LazyValue clock = AppConstants.clock;
         result = System.currentTimeMillis() + AppConstants.epgOffsetMillis;
      }

      return result;
   }

   /** The earliest time the archive reaches back to. */
   public final long archiveStart() {
      // Shares getRemainingMillis with updatedAt, so both change together if that computation
      // changes.
      return getRemainingMillis();
   }

   /** The time up to which the channel's stored guide is kept: its archive start. */
   public final long updatedAt() {
      return getRemainingMillis();
   }

   // Cached per cache generation.
   public final ChannelPrefs getEpg() {
      ValuePair cached = this.epgCache;
      if (cached != null) {
         // The memo stays valid while its stored generation is at least the current one. A bump of
         // AppState.cache.generation, say from 5 to 6, forces a fresh lookup.
         if ((((Number) cached.first).longValue() >= AppState.cache.generation ? 1 : 0) == 0) {
            cached = null;
         }

         if (cached != null) {
            return (ChannelPrefs) cached.second;
         }
      }

      CacheManager cache = AppState.cache;
      BoundedCache channels = cache.channelCache;
      String channelKey = this.key;
      // The lookup runs without the lock first. On a miss, the lock is taken and the map
      // rechecked, so two callers racing here create one ChannelPrefs per key, and size stays in
      // step with the map.
      Object prefs = channels.get(channelKey);
      if (prefs == null) {
         channels.lock.lock();
         try {
            prefs = channels.map.get(channelKey);
            if (prefs == null) {
               // Prefs are keyed by the channel key, so channels sharing a key share one
               // ChannelPrefs.
               prefs = new ChannelPrefs(this.key);
               channels.map.put(channelKey, prefs);
               channels.size = channels.map.size();
            }
         } finally {
            channels.lock.unlock();
         }
      }

      ChannelPrefs result = (ChannelPrefs) prefs;
      Long generation = cache.generation;
      this.epgCache = new ValuePair<>(generation, result);
      return result;
   }

   public final ChannelPrefs getPrefs() {
      return this.getEpg();
   }

   public final boolean hasAdultAccess() {
      // Access holds when attribute "a" passes the check against "1", the group kind is Adult, or
      // attribute p_k has any value. A null group counts as not Adult.
      boolean flagged = c0_2.b(this.getAttribute("a"), "1");
      boolean result = true;
      if (!flagged) {
         ChannelGroup group = this.group;
         if ((group != null ? group.type : null) != CategoryKind.Adult && this.getAttribute("p_k") == null) {
            result = false;
         }
      }

      return result;
   }

   public final boolean isParentalLocked() {
      ActivityRunner runner = ActivityRunner.INSTANCE;
      // False unless isProtectionEnabled(1) holds. An explicit restricted TRUE or FALSE decides; only
      // a null falls back to hasAdultAccess.
      return ActivityRunner.isProtectionEnabled(1)
              && (c0_2.b(this.getEpg().restricted, Boolean.TRUE) || !c0_2.b(this.getEpg().restricted, Boolean.FALSE) && this.hasAdultAccess());
   }

   // One-based position in the category (own group when null), Integer.MAX_VALUE when absent.
   public final int indexInGroup(ChannelGroup category) {
      // The memo is used only when its group matches the target. Otherwise the target's channel
      // list is fetched and searched.
      ChannelGroup target = category == null ? this.group : category;
      ValuePair cached = this.groupIndexCache;
      if (cached != null) {
         if (!c0_2.b(cached.first, target)) {
            cached = null;
         }

         if (cached != null) {
            return ((Number) cached.second).intValue() + 1;
         }
      }

      // indexOf uses Channel.equals. Example: a match at index 2 returns 3, and no match returns
      // Integer.MAX_VALUE.
      int index = ChannelLoader.channelsOf(AppState.loader, category == null ? this.group : category, false, false, false, false, 62).indexOf(this);
      if (index == -1) {
         index = Integer.MAX_VALUE;
      } else {
         index++;
      }

      return index;
   }

   @Override
   public final int compareTo(Object other) {
      // The order depends on the shared ItemComparators.defaultMode and ascending values, so it
      // can change when those change.
      return ItemComparators.compareChannels(this, other, ItemComparators.defaultMode, ItemComparators.ascending);
   }

   @Override
   public final String toString() {
      // Produces, for example, "Channel k1 News/BBC AN epg#5 of Home". A missing group title or
      // account name prints as null.
      StringBuilder builder = new StringBuilder("Channel ").append(this.key).append(' ');
      ChannelGroup group = this.group;
      String accountName = null;
      StringBuilder full = builder.append(group != null ? group.title : null).append('/').append(this.name).append(' ')
              .append(this.hasArchive ? "A" : "").append(this.isNew ? "N" : "")
              .append(this.epgChannelId != null ? "epg#" + this.epgChannelId : "").append(" of ");
      EpgProgram source = PlaylistStore.sourceOf(this);
      if (source != null) {
         PlaylistStore.Account account = source.getAccount();
         if (account != null) {
            accountName = account.name;
         }
      }

      return full.append(accountName).toString();
   }

   /**
    * hashCode hashes key alone, so equals and hashCode must change together.
    */
   @Override
   public final boolean equals(Object other) {
       if (this == other) return true;
       if (other != null && c0_2.b(Channel.class, other.getClass())) {
           return c0_2.b(this.key, ((Channel) other).key);
       }
       return false;
   }

   @Override
   public final int hashCode() {
       return this.key.hashCode();
   }
}
