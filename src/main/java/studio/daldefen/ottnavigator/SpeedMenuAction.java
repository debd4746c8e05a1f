/*
 * Builds and shows a submenu of playback speeds for the menu's player, one entry per speed, each
 * bound to a PlaybackSpeedAction that carries that speed.
 */
package studio.daldefen.ottnavigator;

import app.background.PlaybackSpeedAction;
import bg.varnalan.tv.R;
import kotlin.Unit;
import pa.Function0;
import app.palette.ChannelMenu;
import qa.Lambda;
import settings.PlaybackSpeeds;

public final class SpeedMenuAction extends Lambda implements Function0 {

    public final VodPlayMenu menu;

    public SpeedMenuAction(VodPlayMenu menu) {
        super(0);
        this.menu = menu;
    }

    @Override
    public final Object invoke() {
        PlayerSession player = menu.player;
        String title = OttApp.AppServices.get().getString(R.string.player_menu_playback_parameters_speed);
        ChannelMenu speedMenu = new ChannelMenu(title, null, false, 6);
        // This reads exactly ten entries, so PlaybackSpeeds.values and labels must each hold at
        // least ten, paired by index: entry i shows labels[i] and applies values[i].
        for (int i = 0; i < 10; i++) {
            double speed = PlaybackSpeeds.values[i];
            ChannelMenu.addItem(speedMenu, PlaybackSpeeds.labels[i], null, null, false, false, null, null, null, null, null, false, null, null, null,
                    new PlaybackSpeedAction(player, speed), 32766);
        }
        speedMenu.show(player.activity);
        return Unit.INSTANCE;
    }
}
