package app.reports;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;

/** Records a named usage event, then runs the caller's follow-up. */
public final class Reporter {
    public static final List<String> sent = new CopyOnWriteArrayList<>();

    public void send(String event, Function0<?> onSent) {
        sent.add(event);
        Log.i("Reporter", event);
        if (onSent != null) {
            onSent.invoke();
        }
    }
}
