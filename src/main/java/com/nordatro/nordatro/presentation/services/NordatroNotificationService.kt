/*
 * Handles Firebase Cloud Messaging events. On a new token, it looks up the signed-in user and
 * saves the token on that user's record. On each message, it posts a system notification from a
 * coroutine on the IO dispatcher. Messages whose data type is "chat" are grouped per room: the
 * room id names the channel, its hashCode is the notification id, and earlier lines are read back
 * from the extras of that room's active notification so each new message is appended. Both kinds
 * of notification open LoginActivity when tapped.
 */
package com.nordatro.nordatro.presentation.services

import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.math.MathUtils
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.nordatro.nordatro.R
import com.nordatro.nordatro.presentation.login.LoginActivity
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import repository.CommercialEntityRepository
import repository.SessionRepository

class NordatroNotificationService : FirebaseMessagingService() {

  /**
   * Set in onCreate and used only to tell whether this app's process is in the foreground.
   */
  private lateinit var activityManager: ActivityManager

  private val commercialEntityRepository: CommercialEntityRepository by lazy { get() }
  private val sessionRepository: SessionRepository by lazy { get() }
  /**
   * With a SupervisorJob, one failed message coroutine does not cancel the scope for later
   * messages.
   */
  private val job = SupervisorJob()
  private val scope = CoroutineScope(job + Dispatchers.IO)

  override fun onNewToken(token: String) {
    val userFirebase = FirebaseAuth.getInstance().currentUser
    // With no signed-in Firebase user, the token is not stored. Otherwise the user is found by uid
    // and the token is written to its "notificationToken" field, and getOrThrow ends the coroutine
    // on either failure.
    userFirebase?.let {
      try {
        scope.launch {
          commercialEntityRepository.findUserWithUid(userFirebase.uid).getOrThrow().let { user ->
            commercialEntityRepository
              .updateUser(user.docId, mapOf("notificationToken" to token))
              .getOrThrow()
          }
        }
      } catch (e: Throwable) {}
    }
  }

  override fun onMessageReceived(message: RemoteMessage) {
    val notificationManager =
      getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    scope.launch {
      // A payload without "type" counts as "any" and takes the generic branch.
      val type = message.data.getOrDefault("type", "any")
      if (type == "chat") {
        handleChatMessage(message, notificationManager)
      } else {
        val intent = Intent(this@NordatroNotificationService, LoginActivity::class.java)
        // A random id keeps each generic push as its own notification instead of replacing an
        // earlier one.
        val notificationId = Random.nextInt()
        // Notification channels exist only from API 26 (O), so older devices post without creating
        // one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
          val channel =
            NotificationChannel(
              getString(R.string.push_notification_channel_id),
              "nordatro",
              NotificationManager.IMPORTANCE_HIGH,
            )
          channel.enableVibration(true)
          channel.vibrationPattern = longArrayOf(0, 100, 300, 200, 300)
          channel.description = "Nordatro Push Channel"
          channel.enableLights(true)
          notificationManager.createNotificationChannel(channel)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val pendingIntent =
          PendingIntent.getActivity(
            this@NordatroNotificationService,
            1055345,
            intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE,
          )
        val mBuilder =
          NotificationCompat.Builder(
              this@NordatroNotificationService,
              getString(R.string.push_notification_channel_id),
            )
            .apply {
              setContentTitle(message.notification?.title)
              setContentText(message.notification?.body)
              setStyle(NotificationCompat.BigTextStyle().bigText(message.notification?.body))
              setSmallIcon(R.drawable.ic_notification)
              setAutoCancel(true)
              setPriority(NotificationCompat.PRIORITY_HIGH)
              setContentIntent(pendingIntent)
              setVibrate(longArrayOf(30, 100, 300, 200, 300))
            }
            .build()
        notificationManager.notify(notificationId, mBuilder)
      }
    }
  }

  /**
   * Needs the saved session user, and getOrThrow aborts the whole notification if reading it
   * fails.
   */
  private suspend fun handleChatMessage(
    message: RemoteMessage,
    notificationManager: NotificationManager
  ) {
    val currentUser = sessionRepository.readUserSave().getOrThrow()
    // An empty roomId skips channel creation, and the notification id becomes "".hashCode(), which
    // is 0.
    val channelId = message.data.getOrDefault("roomId", "")
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && channelId.isNotEmpty()) {
      val channel =
        NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH)
      channel.enableVibration(true)
      channel.vibrationPattern = longArrayOf(0, 100, 300, 200, 300)
      channel.description = "Nordatro Chat Channel"
      channel.enableLights(true)
      notificationManager.createNotificationChannel(channel)
    }

    val title = message.data.getOrDefault("title", "Nordatro_")
    val body = message.data.getOrDefault("body", "") ?: ""
    val sender = message.data.getOrDefault("sender", "") ?: ""
    val intent =
      Intent(this, LoginActivity::class.java).apply {
        putExtra("com.nordatro.nordatro.toChat", true)
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
      }

    val pendingIntent =
      PendingIntent.getActivity(this, 1055345, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

    val inboxStyle = NotificationCompat.InboxStyle()

    // The new body and sender are appended at the end, so the two arrays stay parallel. For
    // example, two stored messages plus this one gives size 3.
    val messages = findHistory(channelId.hashCode(), notificationManager).first + body
    val senders = findHistory(channelId.hashCode(), notificationManager).second + sender

    val mBuilder =
      NotificationCompat.Builder(this, channelId)
        .setContentTitle(title)
        .apply {
          val maxMessagesInList = 5
          // At most five rows are shown, oldest first. Row index 4 becomes a summary of size minus
          // five, so 7 messages show four "sender: text" rows (text cut to 40 chars) and then "+2
          // more". Exactly 5 messages give "+ more".
          for (i in 0 until MathUtils.clamp(messages.size, 0, maxMessagesInList)) {
            val individualMessage = messages[i]
            val individualSender = senders[i]
            inboxStyle.addLine(
              if (i != maxMessagesInList - 1)
                "$individualSender: ${individualMessage.take(40)}"
              else {
                val difference =
                  if (messages.size != maxMessagesInList) messages.size - maxMessagesInList
                  else ""
                "+$difference more"
              },
            )
          }
          setStyle(inboxStyle)
          setSmallIcon(R.drawable.ic_notification)
          setAutoCancel(true)
          setPriority(NotificationCompat.PRIORITY_HIGH)
          setContentIntent(pendingIntent)
          setOnlyAlertOnce(true)
        }
        .addExtras(
          Bundle().apply {
            // The full arrays are kept in the extras so findHistory can rebuild the list when the
            // next message for this room arrives.
            putStringArray("messages", messages)
            putStringArray("senders", senders)
          },
        )
        .setVibrate(longArrayOf(30, 300, 300, 200, 300))
        .build()

    // This is the same id findHistory searches for, so notify replaces the room's previous
    // notification.
    val notificationId = channelId.hashCode()

    val isInForeground =
      try {
        val packageName = applicationInfo.uid
        // Matches running processes by this app's uid. Any exception, including activityManager
        // not yet being set, counts as background.
        activityManager.runningAppProcesses.any {
          it.uid == packageName &&
            it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        }
      } catch (e: Exception) {
        false
      }

    // A message skipped here is never stored in extras, so it does not appear in the room's later
    // notifications.
    if (!isInForeground && sender != currentUser?.userName) {
      notificationManager.notify(notificationId, mBuilder)
    }
  }

  /**
   * Returns the stored messages and senders of the active notification with this id. It returns
   * empty arrays below API 23, when no notification matches, or when an extra is missing.
   */
  private fun findHistory(
    id: Int,
    notificationManager: NotificationManager
  ): Pair<Array<String>, Array<String>> {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      val oldNotifications = notificationManager.activeNotifications

      val found = oldNotifications.firstOrNull { it.id == id }

      // Reuse the messages and senders stored in an active notification with the same id

      if (found != null) {
        val messages = found.notification.extras.getStringArray("messages") ?: emptyArray()

        val senders = found.notification.extras.getStringArray("senders") ?: emptyArray()

        return Pair(messages, senders)
      } else {
        return Pair(emptyArray(), emptyArray())
      }
    }
    return Pair(emptyArray(), emptyArray())
  }

  override fun onCreate() {
    super.onCreate()
    // Must run before any chat message is handled, because handleChatMessage reads
    // activityManager.
    activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
  }
}
