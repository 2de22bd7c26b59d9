package androidx.media3.exoplayer.mediacodec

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
            0 -> (target as v_2).a(o2) - target.a(o1)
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
            // Cbor's map key order: the shorter key first, then the key whose value in the target's map is shorter.
            else -> (o1 as ByteArray).size.compareTo((o2 as ByteArray).size).takeIf { it != 0 }
                ?: (target as Ref.ObjectRef<Map<*, ByteArray>>).element[o1]!!.size.compareTo(target.element[o2]!!.size)
        }
    }
}
