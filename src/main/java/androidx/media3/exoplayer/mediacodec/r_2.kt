package androidx.media3.exoplayer.mediacodec

import androidx.credentials.webauthn.Cbor
import java.util.Comparator
import kotlin.jvm.internal.Ref

/** Comparator whose ordering is selected by [kind]. */
public class r_2(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Comparator<Any> {

    override fun compare(o1: Any?, o2: Any?): Int {
        // Any kind other than 0 or 1 compares the two values as byte arrays.
        return when (kind) {
            0 -> MediaCodecUtil.b(target as v_2, o1, o2)
            1 -> {
                // The first selector that tells the two values apart decides the order.
                val selectors = target as Array<Function1<Any?, Comparable<*>?>>
                // Stays 0 when the selectors are empty or all tie, and compareValues orders null
                // before non-null.
                var comparison = 0
                for (fn in selectors) {
                    comparison = compareValues(fn(o1), fn(o2))
                    if (comparison != 0) break
                }
                comparison
            }
            else -> Cbor.a(target as Ref.ObjectRef<*>, o1 as ByteArray, o2 as ByteArray)
        }
    }
}
