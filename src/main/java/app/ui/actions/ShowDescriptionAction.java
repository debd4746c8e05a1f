/*
 * Each time it is invoked, shows ShowDescriptionView for the captured playlist node through the
 * controller. Both flags are false and the fifth argument is null.
 */
package app.ui.actions;

import app.playlist2.PlaylistNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;

public final class ShowDescriptionAction extends Lambda implements Function0 {
    public ShowDescriptionAction(BrowseFragment controller, PlaylistNode item) { super(0); this.controller = controller; this.item = item; }
    public final BrowseFragment controller;
    public final PlaylistNode item;

    @Override
    public final Object invoke() {
        ShowDescriptionView.show(this.controller.Y(), this.item, false, false, null, 14);
        return Unit.INSTANCE;
    }
}
