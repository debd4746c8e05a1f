/*
 * Opens a store listing for the app's own package, with the store chosen by the string given at
 * construction. View intents are built from candidate links in a fixed order and started one by
 * one until one launches.
 */
package studio.daldefen.ottnavigator;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.c0_2;

import java.util.ArrayList;

import qa.h_2;

import pa.a_2;

import kotlin.Unit;

public final class OpenAppStoreAction extends h_2 implements a_2 {
    public final MainFragment fragment;
    public final String store;

    @Override
    public final Object k() {
        Activity activity = this.fragment.getHostActivity();
        OttApp instance = OttApp.instance;
        String packageName = OttApp.AppServices.get().getPackageName();
        boolean pm = c0_2.b(this.store, "pm");
        boolean hwi = c0_2.b(this.store, "hwi");
        ArrayList links = ga.e.o(new String[]{pm ? "market://details?id=".concat(packageName) : null, hwi ? "appmarket://details?id=".concat(packageName) : null, null, pm ? "https://play.google.com/store/apps/details?id=".concat(packageName) : null});
        ArrayList intents = new ArrayList<>(ga.g_2.Q(links));
        for (String parse : (ArrayList<String>) links) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(parse));
            intent.addFlags(1074266112);
            intents.add(intent);
        }
        // Try each store link until one can be opened
        for (Intent intent : (ArrayList<Intent>) intents) {
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException unused) {
                continue;
            }
            break;
        }
        return Unit.INSTANCE;
    }

    public OpenAppStoreAction(MainFragment mainFragment, String str) {
        super(0);
        this.fragment = mainFragment;
        this.store = str;
    }
}
