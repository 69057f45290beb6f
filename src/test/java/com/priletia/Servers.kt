package com.priletia

import com.priletia.stubs.StubServers
import org.junit.rules.ExternalResource

/**
 * The replacement servers of stubs/ for the tests of one class, started before them and stopped after:
 * `@ClassRule @JvmField val servers = Servers()` in the class's companion.
 */
class Servers : ExternalResource() {
    lateinit var running: StubServers
    val backend get() = running.backend
    val alternative get() = running.alternative

    override fun before() {
        running = StubServers.start()
    }

    override fun after() {
        running.stop()
    }
}
