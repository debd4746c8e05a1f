package app.playlists;

import android.content.Context;
import android.media.MediaRouter;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import app.cast.AvailabilityListener;
import app.displaymode.DisplayMode;
import app.playlist2.PlaylistNode;

/** What is shown on the cast device: the last display mode and the last played node. */
public final class ChromecastSession {
    public static Reference<DisplayMode> displayModeRef;
    public static Reference<Object> sessionRef;
    public static DisplayMode currentMode;
    public static PlaylistNode currentNode;
    public static int currentIndex;

    /** Hands the platform's video routes coming and going to the listener; set by listen, cleared by stop. */
    public static MediaRouter.Callback routes;

    private ChromecastSession() {
    }

    /** Starts telling a ChromecastListener when a cast route (a live video or a provider's route) comes or goes. */
    public static synchronized void listen(Context context) {
        if (routes != null) {
            return;
        }
        AvailabilityListener listener = new ChromecastListener();
        routes = new MediaRouter.SimpleCallback() {
            @Override
            public void onRouteAdded(MediaRouter router, MediaRouter.RouteInfo route) {
                listener.onAvailable();
            }

            @Override
            public void onRouteRemoved(MediaRouter router, MediaRouter.RouteInfo route) {
                listener.onUnavailable();
            }
        };
        MediaRouter router = (MediaRouter) context.getApplicationContext().getSystemService(Context.MEDIA_ROUTER_SERVICE);
        router.addCallback(MediaRouter.ROUTE_TYPE_LIVE_VIDEO | MediaRouter.ROUTE_TYPE_USER, routes, MediaRouter.CALLBACK_FLAG_PERFORM_ACTIVE_SCAN);
    }

    /** Stops telling the listener of cast routes (the module switched off); listen starts again. */
    public static synchronized void stop(Context context) {
        if (routes != null) {
            ((MediaRouter) context.getApplicationContext().getSystemService(Context.MEDIA_ROUTER_SERVICE)).removeCallback(routes);
            routes = null;
        }
    }

    public static void applyDisplayMode(DisplayMode mode, boolean remember) {
        currentMode = mode;
        if (remember) {
            displayModeRef = new WeakReference<>(mode);
        }
    }

    public static void applyNode(PlaylistNode node, int index, boolean remember) {
        currentNode = node;
        currentIndex = index;
    }
}
