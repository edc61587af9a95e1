/*
 * Routes callbacks from menus, toolbars, window insets, item layouts, camera sessions, WebView
 * messages, service calls and schema migrations through one class. Its behavior is picked by an
 * integer kind and an untyped delegate object. Each constructor fixes kind and fills delegate with
 * the object that later methods expect, sometimes choosing an API-specific wrapper by SDK level.
 * Most methods simply cast delegate to one type and forward to it, so a method called on an
 * instance built for another kind fails with a ClassCastException. A few methods, such as
 * onPanelMenuPrepared, onMenuItemSelected and onApplyWindowInsets, branch on kind themselves
 * before casting.
 */
package app.compat

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.params.DynamicRangeProfiles
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.util.Log
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.async.FutureCallback
import appbar.ToolbarAppBar
import sheet.SheetDialog
import bridge.BoundaryProxies
import camera.CharacteristicsCompat
import camera.DeviceCompatApi28
import camera.DeviceCompatBase
import camera.DeviceHandler
import camera.SessionCompatApi28
import camera.SessionHandler
import capture.CaptureTask
import client.RemoteClient
import com.google.android.gms.internal.measurement.E_2
import com.google.android.material.navigation.NavigationView
import coordinator.ChildLayoutParams
import dynamicrange.DynamicRangeDefaults
import dynamicrange.ProfilesWrapper
import graphics.EdgeInsets
import host.ActivityHost
import host.HostMenuProvider
import listeners.ListenerHolder
import menus.MenuCallback
import menus.MenuContainer
import menus.PresenterCallback
import menus.SubMenuContainer
import messages.PortMessage
import metrics.FrameMetricsTracker
import migration.SchemaMigration
import navigation.InsetsFrameLayout
import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.json.JSONObject
import parcels.ParcelWriter
import peer.PeerCreator
import queue.TaskQueue
import recycler.AdapterWrapper
import recycler.BoundsCallback
import recycler.ItemLayout
import recycler.ItemLayoutParams
import recycler.ListChangeCallback
import remote.RemoteInvocation
import service.ClientConfig
import service.RequestParams
import service.ResultCallback
import service.ServiceClient
import service.ServiceStub
import sheet.MenuSheetFragment
import tasks.TaskCompletion
import util.Checks
import util.Handlers
import viewcompat.ContentInfoDelegate
import viewcompat.ControllerHolder
import viewcompat.InsetsListener
import viewcompat.MenuEntry
import viewcompat.ViewHelper
import viewcompat.WindowInsetsWrapper
import viewjson.ViewJson
import viewtree.TraversalCallback
import viewtree.ViewNodeProcessor
import walker.TreeWalker
import webview.CompatHolder
import webview.ReplyProxy
import webview.WebFeatures
import widget.ActionPresenter
import widget.ScrollStateListener
import windowcompat.FallbackController
import java.io.IOException
import java.io.StringWriter
import java.lang.reflect.InvocationHandler
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Objects
import java.util.TreeMap
import java.util.concurrent.CopyOnWriteArrayList
import xyz.pellazo.exploratu.R

class CompatDelegate : ViewNodeProcessor, BoundsCallback, ListChangeCallback, InsetsListener, MenuCallback,
    PresenterCallback, ScrollStateListener, WebMessageListenerBoundaryInterface, RemoteInvocation,
    ContentInfoDelegate, FutureCallback {

    /**
     * Target object that every method casts to its expected type; it is mutable and exposed as a
     * plain field to JVM callers, and the constructors set it at creation.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Chooses which branch the kind-switched methods take and what the first constructor creates;
     * the code pairs 13 with a toolbar app bar, 10 with a navigation view, 6 with a coordinator
     * layout and 23 with content info.
     */
    @JvmField
    val kind: Int

    /**
     * Builds the delegate from kind alone: 21 gives a main-looper handler, 8 a fresh frame metrics
     * tracker and 5 an empty insertion-ordered map used by addMigrations. Any other value gives a
     * two-element int array that getViewBounds reuses for screen coordinates.
     */
    constructor(kind: Int) {
        this.kind = kind
        delegate = when (kind) {
            21 -> Handlers.forLooper(Looper.getMainLooper())
            8 -> FrameMetricsTracker()
            5 -> LinkedHashMap<Any?, Any?>()
            else -> IntArray(2)
        }
    }

    /**
     * Leaves delegate null and does not read the boolean, which only separates this overload from
     * the delegate-taking one; delegate must be assigned before any method that casts it runs.
     */
    constructor(kind: Int, dummy: Boolean) {
        this.kind = kind
        delegate = null
    }

    /**
     * Wraps an existing object; the caller must pass a delegate whose type matches what the
     * methods used with that kind cast to.
     */
    constructor(delegate: Any?, kind: Int) {
        this.delegate = delegate
        this.kind = kind
    }

    /**
     * Kind 22 keeps only the request params, which sendReply later writes into the outgoing
     * parcel; the client config is not stored.
     */
    constructor(config: ClientConfig?, params: RequestParams?) {
        this.kind = 22
        delegate = params
    }

    /**
     * Kind 23 wraps a platform ContentInfo so the clip, source and flags getters and toString can
     * read it.
     */
    constructor(info: ContentInfo) {
        this.kind = 23
        delegate = info
    }

    /**
     * Kind 26: on Android P and later the session wrapper is built without a handler, while older
     * levels pair the session with a SessionHandler built from the given handler.
     */
    constructor(capture: CameraCaptureSession?, handler: Handler?) {
        this.kind = 26
        delegate =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) SessionCompatApi28(capture, null) else CompatHolder(
                capture,
                SessionHandler(handler)
            )
    }

    /**
     * Kind 27 follows the same split for a camera device; on P and later a null device fails at
     * once through requireNonNull, while the older path passes null along.
     */
    constructor(device: CameraDevice?, handler: Handler?) {
        this.kind = 27
        delegate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            DeviceCompatApi28(Objects.requireNonNull(device), null)
        } else {
            DeviceCompatBase(device, DeviceHandler(handler))
        }
    }

    /**
     * Kind 24 for a view: on R and later a ControllerHolder keeps a reference to the view, while
     * below R a FallbackController is built from the view directly.
     */
    constructor(view: View?) {
        this.kind = 24
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val holder = ControllerHolder(view, 10)
            holder.view = view
            this.delegate = holder
        } else {
            this.delegate = FallbackController(view, 10)
        }
    }

    /**
     * Also kind 24, but starting from an already known insets controller, so the holder carries no
     * view.
     */
    constructor(insets: WindowInsetsController?) {
        this.kind = 24
        val holder = ControllerHolder(null, 10)
        holder.controller = insets
        this.delegate = holder
    }

    private fun onMenuDismissed(menu: MenuContainer?) {
    }

    /**
     * A submenu closes its whole root menu before the presenter's callback, if one is set, hears
     * of the mode change; delegate must be an ActionPresenter.
     */
    override fun onMenuModeChanged(menu: MenuContainer?, openMenuSubmenu: Boolean) {
        if (menu is SubMenuContainer) {
            menu.rootMenu.close(false)
        }
        val callback = (delegate as ActionPresenter).callback
        callback?.onMenuModeChanged(menu, openMenuSubmenu)
    }

    override fun onPanelMenuPrepared(menu: MenuContainer?) {
        when (kind) {
            13 -> {
                // If the overflow is already showing, the window callback gets a panel-closed
                // event for this menu; otherwise the panel is prepared first and opened only when
                // preparation returns true. Both paths need a non-null menu.
                val appBar = delegate as ToolbarAppBar
                if (appBar.decorToolbar.toolbar.isOverflowMenuShowing()) {
                    appBar.windowCallback.onPanelClosed(108, menu!!)
                } else if (appBar.windowCallback.onPreparePanel(0, null, menu!!)) {
                    appBar.windowCallback.onMenuOpened(108, menu)
                }
            }

            10 -> {
                // nothing
            }

            else -> {
                // Menu providers are prepared only while the overflow is not showing. The toolbar's
                // menu callback is notified in both cases.
                val toolbar = delegate as Toolbar
                if (!toolbar.isOverflowMenuShowing()) {
                    // The copy-on-write list lets providers be added or removed while this loop
                    // runs without disturbing the iteration.
                    for (entry in toolbar.menuProviders as CopyOnWriteArrayList<MenuEntry>) {
                        val provider = entry as HostMenuProvider
                        provider.owner.prepareMenu()
                    }
                }
                val menuCallback = toolbar.menuBuilderCallback
                menuCallback?.onMenuModeChange(menu!!)
            }
        }
    }

    /**
     * Kind 13 never consumes the selection. Kind 10 returns true for any item once its item
     * listener is set.
     */
    override fun onMenuItemSelected(menu: MenuContainer?, item: MenuItem?): Boolean {
        when (kind) {
            13 -> return false
            10 -> {
                val listener = (delegate as NavigationView).itemListener
                if (listener != null) {
                    // The listener holder's target must be the sheet fragment; the follow-author
                    // item opens a view intent through the fragment's host, and every other item
                    // dismisses the sheet.
                    val fragment = (listener as ListenerHolder).target as MenuSheetFragment
                    if (item!!.itemId == R.id.followAuthor) {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://twitter.com/app_author_example")
                        )
                        val host: ActivityHost = fragment.host
                            ?: throw IllegalStateException("Fragment $fragment not attached to Activity")
                        host.onStartActivityFromFragment(fragment, intent, -1)
                    } else {
                        val dialog = fragment.dialog
                        if (dialog is SheetDialog) {
                            // The sheet behavior can be absent until the container exists, so the
                            // container is ensured before the behavior is read.
                            if (dialog.sheetBehavior == null) dialog.ensureContainer()
                            val dismissAnimated = dialog.sheetBehavior.dismissAnimated
                        }
                        fragment.finishDismiss(false, false)
                    }
                    // Returns true for every item once a listener exists, whichever of the two
                    // paths ran.
                    return true
                }
                return false
            }

            else -> {
                // Other kinds forward to the toolbar's menu builder callback and report false when
                // none is set.
                val toolbar = delegate as Toolbar
                val menuCallback = toolbar.menuBuilderCallback
                return menuCallback != null && menuCallback.onMenuItemSelected(menu!!, item!!)
            }
        }
    }

    /**
     * Stops frame metrics collection for one activity: only the first reference to that exact
     * activity is removed, then the tracker's frame listener is detached from its window.
     */
    fun removeFrameListener(activity: Activity) {
        val tracker = delegate as FrameMetricsTracker
        val references = tracker.activityRefs
        val iterator = references.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (next.get() === activity) {
                // The loop breaks right after removing, so the iterator is never advanced past
                // this structural change.
                references.remove(next)
                break
            }
        }
        activity.window.removeOnFrameMetricsAvailableListener(tracker.frameListener)
    }

    /**
     * Sends the stored request params to a remote service; reply must be a ServiceClient and token
     * a TaskCompletion, which is wrapped in a ResultCallback to receive the answer.
     */
    override fun sendReply(reply: Any?, token: Any?) {
        val channel: RemoteClient = reply as ServiceClient
        val taskSource = token as TaskCompletion
        val callback = ResultCallback(taskSource)
        val binder: E_2 = channel.getServiceInterface() as ServiceStub
        // The parcel is written in a fixed order that the receiver reads back: interface token,
        // callback binder, the int 1, the params, then a null binder.
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(binder.e)
        ParcelWriter.writeStrongInterface(parcel, callback)
        parcel.writeInt(1)
        (delegate as RequestParams).writeToParcel(parcel, 0)
        parcel.writeStrongBinder(null)
        binder.d(parcel, 2)
    }

    /**
     * The ContentInfo accessors read straight from the kind 23 delegate.
     */
    override fun getClip2(): ClipData? = (delegate as ContentInfo).clip

    /**
     * Visits the direct children of a view group with the tree walker, passing this object back as
     * the node processor; a root that is not a group has no children, so nothing is visited.
     */
    override fun traverseChildren(
        root: View?,
        callback: JSONObject?,
        strategy: TraversalCallback?,
        byZOrder: Boolean,
        ignoreWebView: Boolean
    ) {
        if (root !is ViewGroup) return
        val group = root
        if (byZOrder) {
            // Group children by their z value and visit them in ascending z order.
            val childrenByZ = HashMap<Float, ArrayList<View>>()
            for (index in 0 until group.childCount) {
                val child = group.getChildAt(index)
                var list = childrenByZ[child.z]
                if (list == null) {
                    list = ArrayList()
                    childrenByZ[child.z] = list
                }
                list.add(child)
            }
            // Keys are sorted ascending and each bucket keeps child-index order; children at z 2,
            // 0, 2 are visited as the z 0 child, then both z 2 children in index order.
            val sortedZ = ArrayList(childrenByZ.keys)
            Collections.sort(sortedZ)
            val iterator = sortedZ.iterator()
            while (iterator.hasNext()) {
                for (view in childrenByZ[iterator.next()]!!) {
                    (strategy as TreeWalker).visitChild(view, this, callback, ignoreWebView)
                }
            }
        } else {
            // Without z ordering, children are visited in plain index order.
            for (index in 0 until group.childCount) {
                val child = group.getChildAt(index)
                (strategy as TreeWalker).visitChild(child, this, callback, ignoreWebView)
            }
        }
    }

    override fun getSource2(): Int = (delegate as ContentInfo).source

    override fun getFlags2(): Int = (delegate as ContentInfo).flags

    /**
     * Kind 6 serves a coordinator layout; any other kind serves an insets frame layout that must
     * also be a NavigationView.
     */
    override fun onApplyWindowInsets(view: View?, insets: WindowInsetsWrapper): WindowInsetsWrapper {
        when (kind) {
            6 -> {
                val layout = delegate as CoordinatorLayout
                // Insets equal to the last ones are ignored, so repeated dispatches cause no
                // relayout.
                if (!Objects.equals(layout.lastInsets, insets)) {
                    layout.lastInsets = insets
                    // A positive top inset turns on the status bar background; the layout skips
                    // drawing only when there is neither that background nor a view background.
                    val hasTopInset = insets.top() > 0
                    layout.drawStatusBarBackground = hasTopInset
                    layout.setWillNotDraw(!hasTopInset && layout.background == null)
                    val impl = insets.impl
                    if (!impl.isConsumed()) {
                        val childCount = layout.childCount
                        for (index in 0 until childCount) {
                            val child = layout.getChildAt(index)
                            if (child.fitsSystemWindows && (child.layoutParams as ChildLayoutParams).behavior != null
                                && impl.isConsumed()
                            ) {
                                break
                            }
                        }
                    }
                    layout.requestLayout()
                }
                // The coordinator returns the incoming insets unchanged.
                return insets
            }

            else -> {
                val frame = delegate as InsetsFrameLayout
                // The inset rectangle is created on first use and reused afterwards.
                if (frame.insetsRect == null) frame.insetsRect = Rect()
                frame.insetsRect!!.set(
                    insets.left(),
                    insets.top(),
                    insets.right(),
                    insets.bottom()
                )
                val presenter = (frame as NavigationView).menuPresenter
                val top = insets.top()
                // Top padding changes only when the top inset changes. It is zero whenever a
                // header child exists or the top inset is not applied, and otherwise equals the
                // inset: no header and a 24 px top give 24.
                if (presenter.topInset != top) {
                    presenter.topInset = top
                    val paddingTop =
                        if (presenter.headerLayout.childCount > 0 || !presenter.applyTopInset) 0 else presenter.topInset
                    val navigationMenuView = presenter.menuView
                    navigationMenuView.setPadding(
                        0, paddingTop, 0,
                        navigationMenuView.paddingBottom
                    )
                }
                // Bottom padding follows the bottom inset on every call, even when the top did not
                // change.
                val navigationMenuView = presenter.menuView
                navigationMenuView.setPadding(
                    0, navigationMenuView.paddingTop, 0,
                    insets.bottom()
                )
                ViewHelper.dispatchInsets(presenter.headerLayout, insets)
                val impl = insets.impl
                // Drawing is skipped when there are no system insets or no foreground is set.
                frame.setWillNotDraw(impl.systemInsets().equals(EdgeInsets.NONE) || frame.insetForeground == null)
                frame.postInvalidateOnAnimation()
                // Returns the consumed result from the wrapper's implementation, not the incoming
                // insets.
                return impl.consumeInsets()
            }
        }
    }

    /**
     * A null view yields all-zero bounds; otherwise the screen position is written into the int
     * array delegate, which needs at least two elements, as the first constructor's default branch
     * provides.
     */
    override fun getViewBounds(view: View?): JSONObject {
        if (view == null) {
            return ViewJson.bounds(0, 0, 0, 0)
        }
        val width = view.width
        val height = view.height
        val location = delegate as IntArray
        view.getLocationOnScreen(location)
        return ViewJson.bounds(location[0], location[1], width, height)
    }

    /**
     * The presenter's own menu is not handled as a submenu; for any other submenu its item id is
     * stored before the callback is asked, and the result is false without a callback.
     */
    override fun onSubMenuSelected(subMenu: MenuContainer?): Boolean {
        val presenter = delegate as ActionPresenter
        if (subMenu === presenter.ownMenu) return false
        presenter.openSubMenuId = (subMenu as SubMenuContainer).item.itemId
        val callback = presenter.callback
        return callback != null && callback.onSubMenuSelected(subMenu)
    }

    /**
     * Offset is the layout height minus its end padding; a height of 500 with end padding 20 gives
     * 480.
     */
    override fun getOffset(): Int {
        val layout = delegate as ItemLayout
        return layout.height - layout.endPadding()
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(
        positionStart: Int,
        positionOffset: Float
    ) {
    }

    /**
     * Turns a WebView message from boundary handlers into a PortMessage: each port gets its own
     * holder, and the payload is read as a string or array buffer when payload support exists.
     * Only a message that was built is handed, with a reply proxy, to the delegate.
     */
    override fun onPostMessage(
        webView: WebView?,
        messageHandler: InvocationHandler?,
        sourceOrigin: Uri?,
        isMainFrame: Boolean,
        replyHandler: InvocationHandler?
    ) {
        val webMessage = BoundaryProxies.castTo(
            WebMessageBoundaryInterface::class.java, messageHandler
        ) as WebMessageBoundaryInterface
        val ports = webMessage.ports
        val nativePorts = arrayOfNulls<CompatHolder>(ports.size)
        for (index in ports.indices) {
            val handler = ports[index]
            // Ports are wrapped in arrival order, so index i of nativePorts matches index i of the
            // incoming ports.
            val port = CompatHolder(0, false)
            port.port = BoundaryProxies.castTo(
                WebMessagePortBoundaryInterface::class.java,
                handler
            ) as WebMessagePortBoundaryInterface
            nativePorts[index] = port
        }
        val message: PortMessage?
        if (WebFeatures.messagePayload.isSupported()) {
            val payload = BoundaryProxies.castTo(
                WebMessagePayloadBoundaryInterface::class.java,
                webMessage.messagePayload
            ) as WebMessagePayloadBoundaryInterface
            // Type 0 is read as a string and type 1 as an array buffer; any other type leaves
            // message null, so the delegate is not called.
            when (payload.type) {
                0 -> message = PortMessage(payload.asString, nativePorts)
                1 -> message = PortMessage(payload.asArrayBuffer, nativePorts)
                else -> message = null
            }
        } else {
            // Without payload support, the message's plain data is used.
            message = PortMessage(webMessage.data, nativePorts)
        }
        if (message != null) {
            val replyBoundary: IsomorphicObjectBoundaryInterface = BoundaryProxies.castTo(
                JsReplyProxyBoundaryInterface::class.java, replyHandler
            ) as JsReplyProxyBoundaryInterface
            val replyProxy = replyBoundary.getOrCreatePeer(PeerCreator(replyBoundary, 3)) as ReplyProxy
            (delegate as com.unity3d.services.core.webview.a_2).a(webView, message, sourceOrigin, isMainFrame, replyProxy)
        }
    }

    override fun getChildAt(index: Int): View = (delegate as ItemLayout).childAt(index)

    override fun getChildCount(): Int = (delegate as ItemLayout).startPadding()

    /**
     * Top edge including the item's top decoration inset and top margin; a view at top 100 with a
     * decor top of 8 and a margin of 4 reports 88.
     */
    override fun getChildTop(view: View?): Int {
        val layoutParams = view!!.layoutParams as ItemLayoutParams
        val layout = delegate as ItemLayout?
        val checkedLayout = layout!!
        return view.top -
                layoutParams.decorInsets.top - layoutParams.topMargin
    }

    /**
     * Bottom edge extended by the bottom decoration inset and bottom margin; a bottom of 300 with
     * 8 and 4 gives 312.
     */
    override fun getChildBottom(view: View?): Int {
        val layoutParams = view!!.layoutParams as ItemLayoutParams
        val layout = delegate as ItemLayout?
        val checkedLayout = layout!!
        val bottom = view.bottom
        val rect = layoutParams.decorInsets
        return bottom + rect.bottom + layoutParams.bottomMargin
    }

    override fun getContentInfo(): ContentInfo = delegate as ContentInfo

    /**
     * Advertises only the web message listener feature, which onPostMessage serves.
     */
    override fun getSupportedFeatures(): Array<String> = arrayOf("WEB_MESSAGE_LISTENER")

    /**
     * Needs the kind 5 map delegate. Migrations are keyed first by start version, then in a
     * TreeMap by end version, so end versions stay sorted per start; a later migration with the
     * same start and end replaces the earlier one after a warning.
     */
    fun addMigrations(vararg migrations: SchemaMigration) {
        for (migration in migrations) {
            val startVersion = migration.startVersion
            val map = delegate as LinkedHashMap<Int, Any?>
            var existing = map[startVersion]
            if (existing == null) {
                existing = TreeMap<Any?, Any?>()
                map[startVersion] = existing
            }
            val treeMap = existing as TreeMap<Int, SchemaMigration>
            val endVersion = migration.endVersion
            if (treeMap.containsKey(endVersion)) {
                Log.w("ROOM", "Overriding migration ${treeMap[endVersion]} with $migration")
            }
            treeMap[endVersion] = migration
        }
    }

    /**
     * Only kind 23 prints the wrapped content info; other kinds use the default object string.
     */
    override fun toString(): String {
        if (kind == 23) {
            return "ContentInfoCompat{${delegate as ContentInfo}}"
        }
        return super.toString()
    }

    override fun onSuccess(result: Any?) {
        result as Void?
    }

    override fun onStateChanged(state: Int) {
    }

    /**
     * On failure the task aborts itself, then aborts each task before it in a snapshot of its
     * queue, stopping when it reaches itself. It is finally removed from the pending collection
     * while holding the queue lock.
     */
    override fun onFailure(e: Throwable?) {
        val task = delegate as CaptureTask
        task.abort()
        val queue: TaskQueue = task.queue
        for (other in queue.snapshot()) {
            if (other === task) break
            other.abort()
        }
        synchronized(queue.lock) {
            queue.pending.remove(task)
        }
    }

    /**
     * Range events are passed unchanged to the adapter wrapper's own observers; a move is passed
     * as a single item move.
     */
    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        (delegate as AdapterWrapper).observable.notifyRangeChanged(positionStart, itemCount)
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        (delegate as AdapterWrapper).observable.notifyRangeInserted(positionStart, itemCount)
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        (delegate as AdapterWrapper).observable.notifyRangeRemoved(positionStart, itemCount)
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int) {
        (delegate as AdapterWrapper).observable.notifyItemMoved(fromPosition, toPosition)
    }

    /**
     * Encodes obj with the encoders held in the EncoderConfig delegate; encode, finish and flush
     * run in that order so buffered output reaches the string writer. On an IOException, whatever
     * had been written before the failure is returned.
     */
    fun toJson(obj: Any?): String {
        val stringWriter = StringWriter()
        try {
            val config = delegate as EncoderConfig
            val encoder = JsonEncoder(
                stringWriter,
                config.objectEncoders,
                config.valueEncoders,
                config.fallbackEncoder,
                config.ignoreNullValues
            )
            encoder.encode(obj)
            encoder.finish()
            encoder.jsonWriter.flush()
        } catch (unused: IOException) {
            // ignore
        }
        return stringWriter.toString()
    }

    companion object {
        @JvmStatic
        fun dynamicRangesFrom(characteristics: CharacteristicsCompat): CompatDelegate? {
            var result: CompatDelegate? = null
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val key = CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES
                val profiles = characteristics.get(key) as DynamicRangeProfiles?
                if (profiles != null) {
                    Checks.checkState(
                        "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.",
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    )
                    result = CompatDelegate(ProfilesWrapper(profiles), 28)
                }
            }
            return result ?: DynamicRangeDefaults.fallback
        }
    }
}
