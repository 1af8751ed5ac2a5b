/*
 * Runs an AI chat session over a socket client and builds the chat item list shown to the user.
 * connectServer registers this view model as the client callback; sendToServer and
 * sendStopToServer each send one JSON request that ends with "\r\n". Replies arrive in
 * receiveServerMsg and go to msgLiveData, and errors arrive in otherMsg and go to msgErrorData.
 * After each sendToServer, a handler checks the reply flag once a second and gives up after two
 * minutes. The add methods change a list the caller owns: a question adds a date placeholder (type
 * 2), and a later answer or stop item takes its place.
 */
package com.ixvivel.mobilebzt.viewmodel

import android.os.Handler
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.ixvivel.mobilebzt.base.BaseViewModel
import com.ixvivel.mobilebzt.common.MMKVKey
import com.ixvivel.mobilebzt.entity.AIChatRequest
import com.ixvivel.mobilebzt.entity.response.AIChatItemBean
import com.ixvivel.mobilebzt.entity.response.AIChatResponse
import com.ixvivel.mobilebzt.entity.response.AIChatResponseNew
import com.ixvivel.mobilebzt.utils.TextUtils
import com.ixvivel.mobilebzt.utils.TimeUtil
import com.llw.socket.client.ClientCallback
import com.llw.socket.client.SocketClient

import java.io.PrintWriter
import java.net.Socket

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The socket client calls receiveServerMsg and otherMsg on this instance because connectServer
 * passes it as the ClientCallback.
 */
class ChatForStandardViewModel : BaseViewModel(), ClientCallback {

    /**
     * receiveServerMsg posts each server message here unparsed.
     */
    val msgLiveData = MutableLiveData<String>()// 接收后台返回信息

    val msgErrorData = MutableLiveData<String>()// 接收后台返回的错误信息

    private lateinit var socketClient: SocketClient// AI服务接口socket

    val url = "203.0.113.10"// AI服务 地址

    lateinit var socket: Socket// AI服务接口socket

    /**
     * 在 IO 线程打开 socket 输出流并读取用户 ID，不发送数据
     */
    fun sendMsg() {
        runBlocking { // this: CoroutineScope
            launch(Dispatchers.IO) {
                val writer = PrintWriter(socket.getOutputStream(), true)
                val gson = Gson()
                val userId = mmkv.decodeString(MMKVKey.USER_ID)
            }
        }
    }

    /**
     * 连接 AI 服务
     */
    fun connectServer() {
        // socketClient is lateinit, so closeConnect, sendToServer and sendStopToServer throw
        // UninitializedPropertyAccessException if they run before this assignment.
        socketClient = SocketClient
        connectSocket = true
        socketClient.connectServer(url, this)
    }

    /**
     * 关闭连接
     */
    fun closeConnect() {
        connectSocket = false
        socketClient.closeConnect()
        // Removing the pending poll stops a late timeout from reporting an error after the
        // connection has been closed.
        mHandler.removeCallbacks(mReceiveResultRunnable)
    }

    /**
     * 向服务端发送消息
     */
    fun sendToServer(msg: String, question: Int, lastId: String) {
        // If the client reports no connection, it reconnects with this instance as the callback
        // before sending.
        if (!socketClient.isConnect) {
            socketClient.connectServer(url, this)
        }
        // Resetting the send time and the reply flag makes the poll measure its two-minute limit
        // from this message, not from an earlier one.
        sendMsgDate = System.currentTimeMillis()
        isReceiveResultMsg = false

        // The request carries the message, the question value, the previous reply id and the user
        // id read from MMKV.
        val request = AIChatRequest("Association", AIChatRequest.AiChatBodyData(msg, question, lastId),
            mmkv.decodeString(MMKVKey.USER_ID))
        val messageToSend =
            Gson().toJson(request, AIChatRequest::class.java) + "\r\n" // 以 \r\n 结尾作为一行命令的结束

        Log.e("AI服务", "messageToSend == $messageToSend")
        socketClient.sendToServer(messageToSend)
        // 每秒检查一次是否收到回复
        mHandler.postDelayed(mReceiveResultRunnable, 1000)
    }

    /**
     * 向服务端发送停止请求
     */
    fun sendStopToServer(lastId: String) {
        if (!socketClient.isConnect) {
            socketClient.connectServer(url, this)
        }
        sendMsgDate = System.currentTimeMillis()
        isReceiveResultMsg = false

        // This request sends an empty message and question 0 with lastId. It schedules no poll of
        // its own, but a poll that is already pending keeps running and now times out two minutes
        // after this request.
        val request = AIChatRequest("Association", AIChatRequest.AiChatBodyData("", 0, lastId,1),
            mmkv.decodeString(MMKVKey.USER_ID))
        val messageToSend =
            Gson().toJson(request, AIChatRequest::class.java) + "\r\n" // 以 \r\n 结尾作为一行命令的结束

        Log.e("AI服务", "messageToSend == $messageToSend")
        socketClient.sendToServer(messageToSend)
    }

    private var connectSocket = false// 是否已发起连接

    private var isReceiveResultMsg = false// 是否已收到回复

    private var openSocket = false

    private var sendMsgDate = 0L// 发送消息时间

    /**
     * The no-argument Handler binds to the Looper of the thread that creates this view model, so
     * the poll runnables run on that thread.
     */
    private val mHandler = Handler()

    private val mReceiveResultRunnable = Runnable {// 轮询是否收到回复
        sendReceiveResultRunnable()
    }

    /**
     * 延时执行发送任务，检测是否有回复消息
     */
    private fun sendReceiveResultRunnable() {
        // A reply ends the poll. Once 1000 * 60 * 2 = 120000 ms have passed since the send,
        // otherMsg posts the fixed notice and sets the flag. Otherwise the check runs again in one
        // second, so there are about 120 checks at most.
        if (isReceiveResultMsg) {
            mHandler.removeCallbacks(mReceiveResultRunnable)
        } else if ((System.currentTimeMillis() - sendMsgDate) > 1000 * 60 * 2) {
            otherMsg("您好！本平台专注解答建筑行业规范、标准及技术规程相关问题，暂无法处理非建筑规范领域咨询。感谢您的关注，期待为您提供专业建筑知识服务。")
        } else {
            mHandler.postDelayed(mReceiveResultRunnable, 1000)
        }
    }


    /**
     * 接收服务器的内容
     */
    override fun receiveServerMsg(ipAddress: String, msg: String) {
        isReceiveResultMsg = true
        // postValue can be called from the socket thread. If several values are posted before the
        // main thread handles them, observers see only the last one.
        msgLiveData.postValue(msg)
    }

    /**
     * 错误信息
     */
    override fun otherMsg(msg: String) {
        // Setting the flag ends the reply poll. The next message reconnects when the connection is
        // gone (sendToServer), so a failed connect is not retried here without end.
        isReceiveResultMsg = true
        Log.i("AI服务错误", "错误信息：${msg}")
        msgErrorData.postValue(msg)
    }

    /**
     * 手动添加的消息，比如问题或者展示时间
     *
     * @param type 0 提问 1 回复 2 日期 3 停止回复
     */
    fun addToMsgList(
        type: Int,
        str: String,
        list: ArrayList<AIChatItemBean>,
        isNewQuestion: Boolean = false,
        date: String = ""
    ) {
        val bean = AIChatItemBean()
        bean.itemType = type
        // itemType is set for every type, but an item is added only for types 0, 2 and 3, and for
        // type 1 while IsEnd is false. Any other type adds nothing.
        when (type) {
            0 -> {// 提问
                val answerList = ArrayList<AIChatItemBean.AnswerListDTO>()
                val answerBean = AIChatItemBean.AnswerListDTO()
                answerBean.Content = str
                // An empty date means the current time, formatted by TimeUtil.longToDate7.
                if (TextUtils.isNullOrEmpty(date)) {
                    answerBean.date = TimeUtil.longToDate7(System.currentTimeMillis())
                } else {
                    answerBean.date = date
                }
                answerList.add(answerBean)
                bean.answerList = answerList
                list.add(bean)
                // The question is followed by a type-2 item with no answer list. The first answer
                // or stop item removes it again.
                addToMsgList(2, "", list)
            }
            1 -> {// 回复
                // str must be a JSON DataDTO. When IsEnd is true, this chunk changes nothing.
                val answerBinder =
                    Gson().fromJson(str, AIChatResponse.DataDTO::class.java)
                if (!answerBinder.IsEnd) {// 请求未结束，
                    if (isNewQuestion) {// 新问题回复，需要新建一个回复框
                        val answerList = ArrayList<AIChatItemBean.AnswerListDTO>()
                        val answerBean = AIChatItemBean.AnswerListDTO()
                        answerBean.id = answerBinder.resText.id
                        answerBean.Content = answerBinder.resText.answer
                        if (answerBinder.resData != null && answerBinder.resData.size > 0) {
                            answerBean.from = answerBinder.resData[0].standardContent
                            answerBean.fromStandardId = answerBinder.resData[0].standardId
                            answerBean.fromStandardName = answerBinder.resData[0].standardName
                        }
                        answerList.add(answerBean)
                        bean.answerList = answerList
                        // The trailing date placeholder is removed, so the new answer directly
                        // follows the question.
                        if (list.size > 0 && list.last().itemType == 2) {
                            list.removeLast()
                        }
                        list.add(bean)
                    } else {
                        // This streams a chunk into the last answer of the last item. On an empty
                        // list, last() throws NoSuchElementException.
                        var answerList = list.last().answerList
                        var answerBean = answerList.last()
                        answerBean.id = answerBinder.resText.id
                        // Chunks are added to the end of the text: with Content "ab" and a chunk
                        // "c", the result is "abc". The id is replaced by the id of the latest
                        // chunk.
                        answerBean.Content = answerBean.Content + answerBinder.resText.answer

                        // The source is only overwritten when this chunk carries resData, so a
                        // chunk without resData keeps the earlier source.
                        if (answerBinder.resData != null && answerBinder.resData.size > 0) {
                            answerBean.from = answerBinder.resData[0].standardContent
                            answerBean.fromStandardId = answerBinder.resData[0].standardId
                            answerBean.fromStandardName = answerBinder.resData[0].standardName
                        }
                    }
                }
            }

            2 -> {// 日期
                list.add(bean)
            }

            3 -> {// 停止回复，展示提示内容
                val answerList = ArrayList<AIChatItemBean.AnswerListDTO>()
                val answerBean = AIChatItemBean.AnswerListDTO()
                answerBean.Content = str
                // The stop notice hides the area section and, like an answer, takes the place of a
                // trailing date placeholder.
                answerBean.isShowArea = false
                answerList.add(answerBean)
                bean.answerList = answerList
                if (list.size > 0 && list.last().itemType == 2) {
                    list.removeLast()
                }
                list.add(bean)
            }
        }
    }

    /**
     * 添加一条回复消息
     */
    fun addAnswerToMsgList(
        id: String,
        answer: String,
        from: AIChatResponse.DataDTO.ResDataDTO, list: ArrayList<AIChatItemBean>
    ) {
        // This builds a finished answer in one call with a single source, instead of adding it
        // chunk by chunk.
        val bean = AIChatItemBean()
        bean.itemType = 1
        val answerList = ArrayList<AIChatItemBean.AnswerListDTO>()
        val answerBean = AIChatItemBean.AnswerListDTO()
        answerBean.id = id
        answerBean.Content = answer
        answerBean.from = from.standardContent
        answerBean.fromStandardId = from.standardId
        answerBean.fromStandardName = from.standardName
        answerList.add(answerBean)
        bean.answerList = answerList
        // A trailing date placeholder is removed first, the same as in addToMsgList.
        if (list.size > 0 && list.last().itemType == 2) {
            list.removeLast()
        }
        list.add(bean)
    }

    /**
     * 添加一条带两个出处和地区列表的回复消息
     */
    fun addAnswerToMsgListDeepSeek(
        id: String, answer: String,
        from: AIChatResponse.DataDTO.ResDataDTO, from2: AIChatResponse.DataDTO.ResDataDTO,
        areaList: List<AIChatResponseNew.DataDTO.AreaListItem>, isShowArea: Boolean,
        list: ArrayList<AIChatItemBean>
    ) {
        // This works like addAnswerToMsgList but stores two sources, each with a serial number and
        // a chapter id, together with the area list and whether to show it.
        val bean = AIChatItemBean()
        bean.itemType = 1
        val answerList = ArrayList<AIChatItemBean.AnswerListDTO>()
        val answerBean = AIChatItemBean.AnswerListDTO()
        answerBean.id = id
        answerBean.Content = answer
        answerBean.from = from.standardContent
        answerBean.fromStandardId = from.standardId
        answerBean.fromStandardName = from.standardName
        answerBean.fromStandardSerialNumber = from.standardSerialNumber
        answerBean.fromChapterId = from.chapterId
        answerBean.from2 = from2.standardContent
        answerBean.fromStandardId2 = from2.standardId
        answerBean.fromStandardName2 = from2.standardName
        answerBean.fromStandardSerialNumber2 = from2.standardSerialNumber
        answerBean.fromChapterId2 = from2.chapterId
        answerBean.areaList = areaList
        answerBean.isShowArea = isShowArea
        answerList.add(answerBean)
        bean.answerList = answerList
        if (list.size > 0 && list.last().itemType == 2) {
            list.removeLast()
        }
        list.add(bean)
    }
}
