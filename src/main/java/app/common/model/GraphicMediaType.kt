/*
 * Enumerates graphic media kinds: image, three video variants, or NONE.
 */
package app.common.model

enum class GraphicMediaType {
    IMAGE, VECTOR_VIDEO, ALPHA_VIDEO, VIDEO, NONE
}
