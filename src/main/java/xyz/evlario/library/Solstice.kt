/*
 * Client initialization touches EventDispatcher, DonatorSize and DonatorWords so each object's
 * initializer runs; LOGGER is a shared named logger.
 */
package xyz.evlario.library

import xyz.evlario.library.internal.events.dispatcher.EventDispatcher
import xyz.evlario.library.internal.misc.*

object Solstice : net.fabricmc.api.ClientModInitializer {
    val LOGGER = org.slf4j.LoggerFactory.getLogger("Solstice")!!

    override fun onInitializeClient() {
        EventDispatcher
        DonatorSize
        DonatorWords
    }
}
