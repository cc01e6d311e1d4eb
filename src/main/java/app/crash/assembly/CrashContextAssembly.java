/*
 * Process-wide singleton that fills crash reports with context data by handing each report to an
 * assembler chosen by its type. init must run first: it sets up SystemInfo with the given Context,
 * creates one ActivityTracker and takes the battery monitor from SystemInfo, and every assembler
 * shares these. assemble looks up or lazily creates the assembler for the type and returns what
 * that assembler fills in.
 */
package app.crash.assembly;

import app.crash.sdk.core.AssemblyType;
import app.crash.sdk.core.SystemInfo;
import app.crash.sdk.core.report.ReportData;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class CrashContextAssembly {


    @SuppressLint("StaticFieldLeak")
    private static volatile CrashContextAssembly instance;

    private Context context;
    /**
     * Cache of assemblers created on demand, one per type, so repeated reports of the same type
     * reuse one instance.
     */
    private Map<AssemblyType, BaseAssembly> assemblers = new HashMap<>();
    private ActivityTracker activityTracker;
    private BatteryMonitor batteryMonitor;

    private CrashContextAssembly(@NonNull Context context) {
        this.context = context;
        SystemInfo.init(this.context);
        this.activityTracker = new ActivityTracker(this.context);
        this.batteryMonitor = SystemInfo.battery();
    }

    public static CrashContextAssembly getInstance() {
        if (instance == null) {
            // Calling before init throws here rather than returning null.
            throw new IllegalArgumentException("CrashContextAssembly not init");
        }
        return instance;
    }

    @Nullable
    private BaseAssembly getAssembly(AssemblyType type) {
        BaseAssembly assembly = assemblers.get(type);
        if (assembly != null) {
            return assembly;
        }
        // Only JAVA, ANR and CUSTOM_JAVA get an assembler; any other type leaves it null, nothing
        // is cached, and assemble returns the report unchanged.
        switch (type) {
            case JAVA:
                assembly = new JavaAssembler(context, activityTracker, batteryMonitor);
                break;
            case ANR:
                assembly = new AnrReporter(context, activityTracker, batteryMonitor);
                break;
            case CUSTOM_JAVA:
                assembly = new CustomJavaAssembler(context, activityTracker, batteryMonitor);
                break;
            default:
                break;
        }
        if (assembly != null) {
            assemblers.put(type, assembly);
        }
        return assembly;
    }


    public static void init(Context context) {
        // Later calls are ignored, so the first Context passed stays in use.
        if (instance == null) {
            instance = new CrashContextAssembly(context);
        }
    }

    public ReportData assemble(AssemblyType type, ReportData report) {
        if (type == null) {
            // A null type skips assembly and hands back the same report.
            return report;
        }
        BaseAssembly assembly = getAssembly(type);
        if (assembly != null) {
            return assembly.fillReport(report);
        }
        return report;
    }
}
