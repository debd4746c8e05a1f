/*
 * Adds one device-identifier row to a channel menu. Each call takes a display title and a
 * preference key, and the row shows the value stored under that key in the owning editor's
 * config.deviceIds. Opening the row launches an EditPrefDialog bound to the same title, editor and
 * key. ProviderEditor reuses one instance for three keys while building its menu.
 */
package studio.daldefen.ottnavigator;

import functions.TwoArgAction;

import icons.IconKind;

import lambdas.Lambda;

import kotlin.Unit;

import app.palette.ChannelMenu;

public final class DeviceIdFieldAction extends Lambda implements TwoArgAction {

    public final ChannelMenu channelMenu;
    public final ProviderEditor<?> owner;

    public DeviceIdFieldAction(ChannelMenu channelMenu, ProviderEditor<?> owner) {
        super(2);
        this.channelMenu = channelMenu;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object titleObj, Object keyObj) {
        // The two arguments arrive untyped through TwoArgAction and are cast, so a caller must
        // pass Strings in title-then-key order.
        final String displayTitle = (String) titleObj;
        final String prefKey = (String) keyObj;

        ChannelMenu.addItem(channelMenu,
                displayTitle,
                com.google.android.gms.internal.cast.e0_2.E(owner.config.deviceIds.get(prefKey)),
                null,
                false,
                false,
                new IconKind(44),
                null, null, null, null, false, null, null, null,
                new EditPrefDialog(displayTitle, (ProviderEditor) owner, prefKey), 32732);

        return Unit.INSTANCE;
    }
}
