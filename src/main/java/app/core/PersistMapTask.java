/*
 * Receives a chosen string and derives a value from it through e0_2.E. If a value results, the
 * task stores the extras plus that value as a JSON object in the provider cache, then saves all
 * accounts encrypted to shared preferences. In every case the settings screen is shown again.
 */
package app.core;

import android.content.SharedPreferences;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

import app.util.BoundedCache;
import app.playlists.PlaylistStore;
import app.settings.Preferences;
import app.text.StringDecoder;

public final class PersistMapTask extends qa.h_2 implements pa.l_2 {
	public final ProviderSettings owner;
	public final Map<String, String> extras;
	public final String key;

	public PersistMapTask(String list, Map map, ProviderSettings providerSettings) {
		super(1);
		this.owner = providerSettings;
		this.extras = map;
		this.key = list;
	}

	@Override
	public final Object b(Object obj) {
		String epgFile = (String) obj;
		StringDecoder.decode(-7148283484602093056L);
		ProviderSettings providerSettings = this.owner;
		String epg = com.google.android.gms.internal.cast.e0_2.E(epgFile);
		// A null result skips all storing and only reshows the settings.
		if (epg == null) {
			ProviderSettings.showSettings(providerSettings);
		} else {
			// The entry goes into a new LinkedHashMap copy, so the extras map passed in is not
			// changed. Any existing entry with the same key is replaced.
			Map it = new LinkedHashMap(this.extras);
			it.put(this.key, epg);
			providerSettings.getClass();
			BoundedCache<String, String> cache = providerSettings.provider.cache;
			String cacheKey = StringDecoder.decode(-7148295149733268992L);
			StringDecoder.decode(-7148283201134251520L);
			JSONObject jSONObject = new JSONObject(it);
			cache.put(cacheKey, jSONObject.toString());
			kotlin.Unit unit = kotlin.Unit.INSTANCE;
			PlaylistStore playlistStore = PlaylistStore.INSTANCE;
			Preferences.INSTANCE.getClass();
			SharedPreferences preferences = Preferences.Store.getSharedPreferences();
			// Every account in PlaylistStore.accounts is serialized and written encrypted into the
			// loaded shared preferences.
			PlaylistStore.saveEncrypted(PlaylistStore.toJson(PlaylistStore.accounts), preferences);
			ProviderSettings.showSettings(providerSettings);
		}
		return kotlin.Unit.INSTANCE;
	}
}
