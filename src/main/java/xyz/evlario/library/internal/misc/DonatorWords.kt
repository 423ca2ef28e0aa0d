/*
 * On first access, requests a JSON object and, once it succeeds, parses each value, puts it under
 * its key in three forms, then calls build.
 */
package xyz.evlario.library.internal.misc

import com.google.gson.JsonObject
import xyz.evlario.library.handlers.minecraft.AbstractWords
import xyz.evlario.library.handlers.parser.parse
import xyz.evlario.library.internal.web.WebUtils

internal object DonatorWords : AbstractWords() {
    init {
        WebUtils.request("https://data.site.example/donators.json") {
            onSuccess(::load)
        }
    }

    private fun load(json: JsonObject) {
        json.entrySet().forEach { (k, v) ->
            val text = v.asString.parse()
            put(k, text.string, text, text.visualOrderText)
        }

        // Runs after the loop, so build sees every entry put from the response.
        build()
    }
}
