/*
 * Command node whose input is parsed by the given Brigadier argument type.
 */
package xyz.evlario.library.kommand.impl

import com.mojang.brigadier.arguments.ArgumentType
import xyz.evlario.library.kommand.base.ICommandNode

class ArgumentNode<T>(name: String, val type: ArgumentType<T>) : ICommandNode(name)
