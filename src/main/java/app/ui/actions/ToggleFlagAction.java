package app.ui.actions;

public final class ToggleFlagAction extends qa.h_2 implements pa.a_2 {
    public final SettingsMenuBuilder holder;

    public ToggleFlagAction(SettingsMenuBuilder smb) {
        super(0);
        this.holder = smb;
    }

    @Override
    public final Object k() {
        SettingsMenuBuilder h = this.holder;
        BrowseFragment frm = h.owner;
        // Each call inverts showHidden, so two calls restore it. refresh(true) follows every flip.
        frm.showHidden = !frm.showHidden;
        frm.refresh(true);
        return kotlin.Unit.INSTANCE;
    }
}
