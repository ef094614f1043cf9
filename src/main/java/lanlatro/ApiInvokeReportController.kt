package lanlatro

import com.tencent.qmethod.monitor.report.api.e_2
import com.tencent.qmethod.pandoraex.api.a0_2

internal class ApiInvokeReportController : ReportController() {
    companion object

    /**
     * Decides from the method name alone and ignores className and callRule.
     */
    override fun isNeedReport(className: String, methodName: String, callRule: a0_2): Boolean {
        return e_2.enableApiSample(methodName)
    }

    override val name: String = "APIInvokeReportController"
}
