/*
 * Decides reporting only from CanaryReportPolicy.needReport(), ignoring the class name, method
 * name and call rule it receives.
 */
package lanlatro

import canary.CanaryReportPolicy
import com.tencent.qmethod.pandoraex.api.CurrentStrategy

internal class CanaryReportController : ReportController() {
    companion object

    override fun isNeedReport(className: String, methodName: String, callRule: CurrentStrategy): Boolean {
        return CanaryReportPolicy
            .needReport()
    }

    override val name: String = "CanaryReportController"
}
