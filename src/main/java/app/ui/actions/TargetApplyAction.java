/*
 * Deferred call that passes the stored activity, media entry and Recorder to Recorder.applyTarget
 * and returns Unit, so a caller can schedule that step as a no-argument function.
 */
package app.ui.actions;

import android.app.Activity;
import app.playlists.MediaEntry;
import kotlin.Unit;
import closures.Lambda;
import functions.Function0;

public final class TargetApplyAction extends Lambda implements Function0 {

  public final Activity activity;
  public final MediaEntry target;
  public final Recorder owner;

  @Override
  public final Object invoke() {
    MediaEntry value = this.target;
    Recorder scope = this.owner;
    Recorder.applyTarget(activity, value, scope);
    return Unit.INSTANCE;
  }


  public TargetApplyAction(Activity act, MediaEntry target, Recorder object) {
    super(0);
    this.activity = act;
    this.target = target;
    this.owner = object;
  }
}
