// Stand-in for the com.llw.socket client helper: a TCP client that sends text and hands each line the server sends to the callback.
package com.llw.socket.client

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.InetSocketAddress
import java.net.Socket
import java.util.concurrent.Executors

/**
 * Connects to port [SERVER_PORT] of the given address. The JVM settings socket.client.host and
 * socket.client.port, when set, take the place of the address and port, so a run can point the
 * client at this machine.
 */
object SocketClient {
    const val SERVER_PORT = 9000
    private const val CONNECT_TIMEOUT_MS = 10_000

    private val executor = Executors.newSingleThreadExecutor()
    @Volatile
    private var socket: Socket? = null
    @Volatile
    private var callback: ClientCallback? = null

    @Volatile
    var isConnect: Boolean = false
        private set

    fun connectServer(ipAddress: String, callback: ClientCallback) {
        this.callback = callback
        executor.execute {
            if (isConnect) return@execute
            val host = System.getProperty("socket.client.host") ?: ipAddress
            val port = System.getProperty("socket.client.port")?.toIntOrNull() ?: SERVER_PORT
            try {
                val s = Socket()
                s.connect(InetSocketAddress(host, port), CONNECT_TIMEOUT_MS)
                socket = s
                isConnect = true
                Thread({ readLines(s, ipAddress) }, "SocketClient-reader").start()
            } catch (e: Exception) {
                isConnect = false
                callback.otherMsg("连接服务器失败：" + e.message)
            }
        }
    }

    private fun readLines(s: Socket, ipAddress: String) {
        try {
            val reader = BufferedReader(InputStreamReader(s.getInputStream(), Charsets.UTF_8))
            while (true) {
                val line = reader.readLine() ?: break
                callback?.receiveServerMsg(ipAddress, line)
            }
        } catch (e: Exception) {
            if (socket === s) callback?.otherMsg("连接已断开：" + e.message)
        } finally {
            if (socket === s) {
                isConnect = false
                socket = null
            }
        }
    }

    fun sendToServer(msg: String) {
        executor.execute {
            val s = socket
            if (s == null || !isConnect) {
                callback?.otherMsg("未连接服务器")
                return@execute
            }
            try {
                s.getOutputStream().write(msg.toByteArray(Charsets.UTF_8))
                s.getOutputStream().flush()
            } catch (e: Exception) {
                callback?.otherMsg("发送失败：" + e.message)
            }
        }
    }

    fun closeConnect() {
        executor.execute {
            val s = socket
            socket = null
            isConnect = false
            try {
                s?.close()
            } catch (ignored: Exception) {
            }
        }
    }
}
