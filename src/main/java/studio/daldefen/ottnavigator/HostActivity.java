package studio.daldefen.ottnavigator;

import android.view.View;

import functions.Function1;
import kotlin.Unit;

/** An activity that can open the settings over itself; its click handler is the activity's one. */
public interface HostActivity {
    Function1<? super View, Unit> CLICK_HANDLER = view -> {
        MainActivity.viewClickHandler.b(view);
        return Unit.INSTANCE;
    };

    void openSettings(boolean showOverlay, boolean animate);
}
