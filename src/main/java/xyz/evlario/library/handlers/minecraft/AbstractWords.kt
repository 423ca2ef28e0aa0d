/*
 * Swaps whole words in styled text for stored styled replacements; replace reads only the snapshot
 * that build takes of put's entries, so new entries need another build.
 */
package xyz.evlario.library.handlers.minecraft

import net.minecraft.network.chat.*
import net.minecraft.util.FormattedCharSequence

abstract class AbstractWords {
    private val words = HashMap<String, FormattedCharSequence>()
    private var index = mapOf<String, FormattedCharSequence>()

    fun put(key: String, string: String, component: Component, visualOrderText: FormattedCharSequence) {
        words[key] = visualOrderText
    }

    fun build() {
        index = words.toMap()
    }

    fun replace(text: FormattedCharSequence): FormattedCharSequence {
        if (index.isEmpty()) return text
        val chars = mutableListOf<Pair<Style, Int>>()
        text.accept { _, style, codePoint -> chars.add(style to codePoint) }
        return FormattedCharSequence { sink ->
            var at = 0
            // Splitting on \b keeps whole words, so 'Alexander' never matches an 'Alex' entry;
            // other pieces go out with their original styles and positions.
            String(CharArray(chars.size) { chars[it].second.toChar() }).split(Regex("\\b")).all { word ->
                (index[word]?.accept(sink) ?: (at until at + word.length).all { sink.accept(it, chars[it].first, chars[it].second) }).also { at += word.length }
            }
        }
    }
}
