/*
 * Click callback for labels, with a do-nothing default.
 */
package app.mypage.click

interface LabelClickListener {

    fun onLabelClick(label: String, labelId: Int) {}
}
