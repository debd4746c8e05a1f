/*
 * Stores a chosen value in the provider's cache, or clears it when the auto-detected label was
 * picked. It then refreshes the settings screen and rebuilds its items. For an explicit value it
 * also marks the matching channels as having an archive.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;

import app.epg.AppState;
import app.epg.ChannelLoader;
import app.text.StringDecoder;

import channel.Channel;

import studio.daldefen.ottnavigator.OttApp;

public final class ApplyDetectedTask extends qa.h_2 implements pa.a_2 {
	public final String value;
	public final ProviderSettings owner;

	public ApplyDetectedTask(String str, ProviderSettings providerSettings) {
		super(0);
		this.value = str;
		this.owner = providerSettings;
	}

	@Override
	public final Object k() {
		OttApp app = OttApp.INSTANCE;
		String autoDetected = androidx.fragment.app.t0_2.a(bg.varnalan.tv.R.string.auto_detected, -7148286379410050560L);
		String str = this.value;
		boolean isAuto = androidx.lifecycle.c0_2.b(str, autoDetected);
		ProviderSettings providerSettings = this.owner;
		if (isAuto) {
			// The auto-detected choice stores null under the key, so no explicit value remains for
			// it.
			providerSettings.provider.cache.put(StringDecoder.decode(-7148291421701656064L), null);
		} else {
			providerSettings.provider.cache.put(StringDecoder.decode(-7148291421701656064L), str);
		}
		ProviderSettings.refreshSettings(providerSettings);
		providerSettings.buildItems();
		if (!isAuto) {
			// Channels whose number equals the provider's accountId are first collected into a
			// separate list, and their hasArchive flags are set afterwards.
			Iterable channels = ChannelLoader.loadChannels$default(AppState.context, null, false, true, false, false, 59);
			ArrayList arrayList = new ArrayList();
			for (Object obj : channels) {
				if (((Channel) obj).number == providerSettings.provider.accountId) {
					arrayList.add(obj);
				}
			}
			Iterator it = arrayList.iterator();
			while (it.hasNext()) {
				((Channel) it.next()).hasArchive = true;
			}
		}
		return kotlin.Unit.INSTANCE;
	}
}
