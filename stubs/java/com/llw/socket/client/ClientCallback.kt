// Stand-in for the com.llw.socket client helper: receives what the socket client reads or reports.
package com.llw.socket.client

interface ClientCallback {
    /** One line the server sent, without its line end. */
    fun receiveServerMsg(ipAddress: String, msg: String)

    /** A connection problem, in words. */
    fun otherMsg(msg: String)
}
