// Stand-in for Minecraft's packets, packet listener and formatting codes.
package net.minecraft

import java.util.UUID

class class_8673 {
  fun method_52784(packet: class_2720) = println("pack applied: ${packet.url}")
  fun method_52787(packet: Any) = println("sent: $packet")
}

class class_2720(val id: UUID, val url: String) { fun comp_2158() = id; fun comp_2159() = url }

data class class_2856(val id: UUID, val action: class_2857) {
  enum class class_2857 { field_13016, field_13017 }
}

enum class ChatFormatting {
  BLACK, DARK_BLUE, DARK_GREEN, DARK_AQUA, DARK_RED, DARK_PURPLE, GOLD, GRAY, DARK_GRAY, BLUE, GREEN, AQUA, RED, LIGHT_PURPLE, YELLOW, WHITE,
  OBFUSCATED, BOLD, STRIKETHROUGH, UNDERLINE, ITALIC, RESET;

  val isColor get() = ordinal < 16

  /**
   * Uppercase codes give null here; Minecraft's lookup ignores case.
   */
  companion object { fun getByCode(code: Char) = entries.getOrNull("0123456789abcdefklmnor".indexOf(code)) }
}
