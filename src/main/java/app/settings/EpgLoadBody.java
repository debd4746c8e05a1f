package app.settings;

import android.text.TextUtils;

import app.epg2.LoadState;
import runtime.ResultHolder;
import studio.daldefen.ottnavigator.PlayerGlobals;
import tasks.ProgressTask;

/** Shows the log of an EPG load; the load is done once it is no longer the running one. */
public final class EpgLoadBody implements ProgressTask.Body {
    public final LoadState request;
    public final ResultHolder holder;

    public EpgLoadBody(LoadState request, ResultHolder holder) {
        this.request = request;
        this.holder = holder;
    }

    @Override
    public CharSequence text() {
        holder.value = TextUtils.join("\n", request.messages);
        return (CharSequence) holder.value;
    }

    @Override
    public boolean done() {
        return PlayerGlobals.stateLiveData.getValue() != request;
    }
}
