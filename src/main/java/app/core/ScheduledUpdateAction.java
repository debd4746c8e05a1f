/*
 * Saves then rebuilds: k wraps requestId and the owner in a SetIntValueAction, hands it to the
 * static ProviderSettings.saveSettings, and only after that call returns runs buildItems on the
 * owner.
 */
package app.core;

import kotlin.Unit;
import pa.a_2;
import qa.h_2;

public final class ScheduledUpdateAction extends h_2 implements a_2 {
    public final ProviderSettings owner;
    public final int requestId;

    public ScheduledUpdateAction(int requestId, ProviderSettings owner) {
        super(0);
        this.owner = owner;
        this.requestId = requestId;
    }

    @Override
    public final Object k() {
        ProviderSettings settings;
        SetIntValueAction action = new SetIntValueAction(this.requestId, settings = this.owner);
        ProviderSettings.saveSettings(action);
        settings.buildItems();
        return Unit.INSTANCE;
    }
}
