/*
 * Builds the report for an ANR. It first lets the base class fill the data, then sets total
 * memory, battery level and assembly info on the application's ReportState. It attaches that state
 * and the process name, and finally hands everything to ReportFiller.
 */
package app.crash.assembly;

import app.crash.sdk.core.AssemblyType;
import app.crash.sdk.core.ProcessNameHelper;
import app.crash.sdk.core.ReportFiller;
import app.crash.sdk.core.SystemInfo;
import app.crash.sdk.core.report.ReportData;
import app.crash.sdk.core.report.ReportState;

import android.content.Context;

class AnrReporter extends BaseAssembly {

    AnrReporter(Context context, ActivityTracker activityTracker, BatteryMonitor batteryMonitor) {
        super(AssemblyType.ANR, context, activityTracker, batteryMonitor);
    }

    @Override
    public ReportData fillReport(ReportData data) {
        // The base fill runs first so the fields added below are written on top of its result.
        data = super.fillReport(data);
        ReportState reportState = ReportState.getInstance(application);
        reportState.setMemory(SystemInfo.memory().getTotal());
        reportState.setBatteryLevel(SystemInfo.battery().getBatteryLevel());
        reportState.setInfo(assemblyInfo.getInfo());

        data.setState(reportState);
        data.put("process_name", ProcessNameHelper.processName(application));
        ReportFiller.fill(data, reportState, activityNamer);
        return data;
    }
}
