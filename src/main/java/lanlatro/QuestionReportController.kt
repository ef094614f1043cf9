/*
 * Decides whether a call is reported by passing its scene, class name, method name and strategy to
 * c_2.canReport and returning that answer unchanged.
 */
package lanlatro

import com.tencent.qmethod.monitor.report.c_2
import com.tencent.qmethod.pandoraex.api.CurrentStrategy

internal class QuestionReportController : ReportController() {
    companion object

    override fun isNeedReport(className: String, methodName: String, callRule: CurrentStrategy): Boolean {
        return c_2.canReport(
            callRule.scene,
            className,
            methodName,
            callRule.strategy
        )
    }

    override val name: String = "QuestionReportController"
}
