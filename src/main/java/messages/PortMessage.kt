package messages

import webview.CompatHolder

/** A web message: a string or an array buffer, with the ports sent along. */
class PortMessage private constructor(
    @JvmField val data: String?,
    @JvmField val arrayBuffer: ByteArray?,
    @JvmField val ports: Array<CompatHolder?>
) {
    constructor(data: String?, ports: Array<CompatHolder?>) : this(data, null, ports)

    constructor(arrayBuffer: ByteArray?, ports: Array<CompatHolder?>) : this(null, arrayBuffer, ports)
}
