package app.event2

/**
 * Every field has a default, so VelteViaResult() builds with id 0, empty strings and zero size.
 */
data class VelteViaResult(
        val id : Long = 0,
        val imageUrl : String = "",
        val title : String = "",
        val imageWidth : Int = 0,
        val imageHeight : Int = 0,
        val author : String = "",
        val isRefresh : Boolean = false
)
