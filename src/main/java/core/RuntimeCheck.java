package core;

import android.os.Debug;
import android.os.Process;

import java.io.BufferedReader;
import java.io.FileReader;

/**
 * A code for the running process: negative while it is traced or a debugger is attached (the
 * tracer's pid, negated, or -1), else the process id.
 */
public final class RuntimeCheck {
    private RuntimeCheck() {
    }

    public static int code() {
        int tracer = tracerPid();
        if (tracer > 0) {
            return -tracer;
        }
        return Debug.isDebuggerConnected() ? -1 : Process.myPid();
    }

    private static int tracerPid() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/self/status"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("TracerPid:")) {
                    return Integer.parseInt(line.substring(10).trim());
                }
            }
        } catch (Exception e) {
            // no status file: nothing traces us that we can see
        }
        return 0;
    }
}
