/*
 * Command node matched by its name typed as a fixed word.
 */
package xyz.evlario.library.kommand.impl

import xyz.evlario.library.kommand.base.ICommandNode

class LiteralNode(name: String) : ICommandNode(name)
