package xyz.evlario.library.internal.misc

import net.minecraft.world.entity.player.Player
import org.joml.Vector3f
import xyz.evlario.library.Solstice
import xyz.evlario.library.internal.ducks.PlayerDuck
import xyz.evlario.library.utils.WebUtils

internal object DonatorSize {
    /**
     * Applies the fetched scale for this player, if there is one.
     * Returns whether a scale was applied.
     */
    @JvmStatic
    fun applyScale(player: Player): Boolean {
        // Scales are looked up by the player's display name string, not by UUID.
        val scale = scales[player.name.string] ?: return false

        (player as? PlayerDuck)?.`evlario$library$size`(scale.x, scale.y, scale.z)
            ?: return false

        return true
    }

    private fun parseScales(kv: Map<String, List<Double>>) {
        // Entries without exactly three numbers are logged and dropped, so one bad entry never
        // discards the rest.
        scales = kv.mapNotNull { (key, value) ->
            if (value.size != 3) {
                Solstice.LOGGER.error("Invalid scale for $key: expected 3 values, got ${value.size}")
                return@mapNotNull null
            }

            key to Vector3f(value[0].toFloat(), value[1].toFloat(), value[2].toFloat())
        }.toMap()
    }

    private fun configure(builder: WebUtils.RequestBuilder) = builder.onSuccess<Map<String, List<Double>>> { parseScales(it) }

    /**
     * Stays empty until the request succeeds, so before that, or on failure, applyScale returns false.
     */
    private var scales = emptyMap<String, Vector3f>()

    /**
     * Fetching starts when this object is first accessed.
     */
    init { xyz.evlario.library.internal.web.WebUtils.request("https://data.scalehost.example/scales.json") { configure(this) } }
}
