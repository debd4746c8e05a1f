/*
 * Broadcasts player and app events to a process-wide list of listeners. A caller passes a function
 * that receives one listener and calls the event method it wants, and dispatch applies that
 * function to each listener in turn. addListener, forEachListener and notifySources each delegate
 * to dispatch. Every Listener method, and Source.close, has an empty default, so an implementer
 * overrides only the events it handles.
 */
package app.epg;

import java.util.concurrent.CopyOnWriteArrayList;

import app.ui.BaseActivity;
import channel.ItemSource;
import data.CloudSync;
import kotlin.jvm.functions.Function1;
import playback.PlaybackEvent;

/**
 * The player event bus: the registered listeners, and the calls that hand one action to each of
 * them in registration order.
 */
public final class EpgSourceRegistry {
    /**
     * Copy-on-write: each dispatch walks a snapshot, so listeners added or removed during a pass
     * do not change that pass and raise no ConcurrentModificationException.
     */
    public static final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    private EpgSourceRegistry() {
    }

    public static void dispatch(Function1 action) {
        for (Listener listener : listeners) {
            // The action's return value is ignored; an exception it throws ends the pass, and the
            // remaining listeners are not called.
            action.invoke(listener);
        }
    }

    public static void addListener(Function1 action) {
        dispatch(action);
    }

    public static void forEachListener(Function1 action) {
        dispatch(action);
    }

    public static void notifySources(Function1 action) {
        dispatch(action);
    }

    /** Something the player events can close. */
    public interface Source {
        /**
         * Empty default, so an implementation with nothing to close need not override it.
         */
        default void close() {
        }
    }

    /** Player and app events; a listener overrides the ones it handles. */
    public interface Listener extends Source, CloudSync.Listener {
        /**
         * Each default below does nothing, so dispatching an event that a listener does not
         * override has no effect on that listener.
         */
        default void onStartup() {
        }

        default void onRelease() {
        }

        default void release() {
        }

        default void onBuffering() {
        }

        default void onCompleted() {
        }

        default void onPlayerAttached(BaseActivity activity) {
        }

        default void onPlayerDetached(BaseActivity activity) {
        }

        default void onPlaybackPause() {
        }

        default void onPrepared() {
        }

        default void onReset() {
        }

        default void onSeek() {
        }

        default void onTrackChanged() {
        }

        default void onVolumeChanged() {
        }

        default void onChannelChanged(ItemSource item) {
        }

        default void onPlaybackError() {
        }

        default void onPlaybackStart() {
        }

        default void onPlaybackEnd() {
        }

        default void onResumeSync() {
        }

        default void onStopSync() {
        }

        default void onShow() {
        }

        default void onHide() {
        }

        default void onPlayerInit() {
        }

        default void onRestart() {
        }

        default void onStart() {
        }

        default void onError() {
        }

        default void onEnded() {
        }

        default void onStop() {
        }

        default void onResume() {
        }

        default void onPause() {
        }

        default void onItemSelected(ItemSource item) {
        }

        default void onPlaybackStateChanged(PlaybackEvent event) {
        }

        default void onPlaybackEvent(PlaybackEvent event) {
        }

        default void onSourceChanged(String name, String url) {
        }

        default void onOpenSettings() {
        }

        default void onProviderRemoved(app.playlists.PlaylistStore.Account account) {
        }
    }
}
