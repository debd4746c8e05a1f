/*
 * Callback whose k() rebuilds the owner's settings items through buildItems and returns Unit.
 */
package app.core;

public final class RefreshGroupsTask extends qa.h_2 implements pa.a_2 {
	public final ProviderSettings owner;

	public RefreshGroupsTask(ProviderSettings providerSettings) {
		super(0);
		this.owner = providerSettings;
	}

	@Override
	public final Object k() {
		this.owner.buildItems();
		return kotlin.Unit.INSTANCE;
	}
}
