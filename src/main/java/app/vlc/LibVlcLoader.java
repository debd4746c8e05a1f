/*
 * Creates and shares one LibVLC instance. createPlayer checks support, hands back vlcInstance if
 * it exists, and otherwise either loads the native libraries and builds the instance directly or,
 * when loading fails, passes a callback to vlcInitializer that builds it later. Both creation
 * paths take their options from buildLibVlcArgs and store the result in vlcInstance before calling
 * function1. getVersion reads the library version only after an instance exists and keeps the
 * first successful answer.
 */
package app.vlc;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.internal.cast.e0_2;

import common.AppConstants;

import fa.d_2;
import kotlin.Unit;

import java.io.File;
import java.util.ArrayList;

import org.videolan.libvlc.LibVLC;

import pa.l_2;
import pa.p_2;

import qa.h_2;

public final class LibVlcLoader {

    /**
     * Null until LibVLC.version() first succeeds; after that getVersion returns it without asking
     * the library again.
     */
    public static String version;
    @SuppressLint("StaticFieldLeak")
    public static volatile LibVLC vlcInstance;
    /**
     * Receives the context and a callback that builds the instance; if it is null when native
     * loading fails, no player is created and function1 is not called.
     */
    public static p_2<? super Context, ? super pa.a_2<Unit>, Unit> vlcInitializer;
    public static final d_2 nativeLibs = new d_2<>(LibVlcLoader$NativeLibs.INSTANCE);
    public static boolean vlcEnabled = true;
    public static final d_2 vlcSupported = new d_2<>(LibVlcLoader$SupportCheck.INSTANCE);

    /**
     * i picks one middle block: 1 and 3 add five entries, 2 adds seven, and any other value adds
     * four. Around that block come four fixed opening entries, three shared closing ones, a path
     * and a final entry ending in i2. Example: i = 2 gives 4 + 7 + 3 + 1 + 1 = 16 entries, and i =
     * 0 gives 13.
     */
    public static ArrayList buildLibVlcArgs(Context context, int i, int i2) {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(e0_2.n(-455159210698L));
        arrayList.add(e0_2.n(-523878687434L));
        arrayList.add(e0_2.n(-614073000650L));
        arrayList.add(e0_2.n(-687087444682L));
        if (i == 1) {
            d_2 logger = AppConstants.logger;
            e0_2.n(-785871692490L);
            arrayList.add(e0_2.n(-803051561674L));
            arrayList.add(e0_2.n(-914720711370L));
            arrayList.add(e0_2.n(-1022094893770L));
            arrayList.add(e0_2.n(-1030684828362L));
            arrayList.add(e0_2.n(-1107994239690L));
        } else if (i != 2) {
            if (i != 3) {
                d_2 logger = AppConstants.logger;
                e0_2.n(-1825253778122L);
                arrayList.add(e0_2.n(-1842433647306L));
                arrayList.add(e0_2.n(-1949807829706L));
                arrayList.add(e0_2.n(-1958397764298L));
                arrayList.add(e0_2.n(-2035707175626L));
            } else {
                d_2 logger = AppConstants.logger;
                e0_2.n(-1537490969290L);
                arrayList.add(e0_2.n(-1554670838474L));
                arrayList.add(e0_2.n(-1662045020874L));
                arrayList.add(e0_2.n(-1717879595722L));
                arrayList.add(e0_2.n(-1726469530314L));
                arrayList.add(e0_2.n(-1803778941642L));
            }
        } else {
            d_2 logger = AppConstants.logger;
            e0_2.n(-1129469076170L);
            arrayList.add(e0_2.n(-1146648945354L));
            arrayList.add(e0_2.n(-1258318095050L));
            arrayList.add(e0_2.n(-1314152669898L));
            arrayList.add(e0_2.n(-1322742604490L));
            arrayList.add(e0_2.n(-1430116786890L));
            arrayList.add(e0_2.n(-1438706721482L));
            arrayList.add(e0_2.n(-1516016132810L));
        }
        arrayList.add(e0_2.n(-2057182012106L));
        arrayList.add(e0_2.n(-2104426652362L));
        arrayList.add(e0_2.n(-2173146129098L));
        // context.getDir creates the private directory if needed; only the file path inside it is
        // passed, and the file itself is not created here.
        arrayList.add(new File(context.getDir(e0_2.n(-2241865605834L), Context.MODE_PRIVATE), e0_2.n(-2280520311498L)).getAbsolutePath());
        // i2 is appended as decimal text; for example, 1500 becomes the fixed prefix followed by
        // "1500".
        arrayList.add(e0_2.n(-2301995147978L) + i2);
        return arrayList;
    }

    /**
     * Libraries load in list order; the first UnsatisfiedLinkError stops the loop and returns
     * false, and libraries already loaded stay loaded.
     */
    public static boolean loadNativeLibs() {
        try {
            for (String str : (Iterable<String>) nativeLibs.getValue()) {
                System.loadLibrary(str);
            }
            return true;
        } catch (UnsatisfiedLinkError e) {
            d_2 logger = AppConstants.logger;
            e0_2.n(-2383599526602L);
            return false;
        }
    }

    // Hands out the shared LibVLC instance; when the native libraries can't be loaded
    // directly, creation waits for the registered initializer.
    public static void createPlayer(Context context, int i, int i2, l_2 function1) {
        e0_2.n(-210346074826L);
        e0_2.n(-244705813194L);
        if (!isVlcSupported()) {
            // Unsupported devices get a short toast, and function1 is never called.
            Toast.makeText(context, e0_2.n(-257590715082L), Toast.LENGTH_SHORT).show();
            return;
        }
        LibVLC libVLC = vlcInstance;
        if (libVLC != null) {
            // An existing instance is reused as is, so i and i2 from this call do not change its
            // options.
            function1.b(libVLC);
        } else if (!loadNativeLibs()) {
            p_2 twoArgAction = vlcInitializer;
            if (twoArgAction != null) {
                final class InitCallback extends h_2 implements pa.a_2 {
                    @Override
                    public final Object k() {
                        d_2 logger = AppConstants.logger;
                        e0_2.n(-193166205642L);
                        Context ctx = context;
                        d_2 libs = nativeLibs;
                        ArrayList list = buildLibVlcArgs(ctx, i, i2);
                        // The instance is built only when the initializer invokes this callback;
                        // if it never does, function1 never runs.
                        LibVLC vlc = vlcInstance = new LibVLC(ctx, list);
                        function1.b(vlc);
                        return Unit.INSTANCE;
                    }

                    public InitCallback() {
                        super(0);
                    }
                }
                twoArgAction.g(context, new InitCallback());
            } else {
                d_2 logger = AppConstants.logger;
                // With no initializer registered, the call ends after logging and leaves
                // vlcInstance null.
                e0_2.n(-420799472330L);
            }
        } else {
            d_2 logger = AppConstants.logger;
            e0_2.n(-437979341514L);
            // When the libraries load directly, the instance is built and delivered at once on the
            // calling thread.
            LibVLC libVLC2 = new LibVLC(context, buildLibVlcArgs(context, i, i2));
            vlcInstance = libVLC2;
            function1.b(libVLC2);
        }
    }

    /**
     * The fallback string returned before any instance exists is not cached, so a later call can
     * still fetch the real version.
     */
    public static String getVersion() {
        String str = version;
        if (str != null) {
            return str;
        }
        if (vlcInstance == null) {
            return e0_2.n(-2400779395786L);
        }
        try {
            String version2 = LibVLC.version();
            version = version2;
            return version2;
        } catch (Exception e) {
            d_2 logger = AppConstants.logger;
            e0_2.n(-2435139134154L);
            // On failure, null is returned and version stays unset, so the next call tries again.
            return null;
        }
    }

    /**
     * vlcSupported wraps SupportCheck, whose result depends on vlcEnabled and the device's first
     * ABI.
     */
    public static boolean isVlcSupported() {
        return (Boolean) vlcSupported.getValue();
    }
}
