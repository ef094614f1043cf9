/*
 * Forwards debug actions to a question-collection object only while the monitor config's debug
 * flag is set; with the flag off, every call does nothing.
 */
package valriro.debug

object QuestionCollectionHelper {

    internal fun questionCollection(): com.tencent.qmethod.monitor.debug.question.a_2? =
        if (com.tencent.qmethod.monitor.a_2.config.debug) {
            com.tencent.qmethod.monitor.debug.question.a_2
        } else null

    fun dumpQuestionCollectionInfo() {
        questionCollection()?.dumpInfo()
    }

    fun setShowToast(show: Boolean) {
        questionCollection()?.setShowToast(show)
    }
}
