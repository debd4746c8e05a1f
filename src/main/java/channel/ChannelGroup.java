/*
 * Represents a named category of channels, identified by a sanitized key. It has kind-based sort
 * weights, and its preferences come from AppState.cache, memoized against that cache's generation
 * counter. System kinds store preferences under a "/sys/" path, other kinds under their title.
 * getSourceInfo, getInfo, getMeta and getSettings all return getPrefs, and getSource returns the
 * group itself.
 */
package channel;

import androidx.lifecycle.c0_2;

import app.core.ItemComparators;
import app.epg.AppState;
import app.epg.CacheManager;
import app.epg.CategoryPrefs;
import app.playlists.CategoryKind;

import base.ValuePair;
import builders.StringBuilderUtils;
import app.util.BoundedCache;
import text.TextSearch;

import java.io.Serializable;
import java.util.List;

public class ChannelGroup implements Serializable, Comparable<Object> {
   public String alias;
   /**
    * Child groups that a Fold category lists in its menu; not serialized.
    */
   public transient List<? extends ChannelGroup> channels;
   /**
    * Cache generation paired with the prefs fetched under it.
    */
   public transient ValuePair<Long, CategoryPrefs> cachedInfo;
   public CategoryKind type;
   public String title;
   public final String key;
   /** The group's identity, the same as key. */
   public final String id;
   public int sortOrder;
   public String icon;

   public ChannelGroup(CategoryKind type, String key, String title) {
      this.type = type;
      this.title = title;
      // Every '|' becomes '_', so "a|b" and "a_b" produce the same key and the same hash.
      this.key = TextSearch.containsChar(key, '|') ? key.replace('|', '_') : key;
      this.id = this.key;
      this.sortOrder = Integer.MAX_VALUE;
   }

   public ChannelGroup(String key, String title) {
      this(CategoryKind.Generic, key, title);
   }

   // Cached per cache generation; special categories are stored under a "/sys/" path.
   public final CategoryPrefs getPrefs() {
      ValuePair cached = this.cachedInfo;
      if (cached != null) {
         // Stale once its stored generation falls below the current one, for example 5 against 6.
         if ((((Number) cached.first).longValue() >= AppState.cache.generation ? 1 : 0) == 0) {
            cached = null;
         }

         if (cached != null) {
            return (CategoryPrefs) cached.second;
         }
      }

      CacheManager cache = AppState.cache;
      String path;
      if (this.isSpecial()) {
         // System kinds share one prefs entry per kind whatever their title. Other groups are
         // keyed by title, so two groups with the same title but different keys share prefs.
         path = "/sys/" + this.type;
      } else {
         path = this.title;
      }

      BoundedCache categories = cache.categoryCache;
      Object prefs = categories.get(path);
      if (prefs == null) {
         // The lookup runs without the lock first, then is rechecked under the lock so one
         // CategoryPrefs is created per path and size tracks the map.
         categories.lock.lock();
         try {
            prefs = categories.map.get(path);
            if (prefs == null) {
               prefs = new CategoryPrefs(path);
               categories.map.put(path, prefs);
               categories.size = categories.map.size();
            }
         } finally {
            categories.lock.unlock();
         }
      }

      CategoryPrefs result = (CategoryPrefs) prefs;
      Long generation = cache.generation;
      this.cachedInfo = new ValuePair<>(generation, result);
      return result;
   }

   public final CategoryPrefs getSourceInfo() {
      return getPrefs();
   }

   public final CategoryPrefs getInfo() {
      return this.getPrefs();
   }

   public final CategoryPrefs getMeta() {
      return this.getPrefs();
   }

   public final CategoryPrefs getSettings() {
      return getPrefs();
   }

   public final ChannelGroup getSource() {
      return this;
   }

   public int getSortWeight() {
      int weight;
      // Switches on the enum ordinal, so reordering CategoryKind constants moves these weights to
      // other kinds. Ordinals 4, 15 and 16 map near Integer.MIN_VALUE, and 10, 12, 13 and 14 near
      // Integer.MAX_VALUE. Every other ordinal gets 0.
      switch (this.type.ordinal()) {
      case 4:
         weight = Integer.MIN_VALUE + 1;
         break;
      case 10:
         weight = Integer.MAX_VALUE - 3;
         break;
      case 12:
         weight = Integer.MAX_VALUE;
         break;
      case 13:
         weight = Integer.MAX_VALUE - 1;
         break;
      case 14:
         weight = Integer.MAX_VALUE - 2;
         break;
      case 15:
         weight = Integer.MIN_VALUE;
         break;
      case 16:
         weight = Integer.MIN_VALUE + 3;
         break;
      default:
         weight = 0;
         break;
      }

      return weight;
   }

   public final boolean isSpecial() {
      return this.type.isSystem();
   }

   @Override
   public final int compareTo(Object other) {
      // Delegates entirely to ItemComparators.compareGroups.
      return ItemComparators.compareGroups(this, other);
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (other != null && c0_2.b(this.getClass(), other.getClass())) {
         ChannelGroup group = (ChannelGroup) other;
         result = c0_2.b(this.key, group.key);
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public int hashCode() {
      return this.key.hashCode();
   }

   @Override
   public final String toString() {
      // Renders as CAT'title', for example CAT'News'.
      return StringBuilderUtils.finish(new StringBuilder("CAT'"), this.title, '\'');
   }
}
