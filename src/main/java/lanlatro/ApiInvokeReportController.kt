/*
 * Reports an intercepted API call only when e_2.enableApiSample accepts its method name; the class
 * name and call rule play no part.
 */
package lanlatro

import com.tencent.qmethod.monitor.report.api.e_2
import com.tencent.qmethod.pandoraex.api.CurrentStrategy

internal class ApiInvokeReportController : ReportController() {
    companion object

    override fun isNeedReport(className: String, methodName: String, callRule: CurrentStrategy): Boolean {
        return e_2.enableApiSample(methodName)
    }

    override val name: String = "APIInvokeReportController"
}
