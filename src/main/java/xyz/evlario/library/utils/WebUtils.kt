/*
 * Fetches a URL's text on a new thread and passes it to the block's callback; any failure, in the
 * callback too, is logged under the name, not thrown.
 */
package xyz.evlario.library.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.net.URI
import kotlin.concurrent.thread

open class WebUtils(val name: String) {
    private val logger = org.slf4j.LoggerFactory.getLogger(name)

    fun request(url: String, block: RequestBuilder.() -> Unit) {
        val builder = RequestBuilder().apply(block)
        thread { runCatching { builder.success(URI(url).toURL().readText()) }.onFailure { logger.error("Request to $url failed: $it") } }
    }

    class RequestBuilder {
        var success: (String) -> Unit = {}

        inline fun <reified T> onSuccess(noinline block: (T) -> Unit) {
            // Each call replaces the callback; the TypeToken keeps T's type arguments for Gson.
            success = { block(Gson().fromJson(it, object : TypeToken<T>() {}.type)) }
        }
    }
}
