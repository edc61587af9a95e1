/*
 * Robolectric tests for CompatDelegate, whose constructor overloads wrap many unrelated targets
 * (views, menus, web messages, binders, migrations, frame metrics, capture tasks, encoders, camera
 * objects) and forward a matching set of calls to them. Each test builds a real or proxied target,
 * passes it to one constructor, and checks the effect on the target or on the shared log. The log
 * is filled by recorder proxies, observers and listeners, and several tests assert its exact
 * contents and order. That works because JUnit creates a fresh test instance, and so an empty log,
 * for every test method.
 */
package app.compat

import android.content.*
import android.graphics.Rect
import android.hardware.camera2.*
import android.hardware.camera2.params.DynamicRangeProfiles
import android.net.Uri
import android.os.*
import android.view.*
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.menu.*
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.graphics.Insets
import androidx.core.view.*
import androidx.recyclerview.widget.*
import androidx.recyclerview.widget.RecyclerView.*
import appbar.ToolbarAppBar
import camera.*
import capture.CaptureTask
import com.google.android.material.navigation.NavigationView
import com.unity3d.services.core.webview.a_2
import dynamicrange.*
import host.HostMenuProvider
import listeners.ListenerHolder
import menus.PresenterCallback
import messages.PortMessage
import metrics.FrameMetricsTracker
import migration.SchemaMigration
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import org.robolectric.util.ReflectionHelpers
import queue.TaskQueue
import recycler.AdapterWrapper
import service.*
import sheet.MenuSheetFragment
import tasks.TaskCompletion
import walker.TreeWalker
import webview.*
import widget.ActionPresenter
import java.lang.ref.WeakReference
import java.lang.reflect.*
import java.util.concurrent.Callable

@RunWith(RobolectricTestRunner::class)
class CompatDelegateTest {
    val act = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    val log = ArrayList<String>()

    /**
     * Each call on the proxy appends the method name to log and returns true for Boolean methods
     * and null for every other method.
     */
    fun <T> recorder(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, _ ->
        log.add(m.name); if (m.returnType == Boolean::class.java) true else null
    })

    /**
     * Answers are looked up by method name on each call, so an unlisted name yields null.
     * getOrCreatePeer instead builds its value by running the Callable passed as its first
     * argument.
     */
    fun handler(vararg answers: Pair<String, Any?>) = InvocationHandler { _, m, a ->
        if (m.name == "getOrCreatePeer") (a[0] as Callable<*>).call() else mapOf(*answers)[m.name]
    }

    @Test
    fun viewTreeToJson() {
        val group = FrameLayout(act)
        // Ids 1, 2 and 3 get z values 2, 0 and 2. Ordering by z must therefore put id 2 first and
        // keep 1 before 3 for the tie.
        listOf(2f, 0f, 2f).forEachIndexed { i, z -> group.addView(View(act).apply { id = i + 1; this.z = z }) }
        act.setContentView(group)
        val d = CompatDelegate(0)
        fun order(byZ: Boolean) = JSONObject().also { d.traverseChildren(group, it, TreeWalker(byZ), byZ, false) }
            .getJSONArray("children").let { a -> List(a.length()) { a.getJSONObject(it).getInt("id") } }
        assertEquals(listOf(1, 2, 3), order(false))
        assertEquals(listOf(2, 1, 3), order(true))
        group.getChildAt(0).layout(10, 20, 40, 60)
        val at = IntArray(2).also { group.getLocationOnScreen(it) }
        val b = d.getViewBounds(group.getChildAt(0))
        // The child laid out from 10,20 to 40,60 reports x and y as the group's screen position
        // plus 10 and 20, and a size of 30 by 40.
        assertEquals("${at[0] + 10} ${at[1] + 20} 30 40", "${b["x"]} ${b["y"]} ${b["width"]} ${b["height"]}")
        // A null view yields all-zero bounds rather than an error.
        assertEquals("""{"x":0,"y":0,"width":0,"height":0}""", "${d.getViewBounds(null)}")
    }

    @Test
    fun recyclerChangesAndBounds() {
        val adapter = object : Adapter<ViewHolder>() {
            override fun getItemCount() = 5
            override fun onBindViewHolder(h: ViewHolder, p: Int) {}
            override fun onCreateViewHolder(p: ViewGroup, t: Int) =
                object : ViewHolder(View(act).apply { layoutParams = LayoutParams(-1, 50).apply { setMargins(0, 4, 0, 4) } }) {}
        }
        adapter.registerAdapterDataObserver(object : AdapterDataObserver() {
            override fun onItemRangeChanged(s: Int, n: Int) { log.add("c $s $n") }
            override fun onItemRangeMoved(f: Int, t: Int, n: Int) { log.add("m $f $t $n") }
        })
        val d = CompatDelegate(AdapterWrapper(adapter), 0)
        // The range change passes through unchanged. The move reaches the observer as a one-item
        // move from 0 to 2, which is why the log expects m 0 2 1.
        d.onItemRangeChanged(1, 2); d.onItemRangeMoved(0, 2)
        assertEquals(listOf("c 1 2", "m 0 2 1"), log)
        val layout = LinearLayoutManager(act)
        RecyclerView(act).apply {
            layoutManager = layout; this.adapter = adapter; setPadding(0, 5, 0, 16)
            addItemDecoration(object : ItemDecoration() {
                override fun getItemOffsets(r: Rect, v: View, p: RecyclerView, s: State) = r.set(0, 8, 0, 8)
            })
            // Each item takes 50 px, plus 4 px of margin and 8 px of decoration offset on each
            // side, 74 px in all. All five items therefore fit in 800 px.
            measure(100, 800); layout(0, 0, 100, 800)
        }
        val b = CompatDelegate(layout, 0)
        val child = b.getChildAt(1)
        // Child top and bottom are widened by 12, the 4 px margin plus the 8 px decoration. The
        // offset 784 is the height 800 minus the bottom padding 16.
        assertEquals(listOf(child.top - 12, child.bottom + 12, 784, 5), listOf(b.getChildTop(child), b.getChildBottom(child), b.getOffset(), b.getChildCount()))
    }

    @Test
    fun windowInsets() {
        fun insets(top: Int, bottom: Int = 0) = WindowInsetsCompat.Builder().setSystemWindowInsets(Insets.of(0, top, 0, bottom)).build()
        val layout = CoordinatorLayout(act)
        val d = CompatDelegate(layout, 6)
        fun laidOut() = layout.apply { measure(10, 10); layout(0, 0, 10, 10) }
        val first = insets(24)
        // The first insets come back untouched. The layout is set to draw the status bar
        // background, to draw at all, and to lay out again.
        assertSame(first, d.onApplyWindowInsets(laidOut(), first))
        assertTrue(layout.drawStatusBarBackground && !layout.willNotDraw() && layout.isLayoutRequested)
        // Insets equal to the previous ones must not request another layout.
        d.onApplyWindowInsets(laidOut(), insets(24))
        assertFalse(layout.isLayoutRequested)
        val nav = NavigationView(act)
        val n = CompatDelegate(nav, 0)
        val menuView = nav.getChildAt(0)
        // The navigation view consumes the insets and moves top 24 and bottom 48 onto its menu
        // view as padding.
        assertEquals(Insets.NONE, n.onApplyWindowInsets(nav, insets(24, 48)).systemWindowInsets)
        assertEquals(listOf(24, 48), listOf(menuView.paddingTop, menuView.paddingBottom))
        nav.addHeaderView(View(act))
        ViewCompat.setOnApplyWindowInsetsListener(nav.getHeaderView(0).parent as View) { _, i -> log.add("${i.systemWindowInsetTop}"); i }
        // Once a header exists, the top inset of 30 goes to the header's parent instead. The
        // menu's top padding drops to 0 and its bottom padding stays at 48.
        n.onApplyWindowInsets(nav, insets(30, 48))
        assertEquals(listOf(0, 48, "30"), listOf(menuView.paddingTop, menuView.paddingBottom, log.single()))
    }

    @Test
    fun menuCallbacks() {
        val menu = MenuBuilder(act)
        val item = menu.add("x")
        // With the window callback recorder answering true, preparing the panel logs
        // onPreparePanel and then onMenuOpened.
        CompatDelegate(ToolbarAppBar(Toolbar(act), recorder(Window.Callback::class.java)), 13).onPanelMenuPrepared(menu)
        val toolbar = Toolbar(act)
        toolbar.addMenuProvider(HostMenuProvider { log.add("prepareMenu") })
        toolbar.setMenuCallbacks(null, recorder(MenuBuilder.Callback::class.java))
        val t = CompatDelegate(toolbar, 0)
        // The toolbar path reaches the host menu provider before the MenuBuilder.Callback recorder
        // is called.
        t.onPanelMenuPrepared(menu)
        assertTrue(t.onMenuItemSelected(menu, item))
        val sub = menu.addSubMenu(0, 7, 0, "sub") as SubMenuBuilder
        // Adding a presenter calls its initForMenu, which is why that name appears in the expected
        // log.
        menu.addMenuPresenter(recorder(MenuPresenter::class.java))
        val presenter = ActionPresenter(menu)
        val p = CompatDelegate(presenter, 0)
        presenter.callback = object : PresenterCallback {
            override fun onMenuModeChanged(m: MenuBuilder?, all: Boolean) { log.add("closed") }
            override fun onSubMenuSelected(m: MenuBuilder?) = true
        }
        // Closing the sub menu closes the recorder presenter on the parent menu and then reports
        // to the presenter callback. The log gains onCloseMenu and then closed.
        p.onMenuModeChanged(sub, true)
        assertEquals(listOf("onPreparePanel", "onMenuOpened", "prepareMenu", "onMenuModeChange", "onMenuItemSelected",
            "initForMenu", "onCloseMenu", "closed"), log)
        // Only a SubMenuBuilder is accepted, and the sub menu's item id 7 is kept as the open sub
        // menu.
        assertFalse(p.onSubMenuSelected(menu))
        assertTrue(p.onSubMenuSelected(sub))
        assertEquals(7, presenter.openSubMenuId)
    }

    class MenuSheet : MenuSheetFragment() {
        override fun createView(i: LayoutInflater, g: ViewGroup?): View = NavigationView(i.context).apply {
            id = 2131231092
            menu.add(0, 2131230949, 0, "a"); menu.add(0, 1, 0, "b")
            // The listener is also a ListenerHolder bound to the fragment, and its own handler
            // returns false for every item.
            setNavigationItemSelectedListener(object : ListenerHolder(this@MenuSheet), NavigationView.OnNavigationItemSelectedListener {
                override fun onNavigationItemSelected(item: MenuItem) = false
            })
        }
    }

    @Test
    fun menuSheetItems() {
        val sheet = MenuSheet()
        sheet.show(act.supportFragmentManager, "menu")
        ShadowLooper.idleMainLooper()
        val menu = (sheet.requireView() as NavigationView).menu as MenuBuilder
        // The first item starts an ACTION_VIEW intent. The second dismisses the sheet, which is
        // checked only after the looper runs.
        assertTrue(menu.performItemAction(menu.findItem(2131230949), 0))
        val started = shadowOf(act).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://twitter.com/app_author_example", started.action to started.dataString)
        assertTrue(menu.performItemAction(menu.findItem(1), 0))
        ShadowLooper.idleMainLooper()
        assertNull(act.supportFragmentManager.findFragmentByTag("menu"))
        assertFalse(CompatDelegate(NavigationView(act), 10).onMenuItemSelected(null, menu.findItem(1)))
    }

    @Test
    fun webMessages() {
        val got = ArrayList<PortMessage>()
        val d = CompatDelegate(object : a_2() {
            override fun a(v: android.webkit.WebView?, m: PortMessage, o: Uri?, f: Boolean, r: ReplyProxy) { got.add(m) }
        }, 0)
        // Each post sends a message whose payload type is the given number. getData and the
        // payload string differ, so the output shows which path delivered the text.
        fun post(type: Int) = d.onPostMessage(null, handler("getData" to "plain", "getPorts" to arrayOf(handler()),
            "getMessagePayload" to handler("getType" to type, "getAsString" to "text", "getAsArrayBuffer" to byteArrayOf(1))),
            null, true, handler())
        // Without WEB_MESSAGE_ARRAY_BUFFER in the supported set, the plain getData text is
        // delivered.
        post(0)
        WebFeatures.supported.add("WEB_MESSAGE_ARRAY_BUFFER")
        // Four posts yield three messages: the plain data, the payload string and the byte array.
        // Clearing the set in finally keeps the shared feature set empty for later tests.
        try { post(0); post(1); post(2) } finally { WebFeatures.supported.clear() }
        assertEquals(listOf("plain", "text", null), got.map { it.data })
        assertArrayEquals(byteArrayOf(1), got[2].arrayBuffer)
        // The port proxy answered for getPorts comes through as a non-null port.
        assertNotNull(got[1].ports.single()!!.port)
        assertArrayEquals(arrayOf("WEB_MESSAGE_LISTENER"), d.getSupportedFeatures())
    }

    @Test
    fun sendReply() {
        val remote = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                data.enforceInterface("svc")
                // Records the transaction code, whether the first binder is present, the int, the
                // bundle value and the trailing binder, in the order they were written.
                log.add("$code ${data.readStrongBinder() != null} ${data.readInt()} ${data.readBundle()!!.getString("k")} ${data.readStrongBinder()}")
                return true
            }
        }
        CompatDelegate(null, RequestParams(Bundle().apply { putString("k", "v") }))
            .sendReply(ServiceClient(ServiceStub(remote, "svc")), TaskCompletion())
        // Expected values: code 2, a binder present, 1, the bundle value v and a null trailing
        // binder.
        assertEquals(listOf("2 true 1 v null"), log)
    }

    @Test
    fun contentInfo() {
        val clip = ClipData.newPlainText("l", "t")
        val info = ContentInfo.Builder(clip, 1).setFlags(1).build()
        val d = CompatDelegate(info)
        // The accessors return the wrapped ContentInfo's clip, source 1 and flags 1, and the
        // ContentInfo itself.
        assertEquals(listOf(clip, 1, 1, info), listOf(d.getClip2(), d.getSource2(), d.getFlags2(), d.getContentInfo()))
        assertEquals("ContentInfoCompat{$info}", "$d")
    }

    @Test
    fun migrations() {
        val d = CompatDelegate(5)
        val replaced = SchemaMigration(1, 2)
        val last = SchemaMigration(1, 2)
        // Migrations are grouped by start version and then by end version. The second 1 to 2
        // migration replaces the first and logs a warning under the ROOM tag.
        d.addMigrations(SchemaMigration(1, 3), replaced, SchemaMigration(2, 3), last)
        val map = d.delegate as Map<*, *>
        val ends = map[1] as Map<*, *>
        // The end versions under 1 list 2 before 3 even though 3 was added first, so the inner map
        // is ordered by version.
        assertEquals(listOf(listOf(1, 2), listOf(2, 3), last), listOf(map.keys.toList(), ends.keys.toList(), ends[2]))
        assertEquals("Overriding migration $replaced with $last", ShadowLog.getLogsForTag("ROOM").single().msg)
    }

    @Test
    fun removeFrameListener() {
        val d = CompatDelegate(8)
        val tracker = d.delegate as FrameMetricsTracker
        // Two weak references point to the same activity, and removal must drop only one of them.
        tracker.activityRefs.addAll(listOf(WeakReference(act), WeakReference(act)))
        act.window.addOnFrameMetricsAvailableListener(tracker.frameListener, null)
        fun frame() = shadowOf(act.window).reportOnFrameMetricsAvailable(FrameMetricsBuilder().build())
        frame()
        d.removeFrameListener(act)
        frame()
        assertEquals(listOf(act), tracker.activityRefs.map { it.get() })
        // The frame reported after removal is not counted.
        assertEquals(1, tracker.frames)
    }

    @Test
    fun captureFailure() {
        val queue = TaskQueue()
        val tasks = List(3) { CaptureTask(queue) }
        // Failure of the middle task aborts it and the task before it but leaves the last one
        // alone. Only the failed task leaves the queue.
        CompatDelegate(tasks[1], 0).onFailure(RuntimeException())
        assertEquals(listOf(true, true, false), tasks.map { it.aborted })
        assertEquals(listOf(tasks[0], tasks[2]), queue.snapshot())
        CompatDelegate(tasks[2], 0).onSuccess(null)
        val absent = CaptureTask(TaskQueue())
        // Clearing pending before other is built leaves absent out of the pending list.
        val other = CaptureTask(absent.queue.apply { pending.clear() })
        CompatDelegate(absent, 0).onFailure(null)
        // Failure of a task that is no longer pending, even with a null throwable, still aborts it
        // and the other queued task.
        assertTrue(absent.aborted && other.aborted)
    }

    @Test
    fun toJson() {
        val uri = Uri.parse("a:b")
        val objects = mapOf<Class<*>, EncoderConfig.ObjectEncoder>(Rect::class.java to EncoderConfig.ObjectEncoder { r, e -> e.add("x", (r as Rect).left).add("label", null).add("uri", uri) })
        val values = mapOf<Class<*>, EncoderConfig.ValueEncoder>(uri.javaClass to EncoderConfig.ValueEncoder { u, e -> e.encode("$u") })
        val config = EncoderConfig(objects, values, { v, e -> e.add("type", v.javaClass.simpleName) }, true)
        // The Rect encoder's null label is left out, and the Uri goes through its value encoder as
        // a string. The map is written as a JSON object, and a plain Object falls back to the
        // default encoder, which writes its type name.
        assertEquals("""[{"x":1,"uri":"a:b"},{"n":2},{"type":"Object"}]""",
            CompatDelegate(config, 0).toJson(listOf(Rect(1, 0, 0, 0), mapOf("n" to 2), Any())))
    }

    @Test
    fun cameraCompat() {
        val session: CameraCaptureSession? = null
        val device: CameraDevice? = null
        // At the runner's SDK level a session is wrapped as SessionCompatApi28, and a null device
        // is refused with NullPointerException.
        assertTrue(CompatDelegate(session, null).delegate is SessionCompatApi28)
        assertThrows(NullPointerException::class.java) { CompatDelegate(device, null) }
        // SDK_INT is set by reflection. The finally block puts it back to 35 so later code sees
        // that level.
        fun sdk(v: Int) = ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", v)
        sdk(27)
        try {
            // At level 27 the session and the device both get handler-based wrappers.
            assertTrue((CompatDelegate(session, null).delegate as CompatHolder).second is SessionHandler)
            assertTrue((CompatDelegate(device, null).delegate as DeviceCompatBase).params is DeviceHandler)
        } finally { sdk(35) }
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        val compat = CharacteristicsCompat(characteristics)
        // Characteristics without the dynamic range profiles key give back the shared fallback
        // object.
        assertSame(DynamicRangeDefaults.fallback, CompatDelegate.dynamicRangesFrom(compat))
        val profiles = DynamicRangeProfiles(longArrayOf(2, 2, 0)) // HLG10
        shadowOf(characteristics).set(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES, profiles)
        // Once the key is set, the same profiles object is wrapped.
        assertSame(profiles, (CompatDelegate.dynamicRangesFrom(compat)!!.delegate as ProfilesWrapper).profiles)
    }
}
