/*
 * Robolectric tests for HTTP query building and fetching, exponential back-off, navigation drawer
 * insets, flow state holders, ring buffer growth, ad-signal runnables, URI parameter mapping and
 * coroutine error reporting. The HTTPS test runs a loopback server with a generated self-signed
 * certificate and installs a matching default socket factory only for its own duration. The other
 * tests drive the classes directly and read fields, return values or ShadowLog output. Koin is
 * stopped after each test.
 */
package app

import android.app.Activity
import android.graphics.Color
import android.net.Uri
import android.view.ViewGroup
import android.widget.TextView
import app.ads.CoroutineErrorHandler
import app.ads.nas.ActionRunnable
import app.ads.nas.NasService
import app.ads.nas.NasUriAppender
import app.ads.nas.NasUriListMapper
import app.backoff.ExponentialBackoff
import app.clockwidget.presets.ConnectionHolder
import app.clockwidget.presets.ServiceBinder
import app.clockwidget.presets.ServiceHost
import app.clockwidget.presets.ServiceLog
import app.clockwidget.presets.ServiceManager
import app.http.HttpGetClient
import com.google.android.gms.internal.ads.ad2
import com.google.android.gms.internal.ads.bf2
import com.google.android.gms.internal.ads.cg2
import com.google.android.gms.internal.ads.su0
import com.google.android.gms.internal.ads.su1
import com.google.android.gms.internal.ads.zzfwk
import com.google.android.material.navigation.NavigationView
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.idle
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import flowstate.ReadOnlyValue
import flowstate.RingBuffer
import flowstate.StateHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import reporting.ErrorReporter
import java.io.File
import java.io.IOException
import java.net.InetSocketAddress
import java.security.KeyStore
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory

/** Jobs 14 to 17: the carried HTTP, back-off, drawer, flow and ad-signal code. */
@RunWith(RobolectricTestRunner::class)
class LibraryCodeTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun buildQueryAppendsEncodedParametersAfterTheRightSeparator() {
        // linkedMapOf fixes the parameter order, and the null value for b is written as an empty
        // value.
        val params = linkedMapOf("a" to "x y", "b" to null)
        // Spaces are form-encoded as +; a URL without ? gains one, one that has a query gains &,
        // and a trailing & is not doubled.
        assertEquals("https://h/p?a=x+y&b=", HttpGetClient.buildQuery("https://h/p", params))
        assertEquals("https://h/p?z=1&a=x+y&b=", HttpGetClient.buildQuery("https://h/p?z=1", params))
        assertEquals("https://h/p?z=1&a=x+y&b=", HttpGetClient.buildQuery("https://h/p?z=1&", params))
        // An empty map leaves the URL unchanged, with no separator added.
        assertEquals("https://h/p", HttpGetClient.buildQuery("https://h/p", emptyMap<String, String>()))
    }

    @Test
    fun executeGetsOverHttpsAndAnErrorStatusThrows() {
        val password = "changeit".toCharArray()
        // The key store is created once with the running JDK's keytool and then reused from
        // target/.
        val store = File("target/loopback.p12")
        if (!store.exists()) {
            val keytool = File(System.getProperty("java.home"), "bin/keytool").path
            ProcessBuilder(keytool, "-genkeypair", "-alias", "loopback", "-keyalg", "RSA", "-keysize", "2048",
                "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1", "-validity", "2", "-storetype", "PKCS12",
                "-keystore", store.path, "-storepass", "changeit", "-keypass", "changeit")
                .inheritIO().start().waitFor(60, TimeUnit.SECONDS)
        }
        val keys = KeyStore.getInstance("PKCS12").apply { store.inputStream().use { load(it, password) } }
        val ssl = SSLContext.getInstance("TLS").apply {
            // The same store supplies both key and trust material, so the client trusts exactly
            // the server's own certificate.
            init(KeyManagerFactory.getInstance("SunX509").apply { init(keys, password) }.keyManagers,
                TrustManagerFactory.getInstance("SunX509").apply { init(keys) }.trustManagers, null)
        }
        // Port 0 lets the system choose a free port, which is read back from server.address.
        val server = HttpsServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            httpsConfigurator = HttpsConfigurator(ssl)
            createContext("/") { exchange ->
                val found = exchange.requestURI.path == "/clock"
                // The response echoes the query and the X-Test header so the test can see what the
                // client sent; paths other than /clock get 404.
                val body = "query=${exchange.requestURI.query};header=${exchange.requestHeaders.getFirst("X-Test")}".toByteArray()
                exchange.sendResponseHeaders(if (found) 200 else 404, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }
        val defaultFactory = HttpsURLConnection.getDefaultSSLSocketFactory()
        // Swapping the default factory makes HttpsURLConnection trust the loopback certificate;
        // finally restores it and stops the server so later tests see the usual setup.
        HttpsURLConnection.setDefaultSSLSocketFactory(ssl.socketFactory)
        try {
            val base = "https://127.0.0.1:${server.address.port}"
            val client = HttpGetClient("$base/clock", hashMapOf("id" to "7"))
            client.headers["X-Test"] = "yes"
            val result = client.execute()
            assertEquals(200, result.code)
            assertEquals("query=id=7;header=yes", result.body)
            // A 404 status makes execute throw IOException instead of returning a result.
            assertThrows(IOException::class.java) { HttpGetClient("$base/missing", hashMapOf<String, String>()).execute() }
        } finally {
            HttpsURLConnection.setDefaultSSLSocketFactory(defaultFactory)
            server.stop(0)
        }
    }

    @Test
    fun backoffBlocksAfterFailuresUntilTheDeadlineAndResetsOnSuccessCodes() {
        val backoff = ExponentialBackoff()
        assertTrue(backoff.isRequestAllowed)
        // One 503 counts one failure and moves the next allowed time about a second ahead, 0 to
        // 1002 ms from now.
        backoff.onHttpResponse(503)
        assertEquals(1, backoff.failureCount)
        assertFalse(backoff.isRequestAllowed)
        assertTrue(backoff.nextRequestTimeMillis - System.currentTimeMillis() in 0..1002)
        // Moving the deadline into the past is enough to allow requests again.
        backoff.nextRequestTimeMillis = System.currentTimeMillis() - 1
        assertTrue(backoff.isRequestAllowed)

        // A 403 waits much longer: at least FALLBACK_BACKOFF_MILLIS minus one second.
        backoff.onHttpResponse(403)
        assertTrue(backoff.nextRequestTimeMillis - System.currentTimeMillis() > ExponentialBackoff.FALLBACK_BACKOFF_MILLIS - 1000)
        // After a 429, a 200, 401 or 404 each reset the failure count and allow requests at once.
        for (code in listOf(200, 401, 404)) {
            backoff.onHttpResponse(429)
            backoff.onHttpResponse(code)
            assertEquals(0, backoff.failureCount)
            assertTrue(backoff.isRequestAllowed)
        }
    }

    @Test
    fun drawerInsetsFollowItsPlaceItsHeaderAndTheNavigationBar() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val drawer = NavigationView(activity, null)
        activity.setContentView(drawer)
        idle()
        val presenter = drawer.presenter
        // behindStatusBar is forced false so the global-layout dispatch has to recompute it; with
        // no header, the menu takes the 24 top inset as padding and both inset foregrounds draw.
        presenter.topInset = 24
        presenter.behindStatusBar = false
        drawer.viewTreeObserver.dispatchOnGlobalLayout()
        assertTrue(presenter.behindStatusBar)
        assertEquals(24, presenter.menuView.paddingTop)
        assertTrue(drawer.isDrawTopInsetForeground)
        assertTrue(drawer.isDrawBottomInsetForeground)

        // Once a header is added the menu padding drops to 0, and a transparent navigation bar
        // turns the bottom inset foreground off.
        presenter.headerLayout.addView(TextView(activity))
        presenter.behindStatusBar = false
        activity.window.navigationBarColor = Color.TRANSPARENT
        drawer.viewTreeObserver.dispatchOnGlobalLayout()
        assertEquals(0, presenter.menuView.paddingTop)
        assertFalse(drawer.isDrawBottomInsetForeground)

        // Padding the parent by 40 moves the drawer down from the top edge, so it is no longer
        // behind the status bar, and with the scrim disabled no top foreground draws.
        drawer.topInsetScrimEnabled = false
        (drawer.parent as ViewGroup).setPadding(0, 40, 0, 0)
        idle()
        drawer.viewTreeObserver.dispatchOnGlobalLayout()
        assertFalse(presenter.behindStatusBar)
        assertFalse(drawer.isDrawTopInsetForeground)
    }

    @Test
    fun stateHolderKeepsTheLatestValueAndSkipsEqualOnes() {
        val holder = StateHolder<java.util.ArrayList<String>>(arrayListOf("a"))
        val readOnly = ReadOnlyValue<java.util.ArrayList<String>>(holder)
        // An equal list is skipped and the sequence stays 0; the one accepted change then moves it
        // to 2, two steps per update.
        holder.setValue(arrayListOf("a"))
        assertEquals(0, holder.sequence)
        holder.setValue(arrayListOf("b"))
        assertEquals(2, holder.sequence)
        assertEquals(listOf("b"), readOnly.value)
        // null is a valid state, and the read-only view reads it straight through the holder.
        holder.setValue(null)
        assertNull(holder.value)
        assertNull(readOnly.value)
    }

    @Test
    fun ringBufferExpandsKeepingTheQueuedItemsAtTheirIndexes() {
        val ring = RingBuffer<String>(4, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND)
        // With head 2, growing to 8 copies two items from head, each to its absolute index masked
        // by the new size: old slots 2 and 3 (c, d) land at 2 and 3, and a and b are not carried
        // over.
        ring.head = 2
        ring.tail = 5
        val grown = ring.expandBuffer(2, 8, arrayOf("a", "b", "c", "d"))
        assertEquals(listOf(null, null, "c", "d", null, null, null, null), grown.toList())
        assertSame(grown, ring.buffer)
        // A null buffer with nothing to copy gives a fresh array of the requested size; a size of
        // 0 throws IllegalStateException.
        assertEquals(4, ring.expandBuffer(0, 4, null).size)
        assertThrows(IllegalStateException::class.java) { ring.expandBuffer(0, 0, null) }
    }

    @Test
    fun actionRunnableRunsTheActionOfItsType() {
        val service = NasService(listOf("ads.test"), listOf("/aclk"))
        val signal = su0("nas", "1")
        // Type 0 queues the signal at the given index; a null element queues nothing, and an empty
        // array throws on index 0.
        ActionRunnable(arrayOf(signal), 0, service).run()
        ActionRunnable(arrayOf<su0?>(null), 0, service).run()
        assertEquals(listOf<Any>(signal), service.signalQueue.pending().map { it.get() })
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { ActionRunnable(arrayOf<su0>(), 0, service).run() }

        val future = su1()
        val failure = zzfwk("timed out")
        // Type 2 completes the future with the given failure.
        ActionRunnable(future, failure, 2).run()
        assertSame(failure, future.failure())

        val player = ad2()
        val events = mutableListOf<String>()
        player.p.p.addListener(bf2.Listener { _, id, message -> events += "$id:$message" })
        // Type 3 passes the message to the listeners added to player, with id 1012.
        ActionRunnable("decoder error", 3, cg2(player)).run()
        assertEquals(listOf("1012:decoder error"), events)

        val log = ServiceLog("nas")
        val manager = ServiceManager(ServiceHost(log))
        val ran = mutableListOf<Boolean>()
        // The task is queued before any connection exists, and the recorded true shows it ran only
        // after connecting.
        manager.execute { ran += manager.isConnected }
        val holder = ConnectionHolder(manager)
        val binder = ServiceBinder(android.os.Binder())
        // Type 9 clears connecting, stores the binder, runs the queued task and logs the
        // connection; a second binder is ignored and the first one stays.
        ActionRunnable(holder, 9, binder).run()
        assertFalse(holder.connecting)
        assertSame(binder, manager.service)
        assertEquals(listOf(true), ran)
        assertEquals("Connected to remote service", ShadowLog.getLogsForTag("nas").last().msg)
        ActionRunnable(holder, 9, ServiceBinder(android.os.Binder())).run()
        assertSame(binder, manager.service)
    }

    @Test
    fun nasParameterIsAddedOnlyWhereItBelongs() {
        val uri = Uri.parse("https://ads.test/aclk?x=1")
        // The appender adds a nas query parameter holding the given value.
        assertEquals("v", (NasUriAppender(uri).apply("v") as Uri).getQueryParameter("nas"))
        // An empty value returns the same Uri instance, unchanged.
        assertSame(uri, NasUriAppender(uri).apply(""))

        val other = Uri.parse("https://other.test/aclk")
        val uris = listOf(uri, other)
        // Only URIs whose host and path match the service's lists get the parameter; the others
        // come back as the same instances, and the input list stays as it was.
        val service = NasService(listOf("ads.test"), listOf("/aclk"))
        @Suppress("UNCHECKED_CAST")
        val mapped = NasUriListMapper(service, uris).apply("v") as List<Uri>
        assertEquals("v", mapped[0].getQueryParameter("nas"))
        assertSame(other, mapped[1])
        assertEquals(listOf(uri, other), uris)
        // A null value maps the list to an equal list.
        @Suppress("UNCHECKED_CAST")
        assertEquals(uris, NasUriListMapper(service, uris).apply(null) as List<Uri>)
    }

    @Test
    fun coroutineFailuresReachTheReporter() {
        val reporter = ErrorReporter()
        // Dispatchers.Unconfined runs the launched body at once on this thread, so the failure has
        // been handled and logged before the assertion runs.
        CoroutineScope(Dispatchers.Unconfined + CoroutineErrorHandler(reporter)).launch { throw IllegalStateException("boom") }
        assertEquals("boom", ShadowLog.getLogsForTag("ErrorReporter").single().msg)
    }
}
