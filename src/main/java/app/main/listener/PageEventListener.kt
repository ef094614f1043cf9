/*
 * Callbacks for edit-text focus changes and for opening a report's web page.
 */
package app.main.listener

import app.comment.report.MenuItem

interface PageEventListener {
    fun editTextFocusOn()
    fun editTextFocusOff()
    fun showWebPage(report: MenuItem.ReportData)
}
