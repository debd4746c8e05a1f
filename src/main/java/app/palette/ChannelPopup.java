package app.palette;

import android.app.Activity;

import app.epg.ProviderRegistry;

/** The quick-switch popup: the provider profiles to pick from; after a pick, onSwitched runs. */
public final class ChannelPopup {
    public final Activity activity;

    public ChannelPopup(Activity activity, kotlin.jvm.functions.Function0<?> onSwitched) {
        this.activity = activity;
        ProviderRegistry.showProviderList(activity, pa.a_2.of(onSwitched));
    }
}
