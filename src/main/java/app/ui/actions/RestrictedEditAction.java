/*
 * Runs a GroupEditTask for a channel group behind the same edit-lock gate ItemEditAction uses.
 * When editLock is on, the app is locked and needsUnlock(2) holds, it shows a restriction message
 * and passes the task to the unlock request; otherwise it runs the task at once. The onConfirm and
 * onFailure callbacks go into the task unchanged, so whatever calls them happens inside
 * GroupEditTask.
 */
package app.ui.actions;

import android.app.Activity;
import app.core.DialogHelper;
import app.epg.ActivityRunner;
import app.settings.Preferences;
import kotlin.Unit;
import bg.varnalan.tv.R;
import channel.ChannelGroup;
import closures.Lambda;
import functions.Function0;
import functions.Function1;
import studio.daldefen.ottnavigator.OttApp;

public final class RestrictedEditAction extends Lambda implements Function0 {

  public final Activity activity;
  public final ChannelGroup item;
  public final Function0<Unit> onConfirm;
  public final Function1<ChannelGroup, Unit> onFailure;

  @Override
  public final Object invoke() {

    Function0 onConfirm = this.onConfirm;
    Function1 onFailure = this.onFailure;
    Activity activity = this.activity;
    ChannelGroup item = this.item;

    GroupEditTask task = new GroupEditTask(activity, onConfirm, onFailure, item);

    var restricted = Preferences.editLock.get(true);
    if (restricted) {
      if (OttApp.AppServices.get().isLocked()) {
        var role = ActivityRunner.needsUnlock(2);
        if (role) {
          DialogHelper.showMessage(activity, OttApp.AppServices.get().getString(R.string.editing_is_restricted), null);
          // It returns right after requesting unlock, so the task is not also run here.
          ActivityRunner.requestUnlock(activity, 2, true, new CallbackRunner(task));
          return Unit.INSTANCE;
        }
        task.invoke();
        return Unit.INSTANCE;
      }
      task.invoke();
      return Unit.INSTANCE;
    }
    task.invoke();
    return Unit.INSTANCE;
  }

  public RestrictedEditAction(Activity activity, Function0 function0,
                              Function1 function1, ChannelGroup channelGroup) {
    super(0);
    this.activity = activity;
    this.item = channelGroup;
    this.onConfirm = function0;
    this.onFailure = function1;
  }
}
