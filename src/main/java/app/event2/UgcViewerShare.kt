/*
 * Describes an image by nullable path, width, height, Long size and a type that defaults to jpg.
 */
package app.event2

data class UgcViewerShare(
        val urlPath : String?,
        val width : Int,
        val height : Int,
        val size : Long,
        val imageType : String = "jpg"
)
