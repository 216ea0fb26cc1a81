package app.db

import a8.o_2
import android.util.Log
import i1.a0_2
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda
import n1.r_2
import app.db.tx.i0_2

class TaskFunction(
    @JvmField val taskId: Int,
    @JvmField val host: Any?,
    @JvmField val source: Any?,
    @JvmField val extra: Any?,
) : Lambda<Any?>(0), () -> Any? {

    // Peer certificates of a connection, passed through the chain cleaner when one is set.
    fun cleanedCertificates(): List<*> {
        // Id 2 starts from the chain in source, replaced by the result of the host's b when b is
        // set. Any other id requires b and passes it values read from extra and source.
        return when (taskId) {
            2 -> {
                val client = host as a8.f_2
                val peerHost = extra as String
                val certificates =
                    client.b?.S(peerHost, source as List<Certificate>)
                        ?: (source as List<Certificate>)
                // An element that is not an X509Certificate makes this cast throw.
                certificates.map {
                    it as X509Certificate
                }
            }

            else -> {
                val client = host as a8.f_2
                val trustManager = client.b!!
                trustManager.S((extra as a8.a_2).i.d, (source as o_2).a())
            }
        }
    }

    override fun invoke(): Any? {
        return when (taskId) {
            0 -> {
                val registration = host as r_2
                val fragmentOwner = source as a0_2
                registration.f.e.getValue().forEach { backStackEntry ->
                    if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                        Log.v(
                            "FragmentNavigator",
                            "Marking transition complete for entry $backStackEntry due to fragment $fragmentOwner viewmodel being cleared",
                        )
                    }
                    registration.b(backStackEntry)
                }
                Unit
            }

            1 -> {
                val owner = host as t1.b_2
                // owner.b is true only while the setup call below runs, so re-entering this path
                // from inside that call throws IllegalStateException.
                check(!owner.b) {
                    "Recursive database initialization detected. " +
                        "Did you try to use the database instance during initialization? Maybe in one of the callbacks?"
                }
                val factory = source as t1.a_2
                val databaseName = extra as String
                val database = factory.a.a(databaseName)
                if (owner.a) {
                    val delegate = owner as i0_2
                    // NORMAL is chosen when delegate.c.f equals 3, and FULL for any other value.
                    val pragma = if (delegate.c.f == 3) "PRAGMA synchronous = NORMAL" else "PRAGMA synchronous = FULL"
                    a7.p_2.P0(database, pragma)
                    delegate.d.d(database)
                } else {
                    try {
                        owner.b = true
                        t1.b_2.a(owner, database)
                    } finally {
                        owner.b = false
                    }
                }
                database
            }

            2 -> cleanedCertificates()

            else -> cleanedCertificates()
        }
    }
}
