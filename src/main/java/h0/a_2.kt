/*
 * Packs five Runnable bodies into one class, picked by an integer index, with one shared instance
 * per index in the companion. Branches 0 to 3 each first ask y0.a_2.b about a class and skip when
 * it answers true. Otherwise they do their work and pass any Throwable they catch, with that
 * class, to y0.a_2.a.
 */
package h0

import android.app.ActivityManager
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver
import f0.s_2
import g0.f_2
import org.json.JSONException
import org.json.JSONObject
import t0.p_2
import t0.r_2

// Each instance runs the branch picked by its index.
class a_2(@JvmField val a: Int) : Runnable {

    override fun run() {
        when (a) {
            0 -> {
                if (!y0.a_2.b(b_2::class.java)) {
                    try {
                        val identifiers = t0.a_2.c(s_2.a())
                        // Rules load only when the identifiers object is null or its e flag is
                        // false. b_2.b is set true after the attempt, even when the settings or
                        // rules were missing.
                        if (!(identifiers != null && identifiers.e)) {
                            if (!y0.a_2.b(b_2.a)) {
                                try {
                                    val appSettings: p_2? = r_2.f(s_2.b(), false)
                                    if (appSettings != null) {
                                        val rawRules = appSettings.k
                                        if (rawRules != null) {
                                            try {
                                                // The clear comes before parsing, so a
                                                // JSONException, which is swallowed, leaves d_2.a()
                                                // cleared and the earlier content is not restored.
                                                d_2.a().clear()
                                                d_2.b(JSONObject(rawRules))
                                            } catch (ignored: JSONException) {
                                            }
                                        }
                                    }
                                } catch (th: Throwable) {
                                    y0.a_2.a(th, b_2.a)
                                }
                            }
                            b_2.b = true
                        }
                    } catch (th: Throwable) {
                        y0.a_2.a(th, b_2::class.java)
                    }
                }
            }
            1 -> {
                if (!y0.a_2.b(l0.e::class.java)) {
                    try {
                        l0.e.a.a()
                    } catch (th: Throwable) {
                        y0.a_2.a(th, l0.e::class.java)
                    }
                }
            }
            2 -> {
                if (!y0.a_2.b(o0.c_2::class.java)) {
                    try {
                        // The r0.d_2 check and the handoff of f_2.e to the executor from s_2.e()
                        // both run under a lock on r0.d_2's class. This makes them one step
                        // against other code that locks that class.
                        synchronized(r0.d_2::class.java) {
                            if (!y0.a_2.b(r0.d_2::class.java)) {
                                try {
                                    s_2.e().execute(f_2.e)
                                } catch (th: Throwable) {
                                    y0.a_2.a(th, r0.d_2::class.java)
                                }
                            }
                        }
                    } catch (th: Throwable) {
                        y0.a_2.a(th, o0.c_2::class.java)
                    }
                }
            }
            3 -> {
                if (!y0.a_2.b(w0.a_2::class.java)) {
                    try {
                        // Plain Exceptions, such as a failed cast, are ignored silently, and only
                        // other Throwables are reported.
                        w0.a_2.a(s_2.a().getSystemService("activity") as ActivityManager)
                    } catch (ignored: Exception) {
                    } catch (th: Throwable) {
                        y0.a_2.a(th, w0.a_2::class.java)
                    }
                }
            }
            else -> {
                // Only reads the field, so no work is done for index 4 or any unknown index.
                AlarmManagerSchedulerBroadcastReceiver.a
            }
        }
    }

    companion object {
        @JvmField
        val b = a_2(0)

        @JvmField
        val c = a_2(1)

        @JvmField
        val d = a_2(2)

        @JvmField
        val e_3 = a_2(3)

        @JvmField
        val f = a_2(4)
    }
}
