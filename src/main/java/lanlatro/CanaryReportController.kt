package lanlatro

import canary.CanaryReportPolicy
import com.tencent.qmethod.pandoraex.api.a0_2

internal class CanaryReportController : ReportController() {
    companion object

    /**
     * Ignores every call detail and defers only to CanaryReportPolicy.needReport().
     */
    override fun isNeedReport(className: String, methodName: String, callRule: a0_2): Boolean {
        return CanaryReportPolicy
            .needReport()
    }

    override val name: String = "CanaryReportController"
}
