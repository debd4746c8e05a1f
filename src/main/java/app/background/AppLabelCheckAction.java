/*
 * Computes a checksum over the app's signature and its name prefix joined with its displayed
 * label, and compares it with a stored expected value. On a mismatch it sets a bit in the shared
 * HexCounter value, hands SyncListenersLambda to the sync listeners and reloads the repository.
 */
package app.background;

import kotlin.Unit;
import checks.Expected;
import data.CloudSync;
import data.Repository;
import functions.Function0;
import runtime.Lambda;
import security.Signature;
import studio.daldefen.ottnavigator.OttApp;

public final class AppLabelCheckAction extends Lambda implements Function0 {
    public final OttApp app;

    public AppLabelCheckAction(OttApp ottApp) {
        super(0);
        this.app = ottApp;
    }

    @Override
    public final Object invoke() {
        // The checksum input string is the prefix followed by the label that the package manager
        // loads for this app's ApplicationInfo.
        int checksum = Signature.check(app.signature(), app.namePrefix() + app.getApplicationInfo().loadLabel(app.getPackageManager()));
        app.verify();
        app.verify();
        // on a mismatch the state is flagged, sync listeners are notified and the data reloaded
        if (Expected.values[1] != checksum) {
            // OR-ing in bit 0x100000 leaves the other HexCounter bits untouched, so flags set
            // earlier stay set.
            HexCounter.value |= 0x100000;
            CloudSync.forEachListener(SyncListenersLambda.INSTANCE);
            Repository.reload();
        }
        return Unit.INSTANCE;
    }
}
