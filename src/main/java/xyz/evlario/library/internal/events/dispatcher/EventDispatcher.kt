/*
 * Forwards the client's started and stopping lifecycle callbacks as GameEvent.Start and
 * GameEvent.Stop posts, registering both when the object first initializes.
 */
package xyz.evlario.library.internal.events.dispatcher

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents
import xyz.evlario.library.internal.events.GameEvent

internal object EventDispatcher {
    init {
        ClientLifecycleEvents.CLIENT_STARTED.register { GameEvent.Start.post() }
        ClientLifecycleEvents.CLIENT_STOPPING.register { GameEvent.Stop.post() }
    }
}
