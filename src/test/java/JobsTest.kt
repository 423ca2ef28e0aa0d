/*
 * Drives the client through start and handle, capturing standard output and comparing what each
 * feature prints for given input lines.
 */
import foo.starred.detexturify.config.categories.MainCategory
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents.CLIENT_STOPPING
import net.minecraft.*
import net.minecraft.client.main.*
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import xyz.evlario.library.kommand.ICommand

/**
 * Initialized before started, so /t is declared before start fires command registration.
 */
val out = java.io.ByteArrayOutputStream().also {
    object : ICommand {}.command("t") {
        "a" / int("n") { println(int("n")) }
        string("x") / int("y") / bool("z") { println(listOf(string("x"), int("y"), bool("z"))) }
    }
    System.setOut(java.io.PrintStream(it))
}

// One start for all tests: the loader must patch the game's classes before any loads.
val started = output { start("src/test/data") }

fun output(block: () -> Unit) = out.run { reset(); block(); toString() }

// Retried while the donator fetches run.
fun check(vararg lines: Pair<String, String>) = lines.forEach { (line, expected) ->
    var actual = output { handle(line) }
    // Up to 50 reruns 100 ms apart, about five seconds, each calling handle again.
    repeat(50) { if (actual != expected) actual = output { Thread.sleep(100); handle(line) } }
    assertEquals(expected, actual)
}

class JobsTest {
    @Test
    fun detexturify() {
        val id = java.util.UUID.randomUUID()
        val sent = "sent: class_2856(id=$id, action=field_13016)\nsent: class_2856(id=$id, action=field_13017)\n"
        // For this URL the test expects two status packets sent back on the same id and no 'pack
        // applied' line.
        assertEquals(sent, output { class_8673().method_52784(class_2720(id, "https://a.hypixel.net/SkyBlock.zip")) })
        check("pack hypixel.net/skyblock" to "pack applied: hypixel.net/skyblock\n", "pack x.org/SkyBlock" to "pack applied: x.org/SkyBlock\n")
        // With the switch off, that host's pack is expected to apply; it is set back for later
        // tests.
        MainCategory.enabled.value = false
        check("pack hypixel.net/SkyBlock" to "pack applied: hypixel.net/SkyBlock\n")
        MainCategory.enabled.value = true
    }

    /**
     * '/t b' is expected to fail: b fits only the string argument, which cannot run alone.
     */
    @Test
    fun kommand() = check(
        "/t a 3" to "3\n", "/t \"b c\" 4 true" to "[b c, 4, true]\n",
        "?greet " to "suggestions: Alex, Steve\n", "/t b" to "error: Unknown or incomplete command\n"
    )

    @Test
    fun lifecycle() = assertEquals("client started\nclient stopping\n", started + output { CLIENT_STOPPING.invoker().onClientStopping(this) })

    @Test
    fun donatorSizes() = check("player Alex" to "scale 1.5 0.5 2.0\n", "player Steve" to "scale 1.0 1.0 1.0\n", "player Bad" to "scale 1.0 1.0 1.0\n")

    /**
     * Braces mark style changes; Sam's replacement adds an unstyled '!', and Alexander stays
     * whole.
     */
    @Test
    fun donatorWords() = check("chat hi Alex and Sam" to "hi {GOLD,BOLD}Alex{} and {AQUA}Sam{}!\n", "chat Alexander" to "Alexander\n")
}
