// Stand-in for Minecraft's font: prints runs of one style as {FORMATS}text.
package net.minecraft.client.gui

import net.minecraft.network.chat.Style

class Font {
  fun drawInBatch(text: net.minecraft.util.FormattedCharSequence) {
    var last = Style.EMPTY
    text.accept { _, style, codePoint ->
      print((if (style == last) "" else style.formats.joinToString(",", "{", "}")) + Character.toString(codePoint))
      last = style
      true
    }
    println()
  }
}
