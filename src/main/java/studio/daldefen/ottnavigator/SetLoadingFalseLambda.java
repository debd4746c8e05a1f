package studio.daldefen.ottnavigator;

/**
 * Callback taking no arguments that calls showDialog(false) on the editor and returns kotlin.Unit.INSTANCE.
 */
public final class SetLoadingFalseLambda extends qa.h_2 implements pa.a_2 {
    public final ProviderEditor<ProviderEditor.ProviderConfig> loadState;

    public SetLoadingFalseLambda(ProviderEditor<ProviderEditor.ProviderConfig> provider) {
        super(0);
        this.loadState = provider;
    }

    @Override
    public final Object k() {
        this.loadState.showDialog(false);
        return kotlin.Unit.INSTANCE;
    }
}
