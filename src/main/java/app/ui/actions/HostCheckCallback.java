package app.ui.actions;

/** Gets whether the entered host resolves; only a resolving host lets the entry be applied. */
public final class HostCheckCallback implements pa.l_2<Boolean, kotlin.Unit> {
    public final ProviderEditFragment fragment;

    public HostCheckCallback(ProviderEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public kotlin.Unit b(Boolean reachable) {
        fragment.setApplyVisible(Boolean.TRUE.equals(reachable));
        return kotlin.Unit.INSTANCE;
    }
}
