/*
 * Runnable that invokes the editor's loader and, when it answers true, calls showDialog(false) on
 * the editor. A false answer does nothing, and exceptions, including a ClassCastException from a
 * non-Boolean result, are reported.
 */
package app.background;

public final class RetryWhenRunningTask implements Runnable {
    public final studio.daldefen.ottnavigator.ProviderEditor owner;

    public RetryWhenRunningTask(studio.daldefen.ottnavigator.ProviderEditor providerEditor) {
        this.owner = providerEditor;
    }

    @Override
    public final void run() {
        studio.daldefen.ottnavigator.ProviderEditor editor = this.owner;
        try {
            if (((Boolean) editor.loader.invoke()).booleanValue()) {
                editor.showDialog(false);
            }
        } catch (Exception e) {
            tools.AppConstants.reportError(null, e);
        }
    }
}
