/*
 * Models two UiAction requests, one to load a form by its ids and one to submit a filled form.
 */
package app.intent

import livedata.UiAction

sealed class Form : UiAction{
    data class LoadForm(val forceLoad: Boolean, val luckyDrawId : String?, val rewardId : String?, val presentId : String?, val packageId : String? = null) : Form()
    /**
     * Field data is sent as three parallel lists: key, name and value. All ids except packageId
     * are required.
     */
    data class PostForm(val key : List<String>,val name : List<String>,val value : List<String>,val presentId : String,val id : String,val rewardId : String,val packageId : String? = null) : Form()
}
