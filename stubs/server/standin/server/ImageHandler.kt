/*
 * Stand-in for the app's server (stubs/server): the placeholder images that the answers name.
 * Each is a solid-colour PNG made here: a content's images in its colour, an episode's pages in
 * its content's colour, each page a shade lighter than the one before; an event's prizes (and its
 * raffle ticket) in the event's colour, a shade lighter for each prize; a post's images in its
 * first content's colour, a shade lighter for each image. The viewer's copies of the pages
 * (images/media/...) are sealed with the episode's key (MediaCipher in ViewerApiHandler.kt).
 */
package standin.server

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream

object ImageHandler : Handler {
    const val PAGE_WIDTH = 90
    const val PAGE_HEIGHT = 130

    override fun routes(store: Store) = listOf(
        get("images/content/{contentId}/{kind}") { call ->
            val content = store.content(call.pathLong("contentId"))
                ?: return@get Answers.error(404, 404, "NOT_FOUND", "no content")
            Answers.png(Png.solid(360, 360, store.colour(content)))
        },
        get("images/episode/{episodeId}/{page}") { call ->
            val episode = store.episode(call.pathLong("episodeId"))
                ?: return@get Answers.error(404, 404, "NOT_FOUND", "no episode")
            val page = call.path("page").substringBefore('.').toIntOrNull() ?: 0
            val content = store.contentOf(episode)!!
            Answers.png(Png.solid(PAGE_WIDTH, PAGE_HEIGHT, Png.lighter(store.colour(content), page)))
        },
        get("images/prize/{id}") { call ->
            val id = call.path("id").substringBefore('.').toLongOrNull()
            for (e in store.events) {
                for (draw in listOfNotNull(e.getAsJsonObject("raffle"), e.getAsJsonObject("luckyDraw"))) {
                    val colour = e.str("color")!!.removePrefix("#").toInt(16)
                    if (draw.long("id") == id) return@get Answers.png(Png.solid(160, 100, colour))
                    val index = draw.arr("prizes").indexOfFirst { it.long("id") == id }
                    if (index >= 0) return@get Answers.png(Png.solid(200, 200, Png.lighter(colour, index + 1)))
                }
            }
            Answers.error(404, 404, "NOT_FOUND", "no prize")
        },
        get("images/post/{postId}/{index}") { call ->
            val post = store.posts.firstOrNull { it.long("id") == call.pathLong("postId") }
                ?: return@get Answers.error(404, 404, "NOT_FOUND", "no post")
            val index = call.path("index").substringBefore('.').toIntOrNull() ?: 0
            val content = post.get("contentIds")?.asJsonArray?.firstOrNull()?.let { store.content(it.asLong) }
            Answers.png(Png.solid(300, 400, Png.lighter(content?.let { store.colour(it) } ?: 0x5B5B8C, index)))
        },
        // The viewer's copy of a page (ViewerApi's media files): sealed with the episode's key.
        get("images/media/{episodeId}/{page}") { call ->
            val episode = store.episode(call.pathLong("episodeId"))
                ?: return@get Answers.error(404, 404, "NOT_FOUND", "no episode")
            val page = call.path("page").toIntOrNull() ?: 0
            val png = Png.solid(PAGE_WIDTH, PAGE_HEIGHT, Png.lighter(store.colour(store.contentOf(episode)!!), page))
            Answer(200, "application/octet-stream", MediaCipher.sealPage(episode.long("id"), png))
        }
    )
}

object Png {
    fun lighter(rgb: Int, steps: Int): Int {
        fun ch(shift: Int) = (((rgb shr shift) and 0xFF) + steps * 24).coerceAtMost(255)
        return (ch(16) shl 16) or (ch(8) shl 8) or ch(0)
    }

    /** A width x height PNG of one colour (0xRRGGBB). */
    fun solid(width: Int, height: Int, rgb: Int): ByteArray {
        val row = ByteArray(1 + width * 3)
        for (x in 0 until width) {
            row[1 + x * 3] = (rgb shr 16).toByte()
            row[2 + x * 3] = (rgb shr 8).toByte()
            row[3 + x * 3] = rgb.toByte()
        }
        val raw = ByteArrayOutputStream()
        DeflaterOutputStream(raw).use { z -> repeat(height) { z.write(row) } }
        val out = ByteArrayOutputStream()
        out.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
        val header = ByteArrayOutputStream().also {
            DataOutputStream(it).apply { writeInt(width); writeInt(height); write(byteArrayOf(8, 2, 0, 0, 0)) }
        }
        chunk(out, "IHDR", header.toByteArray())
        chunk(out, "IDAT", raw.toByteArray())
        chunk(out, "IEND", ByteArray(0))
        return out.toByteArray()
    }

    private fun chunk(out: ByteArrayOutputStream, type: String, data: ByteArray) {
        val d = DataOutputStream(out)
        d.writeInt(data.size)
        val typeBytes = type.toByteArray(Charsets.US_ASCII)
        d.write(typeBytes)
        d.write(data)
        d.writeInt(CRC32().apply { update(typeBytes); update(data) }.value.toInt())
    }
}
