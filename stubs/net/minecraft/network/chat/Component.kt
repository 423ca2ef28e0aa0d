// Stand-in for Minecraft's text.
package net.minecraft.network.chat

import net.minecraft.ChatFormatting
import net.minecraft.util.FormattedCharSequence

class Component(val text: String) {
  var style = Style.EMPTY
  val siblings = mutableListOf<Component>()
  val string: String get() = text + siblings.joinToString("") { it.string }
  val visualOrderText: FormattedCharSequence
    get() = FormattedCharSequence { sink -> text.codePoints().allMatch { sink.accept(0, style, it) } && siblings.all { it.visualOrderText.accept(sink) } }
  fun append(sibling: Component) = apply { siblings += sibling }
  fun withStyle(style: Style) = apply { this.style = style }
  companion object { fun literal(text: String) = Component(text) }
}

data class Style(val formats: List<ChatFormatting>) {
  fun applyFormat(format: ChatFormatting) = if (format == ChatFormatting.RESET) EMPTY else Style(formats + format)
  companion object { val EMPTY = Style(listOf()) }
}
