/*
 * Assembler for CUSTOM_JAVA reports: it runs the base filling, then attaches a new ReportState
 * holding the current process key, the last activity's name and JavaAssembler's debug flag.
 */
package app.crash.assembly;

import app.crash.sdk.core.AssemblyType;
import app.crash.sdk.core.SystemInfo;
import app.crash.sdk.core.report.ReportData;
import app.crash.sdk.core.report.ReportState;

import android.content.Context;

@Deprecated
class CustomJavaAssembler extends BaseAssembly {

    CustomJavaAssembler(Context context, ActivityTracker activityTracker, BatteryMonitor batteryMonitor) {
        super(AssemblyType.CUSTOM_JAVA, context, activityTracker, batteryMonitor);
    }

    @Override
    public ReportData fillReport(ReportData report) {
        // Base filling runs first; the state set below replaces any state it left on the report.
        report = super.fillReport(report);
        ReportState state = ReportState.create(context);
        state.setProcessKey(SystemInfo.getProcessInfo().getKey());
        state.setActivityName(SystemInfo.getLastActivity().getName());
        state.setDebug(JavaAssembler.isDebug());
        report.setState(state);
        return report;
    }
}
