/*
 * Bound at construction to one ProviderEditor, which receives every call; it behaves the same as
 * SetLoadingFalseLambda.
 */
package studio.daldefen.ottnavigator;

/**
 * Callback taking no arguments that calls showDialog(false) and returns kotlin.Unit.INSTANCE.
 */
public final class SetBusyFalseLambda extends qa.h_2 implements pa.a_2 {
    public final ProviderEditor<ProviderEditor.ProviderConfig> loadState;

    public SetBusyFalseLambda(ProviderEditor<ProviderEditor.ProviderConfig> provider) {
        super(0);
        this.loadState = provider;
    }

    @Override
    public final Object k() {
        this.loadState.showDialog(false);
        return kotlin.Unit.INSTANCE;
    }
}
