/*
 * Runs a ChannelEditTask for one channel behind an edit-lock gate. When the editLock preference is
 * on, the app reports itself locked and ActivityRunner.needsUnlock(2) is true, it shows a
 * restriction message and hands the task to an unlock request. In every other combination the task
 * runs at once.
 */
package app.ui.actions;

import android.app.Activity;
import app.core.DialogHelper;
import app.epg.ActivityRunner;
import app.settings.Preferences;
import kotlin.Unit;
import bg.varnalan.tv.R;
import channel.Channel;
import closures.Lambda;
import functions.Function0;
import studio.daldefen.ottnavigator.OttApp;

public final class ItemEditAction extends Lambda implements Function0 {
  public final Activity activity;
  public final Channel item;

  @Override
  public final Object invoke() {

    ChannelEditTask task = new ChannelEditTask(item);

    var restricted = Preferences.editLock.get(true);
    if (restricted) {
      if (OttApp.AppServices.get().isLocked()) {
        boolean role = ActivityRunner.needsUnlock(2);
        if (role) {
          DialogHelper.showMessage(activity, OttApp.AppServices.get().getString(R.string.editing_is_restricted), null);
          // The task is wrapped in CallbackRunner and passed to the unlock request instead of
          // being invoked here.
          ActivityRunner.requestUnlock(activity, 2, true, new CallbackRunner(task));
        } else {
          task.invoke();
        }
      } else {
        task.invoke();
      }
    } else {
      task.invoke();
    }
    return Unit.INSTANCE;
  }

  public ItemEditAction(Activity activity,
                              Channel channel) {
    super(0);
    this.activity = activity;
    this.item = channel;
  }
}
