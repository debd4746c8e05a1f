package app.ui.actions;

/** Gets whether the entered host resolves; only a resolving host lets the entry be applied. */
public final class HostCheckCallback implements pa.l_2<Boolean, fa.g_2> {
    public final ProviderEditFragment fragment;

    public HostCheckCallback(ProviderEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public fa.g_2 b(Boolean reachable) {
        fragment.setApplyVisible(Boolean.TRUE.equals(reachable));
        return fa.g_2.a;
    }
}
